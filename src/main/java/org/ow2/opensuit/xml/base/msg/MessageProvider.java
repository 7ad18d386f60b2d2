package org.ow2.opensuit.xml.base.msg;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A named provider of localized messages, read from a resource bundle.
 *
 */
public class MessageProvider {

	private final String name;

	private final String bundleName;

	/**
	 * @param iName The provider name
	 * @param iBundleName The base name of the resource bundle
	 */
	public MessageProvider(String iName, String iBundleName) {
		this.name = iName;
		this.bundleName = iBundleName;
	}

	/**
	 * @return The provider name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the message of a key in a locale.
	 * 
	 * @param iLocale The locale
	 * @param iKey The message key
	 * @param iArgs The arguments to format the message with, or null for none
	 * @return The localized message
	 */
	public String getMessage(Locale iLocale, String iKey, Object[] iArgs) {
		String message = ResourceBundle.getBundle(bundleName, iLocale).getString(iKey);
		return iArgs == null ? message : new MessageFormat(message, iLocale).format(iArgs);
	}

}
