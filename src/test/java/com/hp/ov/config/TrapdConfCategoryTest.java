/*
 * Tests that TrapdConfCategory writes back the element it read and requires the category number.
 */
package com.hp.ov.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TrapdConfCategoryTest {

  @Test
  public void elementToXML() throws Exception
  {
    String xml = "<TRAPDCONFCATEGORY category=\"3\" categoryString=\"Status\" categoryStringAlias=\"STATUS\"/>";

    assertEquals(xml, new TrapdConfCategory(TestXml.element(xml)).getXML());
  } // end of elementToXML

  @Test(expected = NumberFormatException.class)
  public void categoryNumberIsRequired() throws Exception
  {
    // Without a category attribute, the required int parse throws.
    new TrapdConfCategory(TestXml.element("<TRAPDCONFCATEGORY categoryString=\"Status\"/>"));
  } // end of categoryNumberIsRequired

}
