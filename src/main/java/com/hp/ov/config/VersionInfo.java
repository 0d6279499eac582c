/*
 * Describes the product's version, release, patch, OS and port details, starting from built-in
 * defaults that an Element constructor can replace with parsed attributes. Each getOrSet helper
 * parses a field when given an element and returns an XML attribute fragment when given null.
 * getOrSetObject runs these helpers in order for both the Element constructor and getXML. Numeric
 * versions are stored as strings and converted when read, falling back to 0. A static port that is
 * computed once supplies the per-instance port defaults, and the accessors feed both a formatted
 * summary and an update query URL.
 */
package com.hp.ov.config;

import hp.ov.util.Native;
import hp.ov.util.XMLutil;

import org.w3c.dom.Element;

public class VersionInfo
{
  public String getVersionString()
  {
    return versionString;
  }

  public int getConsolidatedPatchNum()
  {
    try
    {
      // Any non-numeric text gives 0, which toSeparatedString treats as no consolidated patch and
      // so leaves that line out.
      return Integer.parseInt(NNMPatchNumString);
    }
    catch (NumberFormatException m_exc)
    {
      return 0;
    }
  }

  public int getMajorVersion()
  {
    try
    {
      // The default "07" parses to 7. A parse failure gives 0, and that includes null, which
      // parseInt rejects with NumberFormatException.
      return Integer.parseInt(majorVersionString);
    }
    catch (NumberFormatException m_exc)
    {
      return 0;
    }
  }

  public int getMinorVersion()
  {
    try
    {
      return Integer.parseInt(minorVersionString);
    }
    catch (NumberFormatException m_exc)
    {
      return 0;
    }
  }

  public int getSubMinorVersion()
  {
    try
    {
      return Integer.parseInt(subMinorVersionString);
    }
    catch (NumberFormatException m_exc)
    {
      return 0;
    }
  }

  public String getPatchString()
  {
    return NNMPatchString;
  }

  public String getReleaseName()
  {
    return releaseName;
  }

  public String getCopyright()
  {
    return copyright;
  }

  public String getDate()
  {
    return buildDate;
  }

  public String getOsString()
  {
    return osString;
  }
  
  public String getURL_OS() {
  
    // The checks run in order: a name starting with "Windows" maps to NT; otherwise any name
    // containing "HP", such as "HP-UX", maps to HP11; every other OS falls through to SOL.
    if (osString.startsWith("Windows")) {
      return "NT";
    } else if (osString.indexOf("HP") != -1) {
      return "HP11";
    } else {
      return "SOL";
    }
  
  } // end of getURL_OS

  public String toSeparatedString(boolean has_html_tags, 
				String prefix_str, 
				String suffix_str)
  {
    String new_str = "";
    // Only the version line follows has_html_tags: without it, the prefix is dropped but the
    // suffix is still added, while every later line always gets both.
    if (has_html_tags)
    {
      new_str += addStr(getVersionString(), prefix_str, suffix_str);
    }
    else
    {
      new_str += addStr(getVersionString(), null, suffix_str);
    }
    if (getConsolidatedPatchNum() != 0)
    {
      new_str += addStr("Consolidated Patch #" + getConsolidatedPatchNum(), 
			prefix_str, suffix_str);
    }
    if (getPatchString().length() > 0)
    {
      new_str += addStr("Installed Patches: " + getPatchString(), 
			prefix_str, suffix_str);
    }
    new_str += addStr(getReleaseName(), prefix_str, suffix_str);
    new_str += addStr(getDate(), prefix_str, suffix_str);
    new_str += addStr(getCopyright(), prefix_str, suffix_str);

    return new_str;
  } // end of toSeparatedString

  public String getSoftwareUpdateURL() {
  
    // The query values come from the int getters and getURL_OS, so a version string that cannot be
    // parsed appears as 0.
    return "http://swupdate.example/nnm/cgi-bin/swupdate/softwareUpdate.pl?major=" + 
	      getMajorVersion() + "&minor=" + getMinorVersion() + "&subminor=" + 
	      getSubMinorVersion() + "&patch=" + getConsolidatedPatchNum() +
	      "&os=" + getURL_OS() + "&prod=NNM";
  
  } // end of getSoftwareUpdateURL


  public String getXML()
  {
    return getOrSetObject(null);
  }

  public String toString()
  {
    return getXML();
  }

  public int getMyApplicationServerPortNum()
  {
    return myApplicationServerPortNum;
  } // end of getMyApplicationServerPortNum

