package org.ow2.opensuit.xmlmap.interfaces;

/**
 * Marks an XML element that is initialized once the application is loaded.
 *
 */
public interface IInitializable {
}
