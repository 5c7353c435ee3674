// Stand-in for the Kuaishou content SDK (served by no registry); only what this app calls.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {

  public static SdkConfig config;

  public static void init(Context context, SdkConfig sdkConfig) {
    config = sdkConfig;
  }

  // null until init has run
  public static KsLoadManager getLoadManager() {
    return config == null ? null : new KsLoadManager();
  }
}
