package org.ow2.opensuit.core.validation;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.ow2.opensuit.core.session.OpenSuitSession;
import org.ow2.opensuit.xml.base.Application;
import org.ow2.opensuit.xml.base.msg.MessageProvider;
import org.springframework.mock.web.MockHttpServletRequest;

/**
 * Tests {@link LocalizedValidationError#getMessage(javax.servlet.http.HttpServletRequest)}.
 */
public class LocalizedValidationErrorTest
{
    /** The application has the library's messages as default provider, then the example's. */
    @Before
    public void setUp()
    {
        OpenSuitSession.setCurrentApplication(new Application(
            new MessageProvider("base", "org.ow2.opensuit.core.util.BaseMessages"),
            new MessageProvider("example", "org.ow2.opensuit.example.ExampleMessages")));
    }

    /** The named provider formats its message in the locale the session was made with. */
    @Test
    public void namedProviderFormatsInSessionLocale()
    {
        LocalizedValidationError error = new LocalizedValidationError("zip.invalid", "example", new Object[] {"7500", "AUS"});
        MockHttpServletRequest english = new MockHttpServletRequest();
        assertEquals("7500 is not a valid postal code of AUS.", error.getMessage(english));
        MockHttpServletRequest french = new MockHttpServletRequest()
        {
            @Override
            public Locale getLocale()
            {
                return Locale.FRENCH;
            }
        };
        assertEquals("7500 n'est pas un code postal valide de AUS.", error.getMessage(french));
        // The session keeps its locale.
        french.setSession(english.getSession());
        assertEquals("7500 is not a valid postal code of AUS.", error.getMessage(french));
    }

    /** With no provider named, the default one is used; with an unknown one, the key shows. */
    @Test
    public void defaultAndUnknownProvider()
    {
        assertEquals("OK", new LocalizedValidationError("error.ok").getMessage(new MockHttpServletRequest()));
        assertEquals("!error.ok!", new LocalizedValidationError("error.ok", "none").getMessage(new MockHttpServletRequest()));
    }
}
