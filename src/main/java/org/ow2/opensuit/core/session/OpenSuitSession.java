package org.ow2.opensuit.core.session;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.ow2.opensuit.xml.base.Application;

/**
 * The user's session, kept in the HTTP session.
 */
public class OpenSuitSession
{
    /** The HTTP session attribute that holds the session. */
    private static final String SESSION_ATTRIBUTE = OpenSuitSession.class.getName();

    /** The application currently loaded. */
    private static volatile Application _currentApplication;

    /** The user's locale. */
    private final Locale _locale;

    /**
     * The constructor.
     * 
     * @param iLocale The user's locale
     */
    private OpenSuitSession(Locale iLocale)
    {
        _locale = iLocale;
    }

    /**
     * Returns the session of a request, made on the first call with the request's locale.
     * 
     * @param iRequest The current request
     * @return The session
     */
    public static OpenSuitSession getSession(HttpServletRequest iRequest)
    {
        HttpSession httpSession = iRequest.getSession();
        OpenSuitSession session = (OpenSuitSession) httpSession.getAttribute(SESSION_ATTRIBUTE);
        if (session == null)
        {
            session = new OpenSuitSession(iRequest.getLocale());
            httpSession.setAttribute(SESSION_ATTRIBUTE, session);
        }
        return session;
    }

    /**
     * @return The user's locale
     */
    public Locale getLocale()
    {
        return _locale;
    }

    /**
     * @return The application currently loaded
     */
    public static Application getCurrentApplication()
    {
        return _currentApplication;
    }

    /**
     * Sets the application currently loaded.
     * 
     * @param iApplication The application
     */
    public static void setCurrentApplication(Application iApplication)
    {
        _currentApplication = iApplication;
    }
}
