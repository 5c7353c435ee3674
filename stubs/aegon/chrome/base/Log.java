// Stand-in for aegon.chrome.base.Log (Kuaishou's network library, served by no registry):
// hands on to android.util.Log.
package aegon.chrome.base;

public class Log {

  public static int e(String tag, String msg) {
    return android.util.Log.e(tag, msg);
  }
}
