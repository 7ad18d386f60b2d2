package org.ow2.opensuit.xmlmap.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Documents an XML element, enumeration or value.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface XmlDoc {

	/**
	 * The documentation text (may hold HTML).
	 */
	String value();

}
