/*
 * Fragment form of the KsAdSDK content page. initView loads a KsContentPage for a fixed KsScene,
 * registers page and video listeners that log each event with the item position, and places the
 * page's fragment into the container as a child fragment. Each time the fragment becomes visible
 * it writes true through PrefHelper.
 */
package com.nordelor.easyly.comfortable.ui.fragment;

import aegon.chrome.base.Log;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.nordelor.easyly.comfortable.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import unnamed.ActivityDelegate;
import unnamed.PageModel;
import unnamed.PrefHelper;
import unnamed.ViewCallback;

public class KSVideoFragment extends BaseFragment {

  public static final String TAG = "KSFragment";
  @Override public int getLayoutId() {
    return R.layout.kuaishou_video_fragment;
  }
  @BindView(R.id.container) public FrameLayout container;
  /**
   * Assigned in initView; bindListeners and attachContentPage read it, so it must be loaded before
   * they run.
   */
  public KsContentPage contentPage;
  @Override public void initView(View view, Bundle savedInstanceState) {

    KsScene scene = new KsScene.Builder(5373000033L).build();
    contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
    bindListeners();
    attachContentPage();
  }

  private void bindListeners() {
    // Each page callback logs the position with a label and passes the item and that label to
    // recordMaterialType.
    contentPage.setPageListener(new KsContentPage.PageListener() {
      @Override public void onPageEnter(KsContentPage.ContentItem contentItem) {
        Log.e("ContentPage", "position: " + contentItem.position + "页面Enter");
        recordMaterialType(contentItem, "Enter");
      }

      @Override public void onPageLeave(KsContentPage.ContentItem contentItem) {
        Log.e("ContentPage", "position: " + contentItem.position + "页面Leave");
        recordMaterialType(contentItem, "Leave");
      }

      @Override public void onPagePause(KsContentPage.ContentItem contentItem) {
        Log.e("ContentPage", "position: " + contentItem.position + "页面Pause");
        recordMaterialType(contentItem, "Pause");
      }

      @Override public void onPageResume(KsContentPage.ContentItem contentItem) {
        Log.e("ContentPage", "position: " + contentItem.position + "页面Resume");
        recordMaterialType(contentItem, "Resume");
      }
    });

    // Video callbacks pass only the label to logVideoState; onVideoPlayError's what and extra
    // codes are dropped.
    contentPage.setVideoListener(new KsContentPage.VideoListener() {
      @Override public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
        Log.e("ContentPage", "position: " + contentItem.position + "视频PlayCompleted");
        logVideoState("PlayCompleted");
      }

      @Override public void onVideoPlayError(KsContentPage.ContentItem contentItem, int what,
          int extra) {
        Log.e("ContentPage", "position: " + contentItem.position + "视频PlayError");
        logVideoState("PlayError");
      }

      @Override public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
        Log.e("ContentPage", "position: " + contentItem.position + "视频PlayPaused");
        logVideoState("PlayPaused");
      }

      @Override public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
        Log.e("ContentPage", "position: " + contentItem.position + "视频PlayResume");
        logVideoState("PlayResume");
      }

      @Override public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
        Log.e("ContentPage", "position: " + contentItem.position + "视频PlayStart");
        logVideoState("PlayStart");
      }
    });
  }

  private void recordMaterialType(KsContentPage.ContentItem contentItem, String eventType) {
  }

  private void logVideoState(String eventType) {
  }

  private void attachContentPage() {
    // Uses the child fragment manager because the page's fragment is nested inside this fragment.
    // replace drops any earlier child in the container, and commitAllowingStateLoss avoids the
    // exception that commit throws after state is saved.
    getChildFragmentManager().beginTransaction()
        .replace(R.id.container, contentPage.getFragment())
        .commitAllowingStateLoss();
  }

  /**
   * No model, view callback or delegate is supplied; all three return null.
   */
  @Override public PageModel getModel() {
    return null;
  }

  @Override public ViewCallback getViewCallback() {
    return null;
  }

  @Override public ActivityDelegate getDelegate() {
    return null;
  }

  @Override public void onVisibilityChanged(boolean visible, boolean invokeInit) {
    // Only a change to visible writes the flag; becoming hidden leaves the stored value as it was.
    if (visible) {
      PrefHelper.putBoolean(activity,true);
    }
  }
}
