/*
 * Base fragment that inflates the subclass layout, binds its views with ButterKnife, calls
 * initView, and turns setUserVisibleHint calls into onVisibilityChanged. A hint that arrives
 * before the view exists is kept in visibleBeforeView. onViewCreated replays it with invokeInit
 * set to true. Hints that come after the view exists pass straight through with invokeInit set to
 * false. The binding is released in onDestroy rather than onDestroyView.
 */
package com.nordelor.easyly.comfortable.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import unnamed.ActivityDelegate;
import unnamed.PageModel;
import unnamed.ViewCallback;

public abstract class BaseFragment extends Fragment {

  public Activity activity;
  public Unbinder unbinder;
  // setUserVisibleHint(true) that came before the view was made
  public boolean visibleBeforeView;

  public abstract int getLayoutId();

  public abstract void initView(View view, Bundle savedInstanceState);

  public abstract PageModel getModel();

  public abstract ViewCallback getViewCallback();

  public abstract ActivityDelegate getDelegate();

  public abstract void onVisibilityChanged(boolean visible, boolean invokeInit);

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Assumes the host context is an Activity; any other Context gives a ClassCastException here.
    activity = (Activity) context;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    unbinder = ButterKnife.bind(this, view);
    initView(view, savedInstanceState);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Example: a true hint arrives while getView() is null, so the flag is set; once the view
    // exists this fires onVisibilityChanged(true, true) a single time and clears the flag, so a
    // later rebuilt view does not repeat it.
    if (visibleBeforeView) {
      visibleBeforeView = false;
      onVisibilityChanged(true, true);
    }
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // A false hint before the view exists clears any pending true, so a page that was shown and
    // then hidden before its view was made gets no call.
    if (getView() == null) {
      visibleBeforeView = isVisibleToUser;
      return;
    }
    onVisibilityChanged(isVisibleToUser, false);
  }

  // LuckyFragment still uses its bound views after super.onDestroyView()
  @Override public void onDestroy() {
    super.onDestroy();
    // The null check and reset mean a fragment whose view was never created, or a second
    // onDestroy, does not unbind twice or dereference null.
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }
}
