package org.ow2.opensuit.core.util;

/**
 * HTML helpers.
 */
public class HtmlUtils
{
    /**
     * Encodes a text to be written in HTML.
     * 
     * @param iText The text, or null
     * @return The text with &amp; &lt; &gt; &quot; and ' written as entities; "" for null
     */
    public static String encode2HTML(String iText)
    {
        if (iText == null)
        {
            return "";
        }
        StringBuilder html = new StringBuilder(iText.length());
        for (char c : iText.toCharArray())
        {
            switch (c)
            {
                case '&': html.append("&amp;"); break;
                case '<': html.append("&lt;"); break;
                case '>': html.append("&gt;"); break;
                case '"': html.append("&quot;"); break;
                case '\'': html.append("&#39;"); break;
                default: html.append(c);
            }
        }
        return html.toString();
    }
}
