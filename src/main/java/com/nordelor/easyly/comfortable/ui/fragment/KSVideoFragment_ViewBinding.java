/*
 * Binds the fragment's container view from the given root and clears it again on unbind.
 */
package com.nordelor.easyly.comfortable.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordelor.easyly.comfortable.R;

public class KSVideoFragment_ViewBinding implements Unbinder {
  public KSVideoFragment target;

  @UiThread public KSVideoFragment_ViewBinding(KSVideoFragment target, View source) {
    this.target = target;

    // Throws if the layout has no container id or the view is not a FrameLayout.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override @CallSuper public void unbind() {
    KSVideoFragment target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
