/*
 * Tests TrapdConfMetadata's element parsing and its getXML output.
 */
package com.hp.ov.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TrapdConfMetadataTest {

  @Test
  public void elementToXML() throws Exception
  {
    String xml = "<TRAPDCONFMETADATA name=\"Link_Down\" oid=\".1.3.6.1.6.3.1.1.5.3\" description=\"down\""
      + " categoryNum=\"2\" severityNum=\"4\" logMsg=\"Link down\" execCmd=\"run\" displayCmd=\"show\"/>";

    assertEquals(xml, new TrapdConfMetadata(TestXml.element(xml)).getXML());
  } // end of elementToXML

  @Test
  public void missingNumbersAreZeroAndTextsEmpty() throws Exception
  {
    // severityNum "high" does not parse, so it falls to 0 like the absent categoryNum. Unlike
    // SnmpConfRecord, getXML writes every attribute, empty or zero.
    TrapdConfMetadata trap = new TrapdConfMetadata(TestXml.element("<TRAPDCONFMETADATA name=\"t\" severityNum=\"high\"/>"));

    assertEquals("<TRAPDCONFMETADATA name=\"t\" oid=\"\" description=\"\" categoryNum=\"0\" severityNum=\"0\""
                 + " logMsg=\"\" execCmd=\"\" displayCmd=\"\"/>", trap.getXML());
  } // end of missingNumbersAreZeroAndTextsEmpty

  @Test
  public void descriptionSurvivesGetXMLAndParseBack() throws Exception
  {
    // The parser turns the entities back into quote, ampersand and angle brackets. getXML must
    // escape them again, or the reparse at the end would fail or give different text.
    String text = "say \"hi\" & <bye>";
    TrapdConfMetadata trap = new TrapdConfMetadata(TestXml.element(
      "<TRAPDCONFMETADATA name=\"t\" description=\"say &quot;hi&quot; &amp; &lt;bye&gt;\"/>"));

    assertEquals(text, trap.getTrapDescription());
    assertEquals(text, new TrapdConfMetadata(TestXml.element(trap.getXML())).getTrapDescription());
  } // end of descriptionSurvivesGetXMLAndParseBack

}
