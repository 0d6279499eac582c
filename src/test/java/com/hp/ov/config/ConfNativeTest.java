/*
 * Tests the static native configuration readers, which take their directory from the OV_CONF
 * system property. The first test reads the sample files under stubs/conf. The second points
 * OV_CONF at an empty temporary folder. The third writes one invalid record there. Each checks the
 * returned lists or the null result and errMsg.
 */
package com.hp.ov.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfNativeTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Resets OV_CONF so that a directory set by one test cannot carry into the next.
   */
  @After
  public void clearConf()
  {
    System.clearProperty("OV_CONF");
  } // end of clearConf

  /** The sample's lines of one record kind, which are in the form that getXML writes. */
  private static List<String> sampleLines(String file, String tag) throws Exception
  {
    // This keeps only lines that open with the tag and a space, so it relies on the sample holding
    // one record per line, in file order.
    return Files.readAllLines(Paths.get("stubs/conf", file)).stream()
      .filter(line -> line.startsWith("<" + tag + " ")).collect(Collectors.toList());
  } // end of sampleLines

  private static List<String> xmlOf(ArrayList records)
  {
    List<String> xml = new ArrayList<>();
    for (Object record : records)
    {
      // An SnmpConfRecord's toString is a readable listing, not XML, so getXML is used for it. The
      // other record kinds are compared through toString, which must match the sample line
      // exactly.
      xml.add(record instanceof SnmpConfRecord ? ((SnmpConfRecord) record).getXML() : record.toString());
    }
    return xml;
  } // end of xmlOf

  @Test
  public void readsTheSampleConfiguration() throws Exception
  {
    System.setProperty("OV_CONF", "stubs/conf");

    assertEquals(sampleLines("snmpConf.xml", "SNMPCONFRECORD"), xmlOf(SnmpConfNative.getOvSnmpConf()));
    // After a successful read, errMsg is left empty.
    assertEquals("", SnmpConfNative.getErrMsg());
    assertEquals(sampleLines("trapdConf.xml", "TRAPDCONFCATEGORY"), xmlOf(TrapdConfNative.getTrapdConfCategories()));
    assertEquals(sampleLines("trapdConf.xml", "TRAPDCONFMETADATA"), xmlOf(TrapdConfNative.getTrapdConfMetadata()));
    assertEquals("", TrapdConfNative.getErrMsg());
  } // end of readsTheSampleConfiguration

  @Test
  public void missingFilesGiveNullAndTheFileInErrMsg()
  {
    System.setProperty("OV_CONF", folder.getRoot().getPath());

    assertNull(SnmpConfNative.getOvSnmpConf());
    assertTrue(SnmpConfNative.getErrMsg(), SnmpConfNative.getErrMsg().contains("snmpConf.xml"));
    assertNull(TrapdConfNative.getTrapdConfMetadata());
    assertTrue(TrapdConfNative.getErrMsg(), TrapdConfNative.getErrMsg().contains("trapdConf.xml"));
  } // end of missingFilesGiveNullAndTheFileInErrMsg

  @Test
  public void refusedRecordGivesNullAndTheCause() throws Exception
  {
    // The category has no category number, so its required int fails to parse. The reader must
    // then return null, and its message must name both the exception and the file.
    Files.write(folder.newFile("trapdConf.xml").toPath(),
                "<TRAPDCONF><TRAPDCONFCATEGORY categoryString=\"x\"/></TRAPDCONF>".getBytes());
    System.setProperty("OV_CONF", folder.getRoot().getPath());

    assertNull(TrapdConfNative.getTrapdConfCategories());
    assertTrue(TrapdConfNative.getErrMsg(), TrapdConfNative.getErrMsg().contains("NumberFormatException"));
    assertTrue(TrapdConfNative.getErrMsg(), TrapdConfNative.getErrMsg().contains("trapdConf.xml"));
  } // end of refusedRecordGivesNullAndTheCause

}
