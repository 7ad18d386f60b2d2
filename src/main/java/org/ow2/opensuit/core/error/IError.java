package org.ow2.opensuit.core.error;

import javax.servlet.http.HttpServletRequest;

/**
 * An error that knows how it is shown to the user.
 */
public interface IError
{
    /**
     * @return The error type: 0 for a functional error, 1 for a technical error
     */
    short getType();

    /**
     * @param iRequest The current request
     * @return The error title
     */
    String getTitle(HttpServletRequest iRequest);

    /**
     * @param iRequest The current request
     * @return The error message
     */
    String getMessage(HttpServletRequest iRequest);

    /**
     * @return The URL to go to once the error is read, or null for none
     */
    String getNextUrl();
}
