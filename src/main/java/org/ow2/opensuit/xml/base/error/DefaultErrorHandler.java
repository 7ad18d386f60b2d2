/*
 * Renders an HTML error dialog for the throwable that the inherited getError reads from the
 * request. An IError supplies its own type, title, message and next URL. Any other throwable, or a
 * missing one, is treated as type 1 and gets generic texts from BaseMessages. preRender logs,
 * getTitle gives the page title, and render writes the message, an OK link and, for non-functional
 * errors, cause details and a hidden stack.
 */
package org.ow2.opensuit.xml.base.error;

import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.ow2.opensuit.core.error.IError;
import org.ow2.opensuit.core.session.OpenSuitSession;
import org.ow2.opensuit.core.util.BaseMessages;
import org.ow2.opensuit.core.util.HtmlUtils;
import org.ow2.opensuit.xmlmap.annotations.XmlDoc;
import org.ow2.opensuit.xmlmap.annotations.XmlElement;
import org.ow2.opensuit.xmlmap.interfaces.IInitializable;

/**
 * This is a default error handler that displays error, stacks in a generic maner.<br/>It provides a richer behavior if 
 * the error is a <code>org.ow2.opensuit.xml.base.error.IError</code> (ex: <code>org.ow2.opensuit.xml.base.error.LocalizedError</code> or
 * <code>org.ow2.opensuit.xml.base.error.NonLocalizedError</code>).
 *
 */
@XmlDoc("This is a default error handler that displays error, stacks in a generic maner.<br/>It provides a richer behavior if " +
		"the error is a <code>org.ow2.opensuit.xml.base.error.IError</code> (ex: <code>org.ow2.opensuit.xml.base.error.LocalizedError</code> or " + 
		"<code>org.ow2.opensuit.xml.base.error.NonLocalizedError</code>).")
@XmlElement
public class DefaultErrorHandler extends ErrorHandler implements IInitializable {

	@Override
	public String getTitle(HttpServletRequest iRequest) throws Exception {
		// The title uses the session locale, while render takes its locale from the response.
		OpenSuitSession session = OpenSuitSession.getSession(iRequest);
		return getLocalizedErrorTitle(getError(iRequest),session.getLocale(), iRequest);
	}
	
	public void preRender(HttpServletRequest iRequest) throws Exception {
		Throwable error = getError(iRequest);
		// Only type 1 is logged, so an IError that reports another non-zero type is not logged
		// here, yet render still gives it the technical layout.
		short type = getErrorType(error,iRequest);
		// 1: technical error
		if (type == 1){
			logger.warn("Technical Error Occured",error);
		}
	}
	
	/**
	 * Returns 1 for null and for any throwable that is not an IError, so such failures get the
	 * technical layout.
	 */
	public short getErrorType(Throwable iError, HttpServletRequest iRequest){
		if (iError instanceof IError){
			return ((IError)iError).getType();
		}
		return 1;
	}

	
	/**
	 * Null and non-IError throwables fall back to the generic title key in the bundle for the
	 * given locale.
	 */
	public String getLocalizedErrorTitle(Throwable iError, Locale iLocale, HttpServletRequest iRequest){
		if (iError instanceof IError){
			IError de = (IError)iError;
			return de.getTitle(iRequest);
		}else{
			ResourceBundle msgs = BaseMessages.getBundle(iLocale);
			return msgs.getString("error.generic.title");
		}
	}
	
	public String getLocalizedErrorMessage(Throwable iError, Locale iLocale, HttpServletRequest iRequest){
		if (iError instanceof IError){
			IError de = (IError)iError;
			return de.getMessage(iRequest);
		}else{
			ResourceBundle msgs = BaseMessages.getBundle(iLocale);
			return msgs.getString("error.generic.message");
		}
	}
	
	
	/**
	 * Returns the first non-null of four choices: a URL forced by the inherited
	 * getNextUrl(request), the IError's own next URL, the Referer header, or the context path plus
	 * servlet path. For example, a plain exception with no referer on a request to "/app" +
	 * "/page" yields "/app/page".
	 */
	public String getNextUrl(Throwable iError, HttpServletRequest iRequest){
		String forcedUrl = getNextUrl(iRequest);
		if (forcedUrl != null){
			return forcedUrl;
		}
		if (iError instanceof IError){
			IError de = (IError)iError;
			if (de.getNextUrl() != null){
				return de.getNextUrl();
			}
		}
		String referrerUrl = iRequest.getHeader("referer");
		if (referrerUrl != null){
			return referrerUrl;
		}
		return iRequest.getContextPath() + iRequest.getServletPath();
	}
	
