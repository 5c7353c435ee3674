/*
 * Binds the fragment's web view and its parent layout from the given root view, and sets both to
 * null on unbind.
 */
package com.nordelor.easyly.comfortable.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordelor.easyly.comfortable.R;
import com.nordelor.easyly.comfortable.custom_view.LollipopFixedWebView;

public class LuckyFragment_ViewBinding implements Unbinder {
  public LuckyFragment target;

  @UiThread public LuckyFragment_ViewBinding(LuckyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; webView must be a
    // LollipopFixedWebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", LollipopFixedWebView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override @CallSuper public void unbind() {
    LuckyFragment target = this.target;
    // Nulling target first means any later unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.rl = null;
  }
}
