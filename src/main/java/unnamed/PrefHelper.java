package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

public class PrefHelper {

  // set once a page of the main screen has been shown to the user
  public static final String KEY_PAGE_SHOWN = "page_shown";

  /**
   * Always writes KEY_PAGE_SHOWN in the default preferences. apply saves asynchronously.
   */
  public static void putBoolean(Context context, boolean value) {
    PreferenceManager.getDefaultSharedPreferences(context).edit()
        .putBoolean(KEY_PAGE_SHOWN, value)
        .apply();
  }
}
