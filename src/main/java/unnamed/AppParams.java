/*
 * Static getters that read request values through the Application held by AppInitializer: the
 * version code from the package info, the channel and SKU/SPU ids from manifest meta-data, the
 * device model and Android ID, and the token from ChangeConfigInstance. A failed package lookup
 * gives 0 or null instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import base.comment.general.mlibrary.http.bean.ChangeConfigInstance;

// The app's and the device's values sent with each request
public class AppParams {

  public static int getAppVersion() {
    Context context = AppInitializer.getContext();
    try {
      // versionCode is the manifest's integer version; if the package cannot be found, 0 is
      // returned.
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      return 0;
    }
  }

  public static String getChannelCode() {
    return getMetaData("UMENG_CHANNEL");
  }

  public static String getEquipType() {
    return Build.MODEL;
  }

  public static String getEquipUniqueId() {
    // Reads the device's ANDROID_ID from secure settings through the app's content resolver.
    return Settings.Secure.getString(AppInitializer.getContext().getContentResolver(),
        Settings.Secure.ANDROID_ID);
  }

  public static String getSkuId() {
    return getMetaData("SKU_ID");
  }

  public static String getSpuId() {
    return getMetaData("SPU_ID");
  }

  public static String getToken() {
    return ChangeConfigInstance.getConfigInstance().sdkToken();
  }

  // aapt stores a numeric meta-data value as a number, so read it as an Object
  public static String getMetaData(String name) {
    Context context = AppInitializer.getContext();
    try {
      Bundle metaData = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
      // A missing meta-data bundle or a missing key gives null. A numeric entry such as 1001 comes
      // back as the string "1001".
      Object value = metaData == null ? null : metaData.get(name);
      return value == null ? null : String.valueOf(value);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }
}
