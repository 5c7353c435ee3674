/*
 * Sets up the process-wide application object. As the base context attaches it installs MultiDex,
 * then onCreate stores the object in the static instance. It starts UMConfigure analytics and
 * KsAdSDK only when PrivacyHelper reports agreement, and otherwise only pre-initialises analytics.
 * The no-argument initUmeng and initKsSdk read instance, so they work only after onCreate has run.
 */
package com.nordelor.easyly.comfortable.application;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import unnamed.AppInitializer;
import unnamed.PrivacyHelper;

public class CustomApplication extends Application {

  public static final String TAG = "MyApplication";

  /**
   * Null until onCreate assigns it, so the no-argument init methods must not be called earlier.
   */
  public static CustomApplication instance;

  public static void initKsSdk() {
    initKsSdk(instance);
  }

  public static void initUmeng() {
    UMConfigure.init(instance, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    UMConfigure.setLogEnabled(true);
  }

  @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Runs before onCreate so that classes in secondary dex files can be loaded before any SDK
    // code is touched.
    MultiDex.install(base);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Assigned before the init calls below because initUmeng and initKsSdk() read this field
    // instead of taking a context.
    instance = this;
    AppInitializer.init(this);
    if (PrivacyHelper.isAgreed()) {
      initUmeng();
      initKsSdk();
    } else {
      // Only pre-initialise analytics until the user has agreed
      UMConfigure.preInit(this, "", "");
    }
  }

  public static void initKsSdk(Context context) {
    KsAdSDK.init(context, new SdkConfig.Builder()
        .appId("YOUR_KS_APP_ID")
        .appName("v")
        .showNotification(false)
        .debug(true)
        .build());
  }
}
