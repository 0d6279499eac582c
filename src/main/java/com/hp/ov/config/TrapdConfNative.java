package com.hp.ov.config;

import hp.ov.util.Native;

import java.util.ArrayList;

/**
   NNM Java class to call native method.
   This class provides the interface to native NNM calls
   related to the trapdConf.xml file.
 *
*/

public final class TrapdConfNative {

  private TrapdConfNative() {}

  /**
   * Static synchronized, so this and getTrapdConfCategories never run the native code at the same
   * time.
   */
  public synchronized static native ArrayList getTrapdConfMetadata();  // returns list of TrapdConfMetadata

  public synchronized static native ArrayList getTrapdConfCategories();  // returns list of TrapdConfCategory

  public static String getErrMsg()
  {
    return errMsg == null ? "" : errMsg;  // returns latest error message from native call
  }

  private static String errMsg = "";  // last error message

  /**
   * Loads the native library when the class initializes, before the first native call.
   */
  static
  {
    Native.loadOVlibrary("ovutil");
  }

}
