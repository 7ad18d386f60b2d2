/*
 * Starts the example server on a free port and sends it two GET requests: a valid French code must
 * get the plain-text answer, and an unknown country must reach the HTML error page with the
 * exception shown. The server is stopped in finally, so it stops even when an assertion fails.
 */
package org.ow2.opensuit.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.Test;

/**
 * Tests {@link ZipExample} in its servlet container.
 */
public class ZipExampleTest
{
    /** A valid code is answered; an unknown country reaches the error page as a technical error. */
    @Test
    public void answersAndShowsErrorPage() throws Exception
    {
        Server server = ZipExample.start(0);
        try
        {
            // Port 0 let Jetty pick the port, so the port actually bound is read back from the
            // first connector.
            String zip = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/zip";
            assertEquals("75001 is a valid postal code of FRA.", get(zip + "?country=FRA&zip=75001").trim());
            String page = get(zip + "?country=XXX&zip=1");
            assertTrue(page.contains("<title>Error</title>"));
            assertTrue(page.contains("java.lang.IllegalArgumentException: Unknown country: XXX</strong>"));
        }
        finally
        {
            server.stop();
        }
    }

    private static String get(String iUrl) throws Exception
    {
        HttpURLConnection connection = (HttpURLConnection) new URL(iUrl).openConnection();
        // An uncaught exception gives the error page a status of 500, and getInputStream throws
        // for 400 and up, so those bodies are read from the error stream.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
