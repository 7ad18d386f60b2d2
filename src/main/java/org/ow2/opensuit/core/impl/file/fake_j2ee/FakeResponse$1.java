package org.ow2.opensuit.core.impl.file.fake_j2ee;

/**
 * Empty package-private class.
 */
/* package */class FakeResponse$1
{

}
