/*
 * Checks several country postal code patterns, each against one code that must match in full and
 * one that must not.
 */
package org.ow2.opensuit.xml.base.enums;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Tests the postal code patterns of {@link ZipCountry}.
 *
 */
public class ZipCountryTest {

	/**
	 * Each code is its own assertion message, so a failure names the code that broke.
	 */
	private static void check(ZipCountry iCountry, String iValid, String iInvalid) {
		assertEquals(iValid, true, iCountry.getPattern().matcher(iValid).matches());
		assertEquals(iInvalid, false, iCountry.getPattern().matcher(iInvalid).matches());
	}

	@Test
	public void validAndInvalidCodes() {
		check(ZipCountry.FRA, "75001", "7500");
		check(ZipCountry.USA, "12345-6789", "1234");
		check(ZipCountry.CAN, "K1A 0B1", "k1a 0b1");
		check(ZipCountry.UK, "SW1A 1AA", "SW1A1");
		check(ZipCountry.AUS, "7800", "7500");
		// find() searches for a match anywhere in the text, so this shows that no part of a
		// five-digit code matches either.
		assertEquals(false, ZipCountry.AUS.getPattern().matcher("12345").find());
		check(ZipCountry.ARG, "C1425DKF", "123-4567");
	}

}
