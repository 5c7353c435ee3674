/*
 * Wires the activity's views. The constructor finds the container and back views under a root
 * view, stores them in the activity's fields and sends back clicks to onViewClicked. unbind
 * reverses all of this and may run only once.
 */
package com.nordelor.easyly.comfortable.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordelor.easyly.comfortable.R;

public class KSActivity_ViewBinding implements Unbinder {
  public KSActivity target;

  /**
   * Kept so that unbind can remove the click listener this binding set.
   */
  public View backView;

  @UiThread public KSActivity_ViewBinding(KSActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public KSActivity_ViewBinding(final KSActivity target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    KSActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.back = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
