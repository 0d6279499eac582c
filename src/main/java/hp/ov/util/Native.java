package hp.ov.util;

/**
   Native library loading and platform checks.
 *
*/

public final class Native {

  private Native() {}

  /**
   * Loads a native library by its short name: "ovutil" is libovutil.so on java.library.path.
   */
  public static void loadOVlibrary(String name)
  {
    System.loadLibrary(name);
  } // end of loadOVlibrary

  public static boolean isOSwindows()
  {
    return System.getProperty("os.name").startsWith("Windows");
  } // end of isOSwindows

}
