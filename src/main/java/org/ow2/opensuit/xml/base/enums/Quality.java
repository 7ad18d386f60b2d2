/*
 * Defines the fixed set of video quality choices for the flash player component. It is a closed
 * class rather than a Java enum, and each of the six constants carries the lowercase string that
 * getValue returns.
 */
package org.ow2.opensuit.xml.base.enums;

import org.ow2.opensuit.xmlmap.annotations.XmlDoc;
import org.ow2.opensuit.xmlmap.annotations.XmlEnumeration;

/**
 * This enumeration allows to set video quality for flash player component.
 *
 */
@XmlDoc("This enumeration allows to set video quality for flash player component.")
@XmlEnumeration
public class Quality {

	@XmlDoc("LOW: display video with low quality.")
	public static final Quality LOW = new Quality("low");

	@XmlDoc("MEDIUM: display video with medium quality ")
	public static final Quality MEDIUM = new Quality("medium");

	@XmlDoc("HIGH: display video with high quality ")
	public static final Quality HIGH = new Quality("high");
	
	@XmlDoc("AUTOLOW: display video with autolow quality ")
	public static final Quality AUTOLOW = new Quality("autolow");
	
	@XmlDoc("AUTOHIGH: display video with autohigh quality ")
	public static final Quality AUTOHIGH = new Quality("autohigh");
	
	@XmlDoc("BEST: display video with best quality ")
	public static final Quality BEST = new Quality("best");
	

	private final String value;

	/**
	 * The constructor is private, so the six static fields are the only instances and callers can
	 * compare them by reference.
	 */
	private Quality(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

}
