package org.ow2.opensuit.core.validation;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

/**
 * Base class of an error found while validating a value entered by the user.
 */
public abstract class ValidationError implements Serializable
{
    /** The serial version UID. */
    private static final long serialVersionUID = 1L;

    /**
     * Returns the error message to show the user.
     * 
     * @param iRequest The current request
     * @return The error message
     */
    public abstract String getMessage(HttpServletRequest iRequest);
}
