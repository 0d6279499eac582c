/*
 * Holds one SNMP configuration record read from the attributes of a DOM element, and renders it
 * back as an XML tag or as a readable line. A string field counts as set when it is non-null and
 * non-empty. An int field uses -1 to mean unset, so a stored -1 cannot be told apart from a
 * missing value. The isXValid checks decide what getXML writes and what toString prints.
 */
package com.hp.ov.config;

import hp.ov.util.XMLutil;

import org.w3c.dom.Element;

/**
   NNM snmpConf.xml data class.
   This class provides the object data from
   one record in the snmpConf file.
 *
*/

public final class SnmpConfRecord {


  public String getXML()
  {
    String mstruct = "<SNMPCONFRECORD name=\"" + name + "\"";

    if (isCommunityValid()) mstruct += " community=\"" + getCommunity() + "\"";
    if (isProxyValid())     mstruct += " proxy=\"" + getProxy() + "\"";
    if (isTimeoutValid())   mstruct += " timeout=\"" + getTimeout() + "\"";
    if (isRetryValid())     mstruct += " retry=\"" + getRetry() + "\"";
    if (isPollIntervalValid()) mstruct += " pollInterval=\"" + getPollInterval() + "\"";
    if (isRemotePortValid()) mstruct += " remotePort=\"" + getRemotePort() + "\"";

    mstruct += "/>";


    return mstruct;
  }

  public String toString()
  {
    String mstr = "name:" + name;
    mstr += " community:";
    // Unset fields print as "<not set>" instead of being left out, so the line always shows all
    // eight labels.
    mstr += isCommunityValid() ? getCommunity() : "<not set>";
    mstr += " setCommunity:";
    mstr += isSetCommunityValid() ? getSetCommunity() : "<not set>";
    mstr += " proxy:";
    mstr += isProxyValid() ? getProxy() : "<not set>";
    mstr += " timeout:";
    mstr += isTimeoutValid() ? getTimeout() + "" : "<not set>";
    mstr += " retry:";
    mstr += isRetryValid() ? getRetry() + "" : "<not set>";
    mstr += " pollInterval:";
    mstr += isPollIntervalValid() ? getPollInterval() + "" : "<not set>";
    mstr += " remotePort:";
    mstr += isRemotePortValid() ? getRemotePort() + "" : "<not set>";

    return mstr;
  }

  private String name;
  private String community;
  private String setCommunity;
  private String proxy;
  private int timeout;
  private int retry;
  private int pollInterval;
  private int remotePort;

  private static final int DEFAULT_TIMEOUT = -1;
  private static final int DEFAULT_RETRY = -1;
  private static final int DEFAULT_POLLINTERVAL = -1;
  private static final int DEFAULT_REMOTEPORT = -1;

  private SnmpConfRecord() {} // must use Element version of ctor

  public SnmpConfRecord(Element el)
  {
    name = el.getAttribute("name");
    community = el.getAttribute("community");
    setCommunity = el.getAttribute("setCommunity");
    proxy = el.getAttribute("proxy");
    // Each DEFAULT_* value passed as the fallback is the sentinel that the matching isXValid
    // method compares against.
    timeout = XMLutil.parseElementInt(el, "timeout", DEFAULT_TIMEOUT);
    retry = XMLutil.parseElementInt(el, "retry", DEFAULT_RETRY);
    pollInterval = XMLutil.parseElementInt(el, "pollInterval",
					   DEFAULT_POLLINTERVAL);
    remotePort = XMLutil.parseElementInt(el, "remotePort", DEFAULT_REMOTEPORT);
  }


  public String getName()
  {
    return name;
  }

  public boolean isCommunityValid()
  {
    // An empty string counts as unset here, which is the same test used for setCommunity and
    // proxy.
    return !(community == null || community.length() <= 0);
  }

  public String getCommunity()
  {
    return community;
  }

  public boolean isSetCommunityValid()
  {
    return !(setCommunity == null || setCommunity.length() <= 0);
  }

  public String getSetCommunity()
  {
    return setCommunity;
  }

  public boolean isProxyValid()
  {
    return !(proxy == null || proxy.length() <= 0);
  }

  /**
   * Returns false when proxy equals this record's own name or is "*", and true for any other
   * value; for example, name "r1" with proxy "gw" gives true.
   */
  public boolean isProxied() {
    
    if(proxy.equals(name))
      return false;
    else if(proxy.equals("*")) 
      return false;
    else
      return true;

  }

  public String getProxy()
  {
    return proxy;
  }

  public boolean isTimeoutValid()
  {
    // Only an exact -1 means unset; zero and other negative values count as valid.
    return (timeout == DEFAULT_TIMEOUT) ? false : true;
  }

  public int getTimeout()
  {
    return timeout;
  }

  public boolean isRetryValid()
  {
    return (retry == DEFAULT_RETRY) ? false : true;
  }

  public int getRetry()
  {
    return retry;
  }

  public boolean isPollIntervalValid()
  {
    return (pollInterval == DEFAULT_POLLINTERVAL) ? false : true;
  }

  public int getPollInterval()
  {
    return pollInterval;
  }

  public boolean isRemotePortValid()
  {
    return (remotePort == DEFAULT_REMOTEPORT) ? false : true;
  }

  public int getRemotePort()
  {
    return remotePort;
  }

}
