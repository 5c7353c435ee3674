// Stand-in for the Kuaishou content SDK (served by no registry); only what this app calls.
// Its fragment shows a plain view naming the scene, in place of the SDK's video feed, and tells
// the listeners when it resumes and pauses.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class KsContentPage {

  public interface PageListener {
    void onPageEnter(ContentItem item);

    void onPageLeave(ContentItem item);

    void onPagePause(ContentItem item);

    void onPageResume(ContentItem item);
  }

  public interface VideoListener {
    void onVideoPlayCompleted(ContentItem item);

    void onVideoPlayError(ContentItem item, int what, int extra);

    void onVideoPlayPaused(ContentItem item);

    void onVideoPlayResume(ContentItem item);

    void onVideoPlayStart(ContentItem item);
  }

  public static class ContentItem {
    public int position;
  }

  public final KsScene scene;
  public final PageFragment fragment = new PageFragment();
  public final ContentItem item = new ContentItem();
  public PageListener pageListener;
  public VideoListener videoListener;

  public KsContentPage(KsScene scene) {
    this.scene = scene;
    fragment.page = this;
  }

  public void setPageListener(PageListener listener) {
    pageListener = listener;
  }

  public void setVideoListener(VideoListener listener) {
    videoListener = listener;
  }

  public Fragment getFragment() {
    return fragment;
  }

  public static class PageFragment extends Fragment {
    public KsContentPage page;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
      TextView view = new TextView(inflater.getContext());
      view.setText("KsScene " + page.scene.posId);
      return view;
    }

    @Override public void onResume() {
      super.onResume();
      page.pageListener.onPageResume(page.item);
      page.videoListener.onVideoPlayResume(page.item);
    }

    @Override public void onPause() {
      super.onPause();
      page.pageListener.onPagePause(page.item);
      page.videoListener.onVideoPlayPaused(page.item);
    }
  }
}
