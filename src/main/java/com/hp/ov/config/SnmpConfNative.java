package com.hp.ov.config;

import hp.ov.util.Native;

import java.util.ArrayList;

/**
   NNM Java class to call native method.
   This class provides the interface to native NNM calls
   related to the snmpConf.xml file.
 *
*/

public final class SnmpConfNative {

  private SnmpConfNative() {}

  /**
   * Static synchronized, so calls into the native library run one at a time, locked on this class.
   */
  public synchronized static native ArrayList getOvSnmpConf();  // returns list of SnmpConfRecord

  public static String getErrMsg()
  {
    return errMsg == null ? "" : errMsg;  // returns latest error message from native call
  }

  private static String errMsg = "";  // last error message

  /**
   * The library is loaded when the class initializes, before any native method can be called.
   */
  static
  {
    Native.loadOVlibrary("ovutil");
  }

}
