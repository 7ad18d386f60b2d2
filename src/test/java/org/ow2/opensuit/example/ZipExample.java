package org.ow2.opensuit.example;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ErrorPageErrorHandler;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.ow2.opensuit.core.session.OpenSuitSession;
import org.ow2.opensuit.core.util.HtmlUtils;
import org.ow2.opensuit.core.validation.LocalizedValidationError;
import org.ow2.opensuit.xml.base.Application;
import org.ow2.opensuit.xml.base.enums.ZipCountry;
import org.ow2.opensuit.xml.base.error.DefaultErrorHandler;
import org.ow2.opensuit.xml.base.error.NonLocalizedError;
import org.ow2.opensuit.xml.base.msg.MessageProvider;

/**
 * The library's example: a web application on embedded Jetty that checks postal codes
 * (GET /zip?country=FRA&amp;zip=75001) and shows its errors through a DefaultErrorHandler.
 */
public class ZipExample
{
    /**
     * Starts the example.
     * 
     * @param iPort The port to listen on, 0 for any free one
     * @return The started server
     * @throws Exception when the server can't start
     */
    public static Server start(int iPort) throws Exception
    {
        OpenSuitSession.setCurrentApplication(new Application(new MessageProvider("example",
            "org.ow2.opensuit.example.ExampleMessages")));
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        context.addServlet(new ServletHolder(new ZipServlet()), "/zip");
        context.addServlet(new ServletHolder(new ErrorPageServlet()), "/error");
        ErrorPageErrorHandler errorPages = new ErrorPageErrorHandler();
        errorPages.addErrorPage(Throwable.class, "/error");
        context.setErrorHandler(errorPages);
        Server server = new Server(iPort);
        server.setHandler(context);
        server.start();
        return server;
    }

    /**
     * Runs the example until it is stopped.
     * 
     * @param args The port to listen on, 8080 when none is given
     * @throws Exception when the server fails
     */
    public static void main(String[] args) throws Exception
    {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).join();
    }

    /** Answers whether a postal code is valid in a country. */
    private static class ZipServlet extends HttpServlet
    {
        /** The serial version UID. */
        private static final long serialVersionUID = 1L;

        @Override
        protected void doGet(HttpServletRequest iRequest, HttpServletResponse iResponse) throws IOException
        {
            String zip = iRequest.getParameter("zip");
            if (zip == null || zip.isEmpty())
            {
                throw new NonLocalizedError((short) 0, "Missing postal code", "Give a postal code in the zip parameter.", null);
            }
            String countryName = iRequest.getParameter("country");
            ZipCountry country;
            try
            {
                country = (ZipCountry) ZipCountry.class.getField(countryName).get(null);
            }
            catch (Exception e)
            {
                throw new IllegalArgumentException("Unknown country: " + countryName, e);
            }
            iResponse.setContentType("text/plain;charset=UTF-8");
            iResponse.getWriter().println(country.getPattern().matcher(zip).matches()
                ? zip + " is a valid postal code of " + country.getCode() + "."
                : new LocalizedValidationError("zip.invalid", new Object[] {zip, country.getCode()}).getMessage(iRequest));
        }
    }

    /** The error page: shows the error the container dispatched here. */
    private static class ErrorPageServlet extends HttpServlet
    {
        /** The serial version UID. */
        private static final long serialVersionUID = 1L;

        @Override
        protected void service(HttpServletRequest iRequest, HttpServletResponse iResponse) throws ServletException
        {
            DefaultErrorHandler handler = new DefaultErrorHandler();
            try
            {
                handler.preRender(iRequest);
                iResponse.setContentType("text/html;charset=UTF-8");
                PrintWriter writer = iResponse.getWriter();
                writer.println("<html><head><title>" + HtmlUtils.encode2HTML(handler.getTitle(iRequest)) + "</title></head><body>");
                handler.render(iRequest, iResponse);
                writer.println("</body></html>");
            }
            catch (Exception e)
            {
                throw new ServletException(e);
            }
        }
    }
}
