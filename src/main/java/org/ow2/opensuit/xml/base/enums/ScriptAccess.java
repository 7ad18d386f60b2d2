/*
 * Defines the three script access settings for the flash player component as a closed class. Each
 * constant wraps the lowercase word that getValue returns.
 */
package org.ow2.opensuit.xml.base.enums;

import org.ow2.opensuit.xmlmap.annotations.XmlDoc;
import org.ow2.opensuit.xmlmap.annotations.XmlEnumeration;

/**
 * This enumeration allows to set the behavior of script access manner for flash player component.
 *
 */
@XmlDoc("This enumeration allows to set the behavior of script access manner for flash player component.")
@XmlEnumeration
public class ScriptAccess {

	@XmlDoc("ALWAYS: set the script access behavior to 'always' for allowscriptaccess")
	public static final ScriptAccess ALWAYS = new ScriptAccess("always");
	
	@XmlDoc("NEVER: set the script access behavior to 'never' for allowscriptaccess")
	public static final ScriptAccess NEVER = new ScriptAccess("never");

	@XmlDoc("SAMEDOMAIN: set the script access behavior to 'samedomain' for allowscriptaccess")
	public static final ScriptAccess SAMEDOMAIN = new ScriptAccess("samedomain");

	private final String value;

	/**
	 * The constructor is private, so ALWAYS, NEVER and SAMEDOMAIN are the only instances. The
	 * stored string is returned unchanged by getValue.
	 */
	private ScriptAccess(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
