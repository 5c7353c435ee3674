/*
 * Shows a web page whose URL comes from the luck_url config value and gives its script a bridge
 * named android. initView configures the WebView, keeps navigation on luck_url's scheme and
 * authority, loads the page and adds LuckH5. Through LuckH5, script can encrypt and decrypt
 * strings, get signed request parameters and report a finished task. That report records an
 * analytics event and calls saveReward back in the page. onDestroyView tears the WebView down.
 */
package com.nordelor.easyly.comfortable.ui.fragment;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import base.comment.general.mlibrary.http.bean.ChangeConfigInstance;
import base.comment.general.mlibrary.http.bean.HttpParamBean;

import butterknife.BindView;

import com.nordelor.easyly.comfortable.R;
import com.nordelor.easyly.comfortable.custom_view.LollipopFixedWebView;
import com.umeng.analytics.MobclickAgent;

import unnamed.ActivityDelegate;
import unnamed.CryptoHelper;
import unnamed.PageModel;
import unnamed.PrefHelper;
import unnamed.SignHelper;
import unnamed.ViewCallback;

public class LuckyFragment extends BaseFragment implements ViewCallback {

  public static final String TAG = "LuckyFragment";
  @BindView(R.id.webView) public LollipopFixedWebView webView;
  @BindView(R.id.rl) public RelativeLayout rl;


  @Override public int getLayoutId() {
    return R.layout.fragment_luck;
  }

  @Override public void initView(View view, Bundle savedInstanceState) {
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setBuiltInZoomControls(false);//控制缩放
    webSettings.setSupportZoom(true);
    webSettings.setDisplayZoomControls(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true); //尽可能大的适应屏幕

    webView.setVerticalScrollBarEnabled(false);

    webView.setWebViewClient(new WebViewClient() {
      // the page holding the "android" bridge stays on the lucky page's own site
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // luck_url is read again on every navigation. Returning true cancels the load: a target
        // that differs in scheme (http instead of https) or in host and port is blocked, while
        // another path on the same scheme and authority loads in this WebView.
        Uri luck = Uri.parse(ChangeConfigInstance.getConfigInstance().sdkAdInfo("luck_url"));
        Uri target = Uri.parse(url);
        return !TextUtils.equals(luck.getScheme(), target.getScheme())
            || !TextUtils.equals(luck.getAuthority(), target.getAuthority());
      }
    });

    webView.setWebChromeClient(new WebChromeClient());

    webSettings.setDomStorageEnabled(true);
    webSettings.setDatabaseEnabled(true);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // From API 21 on, an https page never loads http sub-resources.
      webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    String url = ChangeConfigInstance.getConfigInstance().sdkAdInfo("luck_url");

    // With no configured URL, nothing is loaded and no bridge is added.
    if (TextUtils.isEmpty(url)) {
      return;
    }
    webView.loadUrl(url);
    // The bridge is added only from API 17, where script can reach only methods marked
    // @JavascriptInterface.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      webView.addJavascriptInterface(new LuckH5(), "android");
    }
  }

  @Override public void onRefresh() {

  }

  @Override public void onDataChanged(Object... data) {

  }

  @Override public PageModel getModel() {
    return null;
  }

  @Override public ViewCallback getViewCallback() {
    return null;
  }

  @Override public ActivityDelegate getDelegate() {
    return null;
  }

  // Bridge exposed to the page's JavaScript as "android"
  public class LuckH5 {

    /**
     * If CryptoHelper throws, the stack trace is printed and script receives an empty string
     * instead of an error.
     */
    @JavascriptInterface public String encryptParams(String str) {
      try {
        return CryptoHelper.encrypt(str);
      } catch (Exception e) {
        e.printStackTrace();
      }
      return "";
    }

    @JavascriptInterface public String decryptParams(String str) {
      try {
        return CryptoHelper.decrypt(str);
      } catch (Exception e) {
        e.printStackTrace();
      }
      return "";
    }

    /**
     * Builds a HttpParamBean through initBean, signs it with SignHelper and returns the result's
     * string form; any exception yields an empty string.
     */
    @JavascriptInterface public String getAndroidParam() {
      try {
        HttpParamBean httpParamBean = new HttpParamBean();
        httpParamBean = httpParamBean.initBean(httpParamBean);

        return SignHelper.sign(httpParamBean).toString();
      } catch (Exception e) {

      }

      return "";
    }

    @JavascriptInterface public void showAndroidAd(String str) {
      // Bridge methods are called on a background thread, while the WebView.loadUrl in
      // notifyRewardSaved must run on the UI thread.
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          MobclickAgent.onEvent(activity, "luck_finish");
          notifyRewardSaved();
        }
      });
    }
  }

  public void notifyRewardSaved() {
    // Runs the page's saveReward function, so the loaded page must define it.
    webView.loadUrl("javascript:saveReward()");
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
  }

  @Override public void onVisibilityChanged(boolean visible, boolean invokeInit) {
    if (visible) {
      PrefHelper.putBoolean(activity,true);
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Does nothing if the bound views are already null. The WebView is removed from rl before
    // destroy, because a WebView should be detached from the view tree before destroy is called.
    if (webView != null) {
      if (rl != null) {
        rl.removeView(webView);
      }
      webView.stopLoading();
      webView.getSettings().setJavaScriptEnabled(false);
      webView.clearHistory();
      webView.clearView();
      webView.removeAllViews();
      webView.destroy();
    }
  }
}