  public int getMyClassicManagementPortNum()
  {
    return myClassicManagementPortNum;
  } // end of getMyClassicManagementPortNum

  public String getMyClassicManagementPortStr()
  {
    return myClassicManagementPortStr;
  } // end of getMyClassicManagementPortStr

  /**
   * Fills the shared static on the first call, with 0 meaning not yet set: 80 when
   * Native.isOSwindows() is true, otherwise 3443. Later calls return the stored value.
   */
  public static int getClassicManagementPortNum()
  {
    /* first pass through method - set static variable */
    if (localMachineGlobalClassicManagementPortNum == 0)
    {
      if (Native.isOSwindows())
      {
        localMachineGlobalClassicManagementPortNum = 80;
      }
      else
      {
        localMachineGlobalClassicManagementPortNum = 3443;
      }
    }
    return localMachineGlobalClassicManagementPortNum;
  } // end of getClassicManagementPortNum

  public final static String getClassicManagementPortStr()
  {
    int portnum = getClassicManagementPortNum();
    // Port 80 and the unset 0 both give an empty suffix, so the result can be appended directly
    // after a host name; 3443 gives ":3443".
    if (portnum == 0 || portnum == 80)
    {
      return "";
    }
    else
    {
      return ":" + portnum;
    }
  } // end of getClassicManagementPortStr

  public static int getApplicationServerPortNum()
  {
    return APPLICATION_SERVER_PORT_NUM;
  } // end of getApplicationServerPortNum


  /**
   * Leaves every field at its declared default, including the ports taken from the static helpers.
   */
  public VersionInfo() {}
  private String getOrSetNNMRelease(Element el)
  {
    if (el == null) {
	    return XMLutil.returnXML("NNMRelease", getReleaseName());
    } else {
	    // In parse mode, each helper writes straight into its field and replaces the declared
	    // default.
	    releaseName = XMLutil.parseXMLstring(el, "NNMRelease");
	    return null;
    }
  } // end of getOrSetNNMRelease
  
  private String getOrSetNNMVersion(Element el)
  {
    if (el == null) {
	    return XMLutil.returnXML("NNMVersion", getVersionString());
    } else {
	    // versionString is also assigned by getOrSetVersionString, which getOrSetObject calls
	    // later, so during parsing that later assignment overwrites this one.
	    versionString = XMLutil.parseXMLstring(el, "NNMVersion");
	    return null;
    }
  } // end of getOrSetNNMVersion
  
  private String getOrSetNNMPatchString(Element el)
  {
    if (el == null) {
	    return XMLutil.returnXML("NNMPatchString", getPatchString());
    } else {
	    NNMPatchString = XMLutil.parseXMLstring(el, "NNMPatchString");
	    return null;
    }
  } // end of getOrSetNNMPatchString
  
  private String getOrSetOsString(Element el)
  {
    if (el == null) {
	    return XMLutil.returnXML("osString", getOsString());
    } else {
	    osString = XMLutil.parseXMLstring(el, "osString");
	    return null;
    }
  } // end of getOrSetOsString
  
  private String getOrSetCopyright(Element el)
  {
    if (el == null) {
	    return XMLutil.returnXML("copyright", getCopyright());
    } else {
	    copyright = XMLutil.parseXMLstring(el, "copyright");
	    return null;
    }
  } // end of getOrSetCopyright
  
  private String getOrSetVersionString(Element el)
  {
    if (el == null) {
	    return XMLutil.returnXML("versionString", getVersionString());
    } else {
	    versionString = XMLutil.parseXMLstring(el, "versionString");
	    return null;
    }
  } // end of getOrSetVersionString
  
  private String getOrSetMajorVersion(Element el)
  {
    if (el == null) {
	    return XMLutil.returnXML("majorVersion", getMajorVersion());
    } else {
	    // The parsed int is stored as decimal text, so an attribute value of 7 becomes "7", and
	    // getMajorVersion turns it back into 7.
	    majorVersionString = "" + XMLutil.parseElementRequiredInt(el, "majorVersion");
	    return null;
    }
  } // end of getOrSetMajorVersion
  
  private String getOrSetMinorVersion(Element el)
  {
    if (el == null) {
	    return XMLutil.returnXML("minorVersion", getMinorVersion());
    } else {
	    minorVersionString = "" + XMLutil.parseElementRequiredInt(el, "minorVersion");
	    return null;
    }
  } // end of getOrSetMinorVersion
  
