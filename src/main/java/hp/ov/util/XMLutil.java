package hp.ov.util;

import org.w3c.dom.Element;

/**
   XML attribute helpers for the config data classes.
 *
*/

public final class XMLutil {

  private XMLutil() {}

  /**
   * An absent or non-numeric attribute throws NumberFormatException.
   */
  public static int parseElementRequiredInt(Element el, String attr)
  {
    return Integer.parseInt(el.getAttribute(attr));
  } // end of parseElementRequiredInt

  /**
   * An absent, empty or non-numeric attribute gives dflt.
   */
  public static int parseElementInt(Element el, String attr, int dflt)
  {
    try
    {
      return parseElementRequiredInt(el, attr);
    }
    catch (NumberFormatException m_exc)
    {
      return dflt;
    }
  } // end of parseElementInt

  /**
   * An absent attribute gives "".
   */
  public static String parseXMLstring(Element el, String attr)
  {
    return el.getAttribute(attr);
  } // end of parseXMLstring

  /**
   * Gives the fragment ' attr="value"', escaped for an XML attribute.
   */
  public static String returnXML(String attr, String value)
  {
    return " " + attr + "=\"" + value.replace("&", "&amp;").replace("<", "&lt;")
      .replace(">", "&gt;").replace("\"", "&quot;") + "\"";
  } // end of returnXML

  public static String returnXML(String attr, int value)
  {
    return returnXML(attr, "" + value);
  } // end of returnXML

}
