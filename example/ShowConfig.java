/*
 * Prints this machine's version block, then three configuration lists read through static native
 * readers. Each list gets a title line, then either one indented line per record or, when the
 * reader returned null, that reader's error message.
 */
import com.hp.ov.config.SnmpConfNative;
import com.hp.ov.config.TrapdConfNative;
import com.hp.ov.config.VersionInfo;

import java.util.ArrayList;

/**
   Prints this machine's version and the host's SNMP and trap configuration.
 *
*/

public final class ShowConfig {

  public static void main(String[] args)
  {
    System.out.print(new VersionInfo().toSeparatedString(false, "  ", "\n"));
    // Java evaluates arguments left to right, so getErrMsg runs after the read it describes.
    print("SNMP records", SnmpConfNative.getOvSnmpConf(), SnmpConfNative.getErrMsg());
    print("trap categories", TrapdConfNative.getTrapdConfCategories(), TrapdConfNative.getErrMsg());
    print("trap definitions", TrapdConfNative.getTrapdConfMetadata(), TrapdConfNative.getErrMsg());
  } // end of main

  private static void print(String title, ArrayList records, String errMsg)
  {
    System.out.println(title + ":");
    // A null list means the read failed, and errMsg then says why.
    if (records == null)
    {
      System.out.println("  " + errMsg);
      return;
    }
    for (Object record : records)
    {
      System.out.println("  " + record);
    }
  } // end of print

}