  private String getOrSetSubMinorVersion(Element el)
  {
    if (el == null) {
	    return XMLutil.returnXML("subminorVersion", getSubMinorVersion());
    } else {
	    subMinorVersionString = "" + XMLutil.parseElementRequiredInt(el, "subminorVersion");
	    return null;
    }
  } // end of getOrSetSubMinorVersion
  
  /**
   * Output writes the per-instance value read in parse mode. The two classic-port helpers below do
   * the same.
   */
  private String getOrSetMyApplicationServerPortNum(Element el)
  {
    if (el == null) {
	    return XMLutil.returnXML("applicationServerPortNum", getMyApplicationServerPortNum());
    } else {
	    myApplicationServerPortNum = XMLutil.parseElementRequiredInt(el, "applicationServerPortNum");
	    return null;
    }
  } // end of getOrSetMyApplicationServerPortNum
  
  private String getOrSetMyClassicManagementPortNum(Element el)
  {
    if (el == null) {
	    return XMLutil.returnXML("classicManagementPortNum", getMyClassicManagementPortNum());
    } else {
	    myClassicManagementPortNum = XMLutil.parseElementRequiredInt(el, "classicManagementPortNum");
	    return null;
    }
  } // end of getOrSetMyClassicManagementPortNum
  
  private String getOrSetMyClassicManagementPortStr(Element el)
  {
    if (el == null) {
	    return XMLutil.returnXML("classicManagementPortStr", getMyClassicManagementPortStr());
    } else {
	    myClassicManagementPortStr = XMLutil.parseXMLstring(el, "classicManagementPortStr");
	    return null;
    }
  } // end of getOrSetMyClassicManagementPortStr
  public VersionInfo(Element el)
  {
    // Field initializers, including the port defaults, run before this body, so parsed attributes
    // override them; the string that getOrSetObject builds is thrown away.
    getOrSetObject(el);
  } // end of element ctor

  
  private static String addStr(String base_str, 
			String add_prefix, 
			String add_suffix)
  {
    String new_str = "";
    // A null affix and an empty affix are treated alike and skipped; base_str is always appended
    // unchanged.
    if ((add_prefix != null) && (add_prefix.length() > 0))
    {
      new_str += add_prefix;
    }
    new_str += base_str;
    if ((add_suffix != null) && (add_suffix.length() > 0))
    {
      new_str += add_suffix;
    }
    return new_str;
  } // end of addStr
  
  
  private String getOrSetObject(Element el)
  {
    String mstruct =  "<OVNNMVERSION";
  
    // NNMVersion and versionString are both written from versionString, so getXML shows that value
    // twice.
    mstruct += getOrSetNNMRelease(el);
    mstruct += getOrSetNNMVersion(el);
    mstruct += getOrSetNNMPatchString(el);
    mstruct += getOrSetOsString(el);
    mstruct += getOrSetCopyright(el);
    mstruct += getOrSetMajorVersion(el);
    mstruct += getOrSetMinorVersion(el);
    mstruct += getOrSetSubMinorVersion(el);
    mstruct += getOrSetMyApplicationServerPortNum(el);
    mstruct += getOrSetMyClassicManagementPortNum(el);
    mstruct += getOrSetMyClassicManagementPortStr(el);
  
    mstruct += "/>";
  
    return mstruct;
  } // end of getOrSetObject
  
  private String NNMPatchString = "";
  private String NNMPatchNumString = "0";
  private String versionString = "B.07.00";
  private String majorVersionString = "07";
  private String minorVersionString = "0";
  private String subMinorVersionString = "0";
  private String releaseName = "NNM Release B.07.00";
  /**
   * Defaults to the running JVM's os.name system property, which getURL_OS classifies unless
   * parsing replaces it.
   */
  private String osString = System.getProperty("os.name");
  private String copyright = "Copyright (c) 1990-2003 Example Software Company, L.P.";
  private String buildDate = "Mon Oct  6 22:51:57 MDT 2003";

  /**
   * Shared by all instances; the value 0 marks it as not yet computed by
   * getClassicManagementPortNum.
   */
  private static int localMachineGlobalClassicManagementPortNum = 0;
  private static final int APPLICATION_SERVER_PORT_NUM = 7510;
  private int myApplicationServerPortNum = APPLICATION_SERVER_PORT_NUM;
  /**
   * Each instance takes the static port and its string when constructed, and the Element
   * constructor may then replace them.
   */
  private int myClassicManagementPortNum = getClassicManagementPortNum();
  private String myClassicManagementPortStr = getClassicManagementPortStr();
  

}
