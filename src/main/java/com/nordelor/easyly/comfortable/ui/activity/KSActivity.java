/*
 * Full-screen activity that hosts a KsAdSDK content page. loadData builds a KsScene from a fixed
 * number, asks the SDK load manager for a KsContentPage, registers page and video listeners on it,
 * then swaps the page's fragment into the container view. Each listener logs its event with the
 * item position and passes a label to recordMaterialType or logVideoState. Tapping the back view
 * finishes the activity.
 */
package com.nordelor.easyly.comfortable.ui.activity;

import aegon.chrome.base.Log;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordelor.easyly.comfortable.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import unnamed.ActivityDelegate;
import unnamed.PageModel;
import unnamed.ViewCallback;

public class KSActivity extends BaseActivity {

  public static final String TAG = "KSActivity";
  @BindView(R.id.container) public FrameLayout container;
  @BindView(R.id.back) public ImageView back;
  /**
   * Set in loadData; bindListeners and attachContentPage both read it, so neither may run before
   * the load.
   */
  public KsContentPage contentPage;

  @Override public int getLayoutId() {
    return R.layout.activity_k_s;
  }

  @Override public void loadData() {
    KsScene scene = new KsScene.Builder(5373000033L).build();
    contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
    // Both helpers dereference contentPage, so this order must hold: load first, then listeners,
    // then the fragment transaction.
    bindListeners();
    attachContentPage();
  }

  private void bindListeners() {

    // Each page callback logs the item's position with an event label and hands the item and the
    // same label to recordMaterialType.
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

    // Video callbacks log the position but pass only the label to logVideoState; the what and
    // extra codes of onVideoPlayError go nowhere.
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

  /**
   * replace removes any fragment already in the container. commitAllowingStateLoss does not throw
   * when called after state is saved, but the change may then be lost if the activity is restored.
   */
  private void attachContentPage() {
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.container, contentPage.getFragment())
        .commitAllowingStateLoss();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * These three hooks return null, so this activity supplies no model, view callback or delegate.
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

  /**
   * KSActivity_ViewBinding routes clicks on the back view here; it simply closes the activity.
   */
  @OnClick(R.id.back) public void onViewClicked() {
    finish();
  }
}
