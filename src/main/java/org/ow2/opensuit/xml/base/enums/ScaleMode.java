/*
 * Defines the three scale modes for the flash player component as a closed class. Each constant
 * wraps the lowercase word that getValue returns.
 */
package org.ow2.opensuit.xml.base.enums;

import org.ow2.opensuit.xmlmap.annotations.XmlDoc;
import org.ow2.opensuit.xmlmap.annotations.XmlEnumeration;

/**
 * This enumeration allows to set the display type for flash player component.
 *
 */
@XmlDoc("This enumeration allows to set the display type for flash player component.")
@XmlEnumeration
public class ScaleMode {

	@XmlDoc("SHOWALL: set the display type to 'showall' for scalemode")
	public static final ScaleMode SHOWALL = new ScaleMode("showall");

	@XmlDoc("NOBORDER: set the display type to 'noborder' for scalemode")
	public static final ScaleMode NOBORDER = new ScaleMode("noborder");

	@XmlDoc("EXACTFIT: set the display type to 'exactfit' for scalemode")
	public static final ScaleMode EXACTFIT = new ScaleMode("exactfit");
	

	private final String value;

	/**
	 * The constructor is private, so SHOWALL, NOBORDER and EXACTFIT stay the only instances and
	 * reference comparison is enough to tell them apart.
	 */
	private ScaleMode(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
