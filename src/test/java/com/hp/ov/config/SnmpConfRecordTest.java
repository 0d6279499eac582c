/*
 * Tests how SnmpConfRecord reads attributes from an element and writes them back.
 */
package com.hp.ov.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SnmpConfRecordTest {

  private static SnmpConfRecord record(String attrs) throws Exception
  {
    return new SnmpConfRecord(TestXml.element("<SNMPCONFRECORD " + attrs + "/>"));
  } // end of record

  @Test
  public void getXMLWritesOnlyTheAttributesThatHoldAValue() throws Exception
  {
    // retry "x" does not parse as a number and remotePort is empty, so both count as unset.
    SnmpConfRecord rec = record("name=\"r1\" community=\"public\" timeout=\"5\" retry=\"x\" remotePort=\"\"");

    // getXML leaves out every unset attribute, while toString names all eight and writes "<not
    // set>" for each unset one.
    assertEquals("<SNMPCONFRECORD name=\"r1\" community=\"public\" timeout=\"5\"/>", rec.getXML());
    assertEquals("name:r1 community:public setCommunity:<not set> proxy:<not set> timeout:5"
                 + " retry:<not set> pollInterval:<not set> remotePort:<not set>", rec.toString());
    assertFalse(rec.isRetryValid());
    assertFalse(rec.isProxyValid());
  } // end of getXMLWritesOnlyTheAttributesThatHoldAValue

  @Test
  public void isProxiedOnlyForAnotherHost() throws Exception
  {
    // A proxy equal to the record's own name, or "*", does not count as proxied.
    assertFalse(record("name=\"r1\" proxy=\"r1\"").isProxied());
    assertFalse(record("name=\"r1\" proxy=\"*\"").isProxied());
    assertTrue(record("name=\"r1\" proxy=\"p1\"").isProxied());
  } // end of isProxiedOnlyForAnotherHost

}
