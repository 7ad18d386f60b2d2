package org.ow2.opensuit.core.validation;

import javax.servlet.http.HttpServletRequest;

import org.ow2.opensuit.core.session.OpenSuitSession;
import org.ow2.opensuit.xml.base.msg.MessageProvider;

/**
 * Extends {@link ValidationError} base class to support localization of the error message.
 */
public class LocalizedValidationError extends ValidationError
{
    /** The serial version UID. */
    private static final long serialVersionUID = 1L;

    /**
     * The constructor.
     * 
     * @param iKey The key to lookup the error message
     * @param iMessageProvider The message provider to localize error
     * @param iArguments The arguments to format the message
     */
    public LocalizedValidationError(String iKey, String iMessageProvider, Object[] iArguments)
    {
        _msgProvider = iMessageProvider;
        _key = iKey;
        // The array is kept by reference, so later changes to the caller's array change the
        // message.
        _args = iArguments;
    }

    /**
     * The constructor.
     * 
     * @param iKey The key to lookup the error message
     * @param iArguments The arguments to format the message
     */
    public LocalizedValidationError(String iKey, Object[] iArguments)
    {
        this(iKey, null, iArguments);
    }

    /**
     * The constructor.
     * 
     * @param iKey The key to lookup the error message
     * @param iMessageProvider The message provider to localize error
     */
    public LocalizedValidationError(String iKey, String iMessageProvider)
    {
        this(iKey, iMessageProvider, null);
    }

    /**
     * The constructor.
     * 
     * @param iKey The key to lookup the error message
     */
    public LocalizedValidationError(String iKey)
    {
        this(iKey, null, null);
    }

    /**
     * @see org.ow2.opensuit.core.validation.ValidationError#getMessage(javax.servlet.http.HttpServletRequest)
     */
    @Override
    public String getMessage(HttpServletRequest iRequest)
    {
        OpenSuitSession session = OpenSuitSession.getSession(iRequest);
        // The provider is looked up by name on every call, in the current application. The name is
        // null when the error was built without one.
        MessageProvider provider = OpenSuitSession.getCurrentApplication().getMessageProvider(_msgProvider);
        if (provider == null)
        {
            // When no provider matches, the key is returned between exclamation marks, e.g. key
            // "required" gives "!required!", so a missing message shows up in the page instead of
            // raising an error.
            return "!" + _key + "!";
        }

        // The arguments are null when none were given.
        return provider.getMessage(session.getLocale(), _key, _args);
    }

    /** Message provider to localize error. */
    private String _msgProvider;

    /** The key to lookup the error message. */
    private String _key;

    /** The arguments to format the message. */
    private Object[] _args;

}
