package org.ow2.opensuit.xml.base.error;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base class of the handlers that show an error page.
 *
 */
public abstract class ErrorHandler {

	/**
	 * The error handlers' logger.
	 */
	protected static final Log logger = LogFactory.getLog(ErrorHandler.class);

	private String nextUrl;

	/**
	 * Returns the error the servlet container dispatched to the error page.
	 * 
	 * @param iRequest The current request
	 * @return The error, or null for none
	 */
	public Throwable getError(HttpServletRequest iRequest) {
		return (Throwable) iRequest.getAttribute(RequestDispatcher.ERROR_EXCEPTION);
	}

	/**
	 * @param iRequest The current request
	 * @return The URL this handler sends every error to, or null for none
	 */
	public String getNextUrl(HttpServletRequest iRequest) {
		return nextUrl;
	}

	/**
	 * @param iNextUrl The URL this handler sends every error to, or null for none
	 */
	public void setNextUrl(String iNextUrl) {
		this.nextUrl = iNextUrl;
	}

	/**
	 * @param iRequest The current request
	 * @return The error page title
	 * @throws Exception when the title can't be made
	 */
	public abstract String getTitle(HttpServletRequest iRequest) throws Exception;

	/**
	 * Called before the error page is rendered.
	 * 
	 * @param iRequest The current request
	 * @throws Exception when the error can't be handled
	 */
	public abstract void preRender(HttpServletRequest iRequest) throws Exception;

	/**
	 * Writes the error page body.
	 * 
	 * @param iRequest The current request
	 * @param iResponse The response to write to
	 * @throws Exception when the page can't be written
	 */
	public abstract void render(HttpServletRequest iRequest, HttpServletResponse iResponse) throws Exception;

}
