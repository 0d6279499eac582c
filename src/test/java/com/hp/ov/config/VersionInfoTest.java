/*
 * Tests VersionInfo, built either from this machine with the no-arg constructor or from an
 * element. The tests cover number parsing, the port getters, the multi-line text form and the
 * update link.
 */
package com.hp.ov.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VersionInfoTest {

  /**
   * Every attribute is fixed except osString and the patch string, which the tests vary.
   */
  private static VersionInfo parsed(String osString, String patches) throws Exception
  {
    return new VersionInfo(TestXml.element("<OVNNMVERSION NNMRelease=\"Release 7\" NNMVersion=\"B.07.50\""
      + " NNMPatchString=\"" + patches + "\" osString=\"" + osString + "\" copyright=\"(c) Example\""
      + " majorVersion=\"07\" minorVersion=\"50\" subminorVersion=\"1\" applicationServerPortNum=\"8080\""
      + " classicManagementPortNum=\"80\" classicManagementPortStr=\"\"/>"));
  } // end of parsed

  @Test
  public void thisMachineRoundTrips() throws Exception
  {
    String xml = new VersionInfo().getXML();

    // Rebuilding from its own getXML must reproduce the same XML.
    assertEquals(xml, new VersionInfo(TestXml.element(xml)).getXML());
  } // end of thisMachineRoundTrips

  @Test
  public void versionsAndPortsFromElement() throws Exception
  {
    VersionInfo info = parsed("HP-UX", "");

    // "07" parses to 7.
    assertEquals(7, info.getMajorVersion());
    assertEquals(50, info.getMinorVersion());
    assertEquals(1, info.getSubMinorVersion());
    assertEquals(8080, info.getMyApplicationServerPortNum());
    assertEquals(80, info.getMyClassicManagementPortNum());
    assertEquals("", info.getMyClassicManagementPortStr());
    // These static getters do not take their values from the element: 7510 differs from its 8080.
    assertEquals(7510, VersionInfo.getApplicationServerPortNum());
    assertEquals(3443, VersionInfo.getClassicManagementPortNum());
    assertEquals(":3443", VersionInfo.getClassicManagementPortStr());
  } // end of versionsAndPortsFromElement

  @Test
  public void toSeparatedStringPrefixesAndPatchLine() throws Exception
  {
    // Each line after the version line carries the prefix.
    String lines = "Release 7\n- Mon Oct  6 22:51:57 MDT 2003\n- (c) Example\n";

    // true prefixes the version line as well.
    assertEquals("- B.07.50\n- " + lines, parsed("Linux", "").toSeparatedString(true, "- ", "\n"));
    assertEquals("B.07.50\n- " + lines, parsed("Linux", "").toSeparatedString(false, "- ", "\n"));
    // A non-empty patch string adds an "Installed Patches:" line right after the version line.
    assertEquals("B.07.50\n- Installed Patches: P_1\n- " + lines,
                 parsed("Linux", "P_1").toSeparatedString(false, "- ", "\n"));
  } // end of toSeparatedStringPrefixesAndPatchLine

  @Test
  public void softwareUpdateURLFromOsString() throws Exception
  {
    // The link carries the parsed numbers 7, 50 and 1, and the os code that getURL_OS derives from
    // osString.
    assertEquals("http://swupdate.example/nnm/cgi-bin/swupdate/softwareUpdate.pl?major=7&minor=50&subminor=1"
                 + "&patch=0&os=HP11&prod=NNM", parsed("HP-UX", "").getSoftwareUpdateURL());
    assertEquals("NT", parsed("Windows 2000", "").getURL_OS());
    assertEquals("SOL", parsed("SunOS", "").getURL_OS());
  } // end of softwareUpdateURLFromOsString

}
