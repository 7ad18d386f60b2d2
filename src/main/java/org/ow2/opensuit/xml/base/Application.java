package org.ow2.opensuit.xml.base;

import java.util.Arrays;
import java.util.List;

import org.ow2.opensuit.xml.base.msg.MessageProvider;

/**
 * The application: holds its message providers.
 *
 */
public class Application {

	private final List<MessageProvider> messageProviders;

	/**
	 * @param iMessageProviders The message providers, the default one first
	 */
	public Application(MessageProvider... iMessageProviders) {
		this.messageProviders = Arrays.asList(iMessageProviders);
	}

	/**
	 * Returns a message provider by name.
	 * 
	 * @param iName The provider name, or null for the default provider
	 * @return The provider, or null when none matches
	 */
	public MessageProvider getMessageProvider(String iName) {
		if (iName == null) {
			return messageProviders.isEmpty() ? null : messageProviders.get(0);
		}
		for (MessageProvider provider : messageProviders) {
			if (iName.equals(provider.getName())) {
				return provider;
			}
		}
		return null;
	}

}
