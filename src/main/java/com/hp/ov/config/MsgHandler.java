/*
 * Looks up localized messages by numeric key, with a default supplied by the caller; for English
 * locales getResourceBundle returns null, so getString then returns that default.
 */
package com.hp.ov.config;

import java.util.Locale;
import java.util.ResourceBundle;

/**
   Messages handling utilitie (message catalog)
 *
*/

public final class MsgHandler {

  public static String getString(ResourceBundle rb, int key, String s)
  {
    if (rb == null)
    {
      return s;
    }

    try
    {
      // The key is looked up as its decimal text, so 42 becomes "42"; any lookup failure returns
      // s.
      return rb.getString(key + "");
    }
    catch (Exception m_exc)
    {
      return s;
    }
  }

  public static ResourceBundle getResourceBundle(Locale l)
  {
    if (l == null) l = Locale.getDefault();
    if (l.getLanguage().equals("en")) return null; // don't use internationalized file for English
    else
    {
      try
      {
        return ResourceBundle.getBundle("com.hp.ov.config.utilRes", l);
      }
      catch (Exception m_exc)
      {
        return null;
      }
    }
  }

}