	public void render(HttpServletRequest iRequest, HttpServletResponse iResponse) throws Exception {

		PrintWriter writer = iResponse.getWriter();
		Throwable error = getError(iRequest);
		String nextUrl = getNextUrl(error, iRequest);
		short type = getErrorType(error,iRequest);
		// For non-functional errors, the cause text computed below also goes through
		// getLocalizedErrorMessage, so a cause that is not an IError shows the generic message
		// instead of its own text.
		String message = getLocalizedErrorMessage(error, iResponse.getLocale(), iRequest);
		// Open Error Dialog
		writer.println("<div class='osuit-Dialog osuit-Error'>");
		// Open Error Message
		writer.println("<p class='osuit-Message'>");
		// 0: functional error
		if (type == 0) {
			// Functional errors show only the encoded message: no labels, no cause and no stack.
			writer.print(HtmlUtils.encode2HTML(message));
		}else{
			// General Message
			ResourceBundle msgs = BaseMessages.getBundle(iResponse.getLocale());
		// Message
			String cause = (error == null || error.getCause() == null) ? null : getLocalizedErrorMessage(error.getCause(), iResponse.getLocale(), iRequest);
			writer.println("<dl>");
			writer.print("<dt>");
			writer.print("<strong>");
			writer.print(msgs.getString("error.message.label"));
			writer.print("</strong>");
			writer.println("</dt>");
			writer.print("<dd>");
			writer.print(HtmlUtils.encode2HTML(message)); 
			writer.println("</dd>");
		// Cause
			if (cause != null){
				writer.print("<dt>");
				writer.print("<strong>");
				writer.print(msgs.getString("error.cause.label"));
				writer.print("</strong>");
				writer.println("</dt>");
				writer.print("<dd>");
				writer.print(HtmlUtils.encode2HTML(cause)); 
				writer.println("</dd>");
			}
			writer.println("</dl>");
		}
		// Close Error Message
		writer.println("</p>");
		// Open Buttons
		writer.print("<div class='osuit-Buttons'>");
		writer.print("<ul>");
		// Stack Button
			if (error != null &&  type != 0){
				// Writes the toggle button for the stack block below; its inline script switches
				// the display of element osuit-Stack between none and block.
				writer.print("<li>");
				writer.print("<a class='osuit-Button' href=\"javascript:void(document.getElementById('osuit-Stack').style.display=document.getElementById('osuit-Stack').style.display == 'none' ? 'block' : 'none')\">");
				writer.print(HtmlUtils.encode2HTML(BaseMessages.getMessage(iResponse.getLocale(),"error.show_stack")));
				writer.print("</a>");
				writer.println("</li>");
			}
		// Ok Button
			writer.print("<li>");
			writer.print("<a class='osuit-Button' href='");
			// The URL goes inside a single-quoted attribute and may come from the Referer header,
			// so it is HTML-encoded first.
			writer.print(HtmlUtils.encode2HTML(nextUrl));
			writer.print("'>");
			writer.print(HtmlUtils.encode2HTML(BaseMessages.getMessage(iResponse.getLocale(),"error.ok")));
			writer.print("</a>");
			writer.println("</li>");
		// Close Buttons
		writer.print("</ul>");
		writer.println("</div>");
		// Open Stack
		if (error != null &&  type != 0){
			writer.println("<div id='osuit-Stack' style='display: none'>");
			writer.println("<dl>");
			// Iterate on error to display stacks.
			for (int i = 0; i < 10 && error !=null ; error = error.getCause(), i++){
				// The loop follows at most ten links of the cause chain. An
				// InvocationTargetException is swapped for its target, so the wrapper's trace is
				// skipped and the next step continues from the target's cause.
				if (error instanceof InvocationTargetException){
					error = ((InvocationTargetException)error).getTargetException();
				}
				writer.print("<dt>");
				writer.print("<strong>");
				writer.print(error.getClass().getName());
				writer.print(": ");
				writer.print(HtmlUtils.encode2HTML(error.getMessage()));
				writer.print("</strong>");
				writer.println("</dt>");
				writer.print("<dd>");
				writer.print("<pre>");
				StackTraceElement[] elements = error.getStackTrace();
				// Prints one encoded line per stack frame inside the pre block, which keeps the
				// frames' layout.
				for (int j = 0; j < elements.length; j ++){
					writer.println(HtmlUtils.encode2HTML(elements[j].toString())); 					
				}
				writer.print("</pre>");
				writer.println("</dd>");
			}
			writer.println("</dl>");
			writer.println("</div>");
		}
		writer.println("</div>");
		
	}

	

}
