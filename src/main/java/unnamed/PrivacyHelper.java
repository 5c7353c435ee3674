package unnamed;

import android.preference.PreferenceManager;

// The user's consent to the privacy policy, asked once by the launcher
public class PrivacyHelper {

  public static final String KEY_AGREED = "privacy_agreed";

  /**
   * Stays false until setAgreed(true). AppInitializer.init must have run first.
   */
  public static boolean isAgreed() {
    return PreferenceManager.getDefaultSharedPreferences(AppInitializer.getContext())
        .getBoolean(KEY_AGREED, false);
  }

  public static void setAgreed(boolean agreed) {
    PreferenceManager.getDefaultSharedPreferences(AppInitializer.getContext()).edit()
        .putBoolean(KEY_AGREED, agreed)
        .apply();
  }
}
