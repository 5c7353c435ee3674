/*
 * Base activity whose onCreate sets the subclass's layout, binds ButterKnife views into the
 * activity and only then calls loadData, so loadData can use the bound fields; onDestroy releases
 * that binding.
 */
package com.nordelor.easyly.comfortable.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import unnamed.ActivityDelegate;
import unnamed.PageModel;
import unnamed.ViewCallback;

public abstract class BaseActivity extends FragmentActivity {

  public Unbinder unbinder;

  public abstract int getLayoutId();

  public abstract void loadData();

  public abstract PageModel getModel();

  public abstract ViewCallback getViewCallback();

  public abstract ActivityDelegate getDelegate();

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    // Binding must follow setContentView, because it looks up views in the layout just set.
    unbinder = ButterKnife.bind(this);
    loadData();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    unbinder.unbind();
  }
}
