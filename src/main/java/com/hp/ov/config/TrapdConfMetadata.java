/*
 * Holds one trap definition record and turns it back into an XML tag. The record has a name, an
 * OID, a description, category and severity numbers, and three command or message strings. Each
 * field has a getOrSet helper: given an element, it parses the field; given null, it returns an
 * attribute fragment. getOrSetObject calls all eight helpers in a fixed order, and both the
 * constructor and getXML use it.
 */
package com.hp.ov.config;

import hp.ov.util.XMLutil;

import org.w3c.dom.Element;

/**
   NNM trapdConf.xml Metadata (trap) data class.
   This class provides the object data from
   one Metadata (trap) record in the trapdConf file.
 *
*/

public final class TrapdConfMetadata {


  public String getXML()
  {
    return getOrSetObject(null);
  }

  public String toString()
  {
    return getXML();
  }

  public String getName()
  {
    return name;
  }

  public String getOid()
  {
    return oid;
  }

  public String getTrapDescription()
  {
    return trapDescription;
  }

  public int getCategoryNum()
  {
    return categoryNum;
  }

  public int getSeverityNum()
  {
    return severityNum;
  }

  public String getLogMsg()
  {
    // A null log message is returned as an empty string, and getOrSetLogMsg serializes through
    // this getter, so output never receives null here; execCmd and displayCmd work the same way.
    return logMsg == null ? "" : logMsg;
  }

  public String getExecCmd()
  {
    return execCmd == null ? "" : execCmd;
  }

  public String getDisplayCmd()
  {
    return displayCmd == null ? "" : displayCmd;
  }


  private String name;
  private String oid;
  private String trapDescription;
  private int categoryNum;
  private int severityNum;
  private String logMsg;
  private String execCmd;
  private String displayCmd;

  private TrapdConfMetadata() {} // must use Element version of ctor

  public TrapdConfMetadata(Element el)
  {
    // In parse mode, the fragment string built by getOrSetObject is thrown away.
    getOrSetObject(el);
  }


  private String getOrSetName(Element el)
  {
    if (el == null)
    {
      return XMLutil.returnXML("name", getName());
    } 
    else
    {
      // name, oid and description are stored exactly as read, and their getters do not map null to
      // an empty string.
      name = el.getAttribute("name");
      return null;
    }
  } // end of getOrSetName

  private String getOrSetOid(Element el)
  {
    if (el == null)
    {
      return XMLutil.returnXML("oid", getOid());
    } 
    else
    {
      oid = el.getAttribute("oid");
      return null;
    }
  } // end of getOrSetOid

  private String getOrSetTrapDescription(Element el)
  {
    if (el == null)
    {
      // Both branches use the attribute name description, not the field name trapDescription.
      return XMLutil.returnXML("description", getTrapDescription());
    } 
    else
    {
      trapDescription = el.getAttribute("description");
      return null;
    }
  } // end of getOrSetTrapDescription

  private String getOrSetCategoryNum(Element el)
  {
    if (el == null)
    {
      return XMLutil.returnXML("categoryNum", getCategoryNum());
    } 
    else
    {
      // Category and severity numbers are read with a fallback of 0, unlike the required-int
      // parsing used for TrapdConfCategory numbers.
      categoryNum = XMLutil.parseElementInt(el, "categoryNum", 0);
      return null;
    }
  } // end of getOrSetCategoryNum

  private String getOrSetSeverityNum(Element el)
  {
    if (el == null)
    {
      return XMLutil.returnXML("severityNum", getSeverityNum());
    } 
    else
    {
      severityNum = XMLutil.parseElementInt(el, "severityNum", 0);
      return null;
    }
  } // end of getOrSetSeverityNum

  private String getOrSetLogMsg(Element el)
  {
    if (el == null)
    {
      return XMLutil.returnXML("logMsg", getLogMsg());
    } 
    else
    {
      logMsg = el.getAttribute("logMsg");
      return null;
    }
  } // end of getOrSetLogMsg

  private String getOrSetExecCmd(Element el)
  {
    if (el == null)
    {
      return XMLutil.returnXML("execCmd", getExecCmd());
    } 
    else
    {
      execCmd = el.getAttribute("execCmd");
      return null;
    }
  } // end of getOrSetExecCmd

  private String getOrSetDisplayCmd(Element el)
  {
    if (el == null)
    {
      return XMLutil.returnXML("displayCmd", getDisplayCmd());
    } 
    else
    {
      displayCmd = el.getAttribute("displayCmd");
      return null;
    }
  } // end of getOrSetDisplayCmd


  private String getOrSetObject(Element el)
  {
    String mstruct =  "<TRAPDCONFMETADATA";

    // The call order sets the output attribute order: name, oid, description, categoryNum,
    // severityNum, logMsg, execCmd, displayCmd.
    mstruct += getOrSetName(el);
    mstruct += getOrSetOid(el);
    mstruct += getOrSetTrapDescription(el);
    mstruct += getOrSetCategoryNum(el);
    mstruct += getOrSetSeverityNum(el);
    mstruct += getOrSetLogMsg(el);
    mstruct += getOrSetExecCmd(el);
    mstruct += getOrSetDisplayCmd(el);

    mstruct += "/>";

    return mstruct;
  } // end of getOrSetObject

}
