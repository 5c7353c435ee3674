/*
 * Supplies a WebView that is built with a different context on API levels 21 and 22: there it is a
 * context made from an empty Configuration, and on every other level it is the given context
 * unchanged.
 */
package com.nordelor.easyly.comfortable.custom_view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

// WebView that does not crash when inflated on Android 5.0/5.1 (Lollipop)
public class LollipopFixedWebView extends WebView {

  public LollipopFixedWebView(Context context, AttributeSet attrs) {
    // The call to super must come first, so the context is fixed in a static helper that can run
    // before the object exists.
    super(getFixedContext(context), attrs);
  }

  public static Context getFixedContext(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return context.createConfigurationContext(new Configuration());
    }
    return context;
  }
}
