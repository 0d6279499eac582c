/*
 * Tests MsgHandler's message lookup by number and its choice of message catalog by locale.
 */
package com.hp.ov.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.junit.Test;

public class MsgHandlerTest {

  @Test
  public void getStringLooksUpByNumberElseFallback() throws Exception
  {
    // This bundle holds only key "12", so 13 is missing and must fall back to the given text.
    ResourceBundle rb = new PropertyResourceBundle(new StringReader("12=Douze\n"));

    assertEquals("Douze", MsgHandler.getString(rb, 12, "Twelve"));
    assertEquals("Thirteen", MsgHandler.getString(rb, 13, "Thirteen"));
    // A null bundle also gives the fallback.
    assertEquals("Twelve", MsgHandler.getString(null, 12, "Twelve"));
  } // end of getStringLooksUpByNumberElseFallback

  @Test
  public void catalogOnlyForNonEnglish()
  {
    // English gets no catalog, so lookups use the fallback texts.
    assertNull(MsgHandler.getResourceBundle(Locale.ENGLISH));
    assertEquals("com.hp.ov.config.utilRes", MsgHandler.getResourceBundle(Locale.FRENCH).getBaseBundleName());
  } // end of catalogOnlyForNonEnglish

}
