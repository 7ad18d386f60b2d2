/*
 * Pairs a country code with a precompiled regular expression that a zip code validator can match
 * input against. The nine constants are built once when the class loads and are the only
 * instances, because the constructor is private.
 */
package org.ow2.opensuit.xml.base.enums;

import java.util.regex.Pattern;

import org.ow2.opensuit.xmlmap.annotations.XmlDoc;
import org.ow2.opensuit.xmlmap.annotations.XmlEnumeration;

/**
 * This enumeration allows to set specified zip code for ZipCode validator.
 *
 */
@XmlDoc("This enumeration allows to set specified zip code for ZipCode validator.")
@XmlEnumeration
public class ZipCountry {

	
		
	/**
	 * The five digits may be followed by one punctuation mark, one space and a four-digit suffix,
	 * each optional; for example, both "12345" and "12345-6789" match.
	 */
	@XmlDoc("USA: US postal code")
	public static final ZipCountry USA = new ZipCountry("USA",
			Pattern.compile("^\\d{5}\\p{Punct}?\\s?(?:\\d{4})?$"));

	
	@XmlDoc("JAP: Japanese postal code")
	public static final ZipCountry JAP = new ZipCountry("JAP",
			Pattern.compile("^\\d{3}-\\d{4}$"));
	
	@XmlDoc("DEU: German postal code")
	public static final ZipCountry DEU = new ZipCountry("DEU",
			Pattern.compile("^[0-9]{5}$"));
	
	@XmlDoc("ARG: Argentinean postal code")
	public static final ZipCountry ARG = new ZipCountry("ARG",
			Pattern.compile("^([A-Z]\\d{4}[A-Z]{3}|\\d{4})$"));
	
	@XmlDoc("SWE: Swedish postal code")
	public static final ZipCountry SWE = new ZipCountry("SWE",
			Pattern.compile("^(s-|S-){0,1}[0-9]{3}\\s?[0-9]{2}$"));
	
	/**
	 * The first two characters must be 2a, 2b, 01 to 09, or 10 to 99, and three digits follow; for
	 * example, "75001" matches through 75 plus 001, and "00123" fails.
	 */
	@XmlDoc("FRA: French postal code")
	public static final ZipCountry FRA = new ZipCountry("FRA",
			Pattern.compile("^(2[ab]|0[1-9]|[1-9][0-9])[0-9]{3}$"));
	
	/**
	 * Only uppercase letters and exactly one space are accepted, so "K1A 0B1" matches but "k1a0b1"
	 * does not.
	 */
	@XmlDoc("CAN: Canadian postal code")
	public static final ZipCountry CAN = new ZipCountry("CAN",
			Pattern.compile("^([A-Z]\\d[A-Z]\\s\\d[A-Z]\\d)$"));

	@XmlDoc("UK: United Kingdom postal code")
	public static final ZipCountry UK = new ZipCountry("UK",
			Pattern.compile("^[a-zA-Z]{1,2}[0-9][0-9A-Za-z]{0,1} {0,1}[0-9][A-Za-z]{2}$"));

	@XmlDoc("AUS: Australian postal code")
	public static final ZipCountry AUS = new ZipCountry("AUS",
			Pattern.compile("^((0[289][0-9]{2})|([1345689][0-9]{3})|(2[0-8][0-9]{2})|(290[0-9])|(291[0-4])|(7[0-4][0-9]{2})|(7[8-9][0-9]{2}))$"));

	
	
	private final String code;
	private final Pattern pattern;

	public String getCode() {
		return code;
	}

	public Pattern getPattern() {
		return pattern;
	}

	/**
	 * The pattern is stored as given and returned by getPattern, so callers share the same
	 * compiled Pattern.
	 */
	private ZipCountry(String code, Pattern pattern) {
		this.code = code;
		this.pattern = pattern;
	}

}
