/*
 * Drives DefaultErrorHandler the way an error page does: the error is set on the request under the
 * servlet error attribute, then preRender and render run and the HTML is checked. A
 * java.util.logging handler on the ErrorHandler logger records what is logged. This shows that
 * plain exceptions are logged and functional errors are not. It also checks the order in which the
 * next URL is chosen.
 */
package org.ow2.opensuit.xml.base.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.servlet.RequestDispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * Tests {@link DefaultErrorHandler} as an error page calls it.
 *
 */
public class DefaultErrorHandlerTest {

	private final DefaultErrorHandler handler = new DefaultErrorHandler();

	private final MockHttpServletRequest request = new MockHttpServletRequest();

	private final List<LogRecord> logged = new ArrayList<>();

	/**
	 * Keeps each record in memory, so flush and close have nothing to do.
	 */
	private final Handler logHandler = new Handler() {
		public void publish(LogRecord iRecord) {
			logged.add(iRecord);
		}
		public void flush() {
		}
		public void close() {
		}
	};

	@Before
	public void setUp() {
		// The logger is global, so the handler is added for each test and removed in tearDown to
		// keep one test's records out of another's list.
		Logger.getLogger(ErrorHandler.class.getName()).addHandler(logHandler);
		// Context path /app plus servlet path /page give /app/page, the fallback next URL.
		request.setContextPath("/app");
		request.setServletPath("/page");
	}

	@After
	public void tearDown() {
		Logger.getLogger(ErrorHandler.class.getName()).removeHandler(logHandler);
	}

	/**
	 * The response is new on each call, but the handler and request are shared fields, so getTitle
	 * can be asked afterwards with the same request.
	 */
	private String showError(Throwable iError) throws Exception {
		request.setAttribute(RequestDispatcher.ERROR_EXCEPTION, iError);
		MockHttpServletResponse response = new MockHttpServletResponse();
		handler.preRender(request);
		handler.render(request, response);
		return response.getContentAsString();
	}

	/** A plain exception is a technical error: logged, with its cause and stacks. */
	@Test
	public void plainExceptionWithCause() throws Exception {
		// The InvocationTargetException wrapper must not appear; the exceptions on either side of
		// it are shown, and their messages are HTML-encoded.
		String html = showError(new IllegalStateException("bad <input>",
				new InvocationTargetException(new IllegalArgumentException("deep & low"))));
		assertEquals("Error", handler.getTitle(request));
		assertEquals(1, logged.size());
		assertTrue(html.contains("<dd>An unexpected error occurred.</dd>"));
		assertTrue(html.contains("<strong>Cause</strong>"));
		assertTrue(html.contains("Show/hide details</a>"));
		assertTrue(html.contains("<strong>java.lang.IllegalStateException: bad &lt;input&gt;</strong>"));
		assertTrue(html.contains("<strong>java.lang.IllegalArgumentException: deep &amp; low</strong>"));
		assertFalse(html.contains("InvocationTargetException"));
		// The rendered stack trace includes this test method's own frame.
		assertTrue(html.contains(getClass().getName() + ".plainExceptionWithCause"));
		assertTrue(html.contains("href='/app/page'>OK</a>"));
	}

	/** A functional error shows only its own title and message, and leads to its next URL. */
	@Test
	public void functionalError() throws Exception {
		// Type 0 makes this a functional error, so nothing is logged and no stack is rendered.
		String html = showError(new NonLocalizedError((short) 0, "Oops", "Zip <missing>", "/form"));
		assertEquals("Oops", handler.getTitle(request));
		assertTrue(logged.isEmpty());
		// The message follows a platform line separator inside the paragraph.
		assertTrue(html.contains("<p class='osuit-Message'>" + System.lineSeparator() + "Zip &lt;missing&gt;</p>"));
		assertFalse(html.contains("osuit-Stack"));
		assertTrue(html.contains("href='/form'>OK</a>"));
	}

	/** The next URL: the handler's, the error's, the referer, then the current servlet. */
	@Test
	public void nextUrlOrder() {
		Exception plain = new Exception();
		NonLocalizedError error = new NonLocalizedError((short) 1, "t", "m", "/error-next");
		// With no referer and no URL on the handler or the error, the current context and servlet
		// path are used.
		assertEquals("/app/page", handler.getNextUrl(plain, request));
		request.addHeader("referer", "/from");
		assertEquals("/from", handler.getNextUrl(plain, request));
		// The error's own next URL wins over the referer.
		assertEquals("/error-next", handler.getNextUrl(error, request));
		// A URL set on the handler wins over the error's own.
		handler.setNextUrl("/forced");
		assertEquals("/forced", handler.getNextUrl(error, request));
	}

}
