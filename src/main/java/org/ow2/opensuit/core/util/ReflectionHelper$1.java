package org.ow2.opensuit.core.util;

/**
 * Empty package-private class.
 */
/* package */class ReflectionHelper$1
{

}
