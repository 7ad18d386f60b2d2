package org.ow2.opensuit.core.util;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Gives the library's own localized messages.
 */
public class BaseMessages
{
    /** The base name of the library's resource bundle. */
    private static final String BUNDLE_NAME = "org.ow2.opensuit.core.util.BaseMessages";

    /**
     * @param iLocale The locale
     * @return The library's messages in that locale
     */
    public static ResourceBundle getBundle(Locale iLocale)
    {
        return ResourceBundle.getBundle(BUNDLE_NAME, iLocale);
    }

    /**
     * @param iLocale The locale
     * @param iKey The message key
     * @return The library's message of that key in that locale
     */
    public static String getMessage(Locale iLocale, String iKey)
    {
        return getBundle(iLocale).getString(iKey);
    }
}
