package org.ow2.opensuit.xml.base.error;

import javax.servlet.http.HttpServletRequest;

import org.ow2.opensuit.core.error.IError;

/**
 * An error whose title and message are given as they are shown, in no particular locale.
 *
 */
public class NonLocalizedError extends RuntimeException implements IError {

	private static final long serialVersionUID = 1L;

	private final short type;

	private final String title;

	private final String nextUrl;

	/**
	 * @param iType The error type: 0 for a functional error, 1 for a technical error
	 * @param iTitle The error title
	 * @param iMessage The error message
	 * @param iNextUrl The URL to go to once the error is read, or null for none
	 */
	public NonLocalizedError(short iType, String iTitle, String iMessage, String iNextUrl) {
		super(iMessage);
		this.type = iType;
		this.title = iTitle;
		this.nextUrl = iNextUrl;
	}

	/**
	 * @see org.ow2.opensuit.core.error.IError#getType()
	 */
	public short getType() {
		return type;
	}

	/**
	 * @see org.ow2.opensuit.core.error.IError#getTitle(javax.servlet.http.HttpServletRequest)
	 */
	public String getTitle(HttpServletRequest iRequest) {
		return title;
	}

	/**
	 * @see org.ow2.opensuit.core.error.IError#getMessage(javax.servlet.http.HttpServletRequest)
	 */
	public String getMessage(HttpServletRequest iRequest) {
		return getMessage();
	}

	/**
	 * @see org.ow2.opensuit.core.error.IError#getNextUrl()
	 */
	public String getNextUrl() {
		return nextUrl;
	}

}
