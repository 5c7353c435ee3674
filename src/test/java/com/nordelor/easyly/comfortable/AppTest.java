/*
 * Robolectric tests that start MainActivity and KSActivity under the manifest's CustomApplication.
 * restart clears the stubbed Kuaishou SDK's config and ChangeConfigInstance's static fields before
 * each test. launch builds MainActivity and drains the main looper, answerConsent clicks a button
 * on the latest dialog, and page finds a fragment by its type. The tests cover consent, SDK
 * start-up, both pages, the lucky page's WebView rules and its JavaScript bridge.
 */
package com.nordelor.easyly.comfortable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import base.comment.general.mlibrary.http.bean.ChangeConfigInstance;
import base.comment.general.mlibrary.http.bean.InfoListBean;
import base.comment.general.mlibrary.http.bean.ResultBean;

import com.kwad.sdk.api.KsAdSDK;
import com.nordelor.easyly.comfortable.application.CustomApplication;
import com.nordelor.easyly.comfortable.ui.activity.KSActivity;
import com.nordelor.easyly.comfortable.ui.activity.MainActivity;
import com.nordelor.easyly.comfortable.ui.fragment.KSVideoFragment;
import com.nordelor.easyly.comfortable.ui.fragment.LuckyFragment;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import unnamed.PrivacyHelper;

// The app as its host starts it: the manifest's CustomApplication, then its activities
@RunWith(RobolectricTestRunner.class)
public class AppTest {

  CustomApplication app;

  @Before public void restart() {
    // getLoadManager stays null while config is null, so clearing it gives each test an SDK that
    // has not been initialised.
    KsAdSDK.config = null;
    ChangeConfigInstance.configInstance = null;
    ChangeConfigInstance.configBean = null;
    app = (CustomApplication) RuntimeEnvironment.getApplication();
  }

  MainActivity launch() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Idling runs queued main-thread work, such as pending fragment transactions, before anything
    // is checked.
    shadowOf(getMainLooper()).idle();
    return activity;
  }

  void answerConsent(int button) {
    // Throws a NullPointerException if no dialog was shown, as happens when consent is already
    // stored.
    ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    shadowOf(getMainLooper()).idle();
  }

  MainActivity launchAgreed() {
    MainActivity activity = launch();
    answerConsent(DialogInterface.BUTTON_POSITIVE);
    return activity;
  }

  <T> T page(MainActivity activity, Class<T> type) {
    for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) {
        return type.cast(fragment);
      }
    }
    // A missing page fails with an assertion error that names the type searched for.
    throw new AssertionError("no " + type.getSimpleName());
  }

  @Test public void startInitialisesSdkOnlyOnceAgreed() {
    // Without stored consent, onCreate leaves the SDK uninitialised; the second call, after
    // setAgreed(true), initialises it.
    app.onCreate();
    assertNull(KsAdSDK.getLoadManager());
    PrivacyHelper.setAgreed(true);
    app.onCreate();
    assertNotNull(KsAdSDK.getLoadManager());
  }

  @Test public void agreeingRecordsConsentStartsSdksAndShowsBothPages() {
    MainActivity activity = launchAgreed();
    assertTrue(PrivacyHelper.isAgreed());
    assertNotNull(KsAdSDK.getLoadManager());
    assertFalse(activity.isFinishing());
    page(activity, KSVideoFragment.class);
    page(activity, LuckyFragment.class);

    // reset forgets the earlier dialog, so the null check below proves the second launch showed
    // none.
    ShadowAlertDialog.reset();
    launch();
    assertNull("asked only once", ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test public void refusingClosesTheApp() {
    MainActivity activity = launch();
    answerConsent(DialogInterface.BUTTON_NEGATIVE);
    assertTrue(activity.isFinishing());
    assertFalse(PrivacyHelper.isAgreed());
    assertNull(KsAdSDK.getLoadManager());
  }

  @Test public void videoPageShowsContentPageAndRecordsBeingShown() {
    KSVideoFragment video = page(launchAgreed(), KSVideoFragment.class);
    // The content page's own fragment must be the one placed in the video fragment's container.
    assertSame(video.contentPage.getFragment(),
        video.getChildFragmentManager().findFragmentById(R.id.container));
    // KSVideoFragment is expected to log under the tag ContentPage while the page is shown.
    assertFalse(ShadowLog.getLogsForTag("ContentPage").isEmpty());
    // page_shown is the key PrefHelper writes; it must be true once the page has been displayed.
    assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("page_shown", false));
  }

  @Test public void fullScreenFeedShowsContentPageAndBackClosesIt() {
    // Stores consent and reruns onCreate, so the SDK is initialised before KSActivity starts.
    PrivacyHelper.setAgreed(true);
    app.onCreate();
    KSActivity activity = Robolectric.buildActivity(KSActivity.class).setup().get();
    assertSame(activity.contentPage.getFragment(),
        activity.getSupportFragmentManager().findFragmentById(R.id.container));
    activity.back.performClick();
    shadowOf(getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  /**
   * Stores a config whose only info entry, keyed luck_url, holds the lucky page's address,
   * together with a token.
   */
  static void storeConfig(String luckUrl, String token) {
    InfoListBean luck = new InfoListBean();
    luck.setAdKey("luck_url");
    luck.setAccount(luckUrl);
    ResultBean config = new ResultBean();
    config.setInfoList(Collections.singletonList(luck));
    config.setToken(token);
    ChangeConfigInstance.writeSdkConfigInfo(config);
  }

  @Test public void luckyPageLoadsConfiguredUrlWithBridge() {
    storeConfig("https://lucky.example/page", "t0k");
    LuckyFragment lucky = page(launchAgreed(), LuckyFragment.class);
    ShadowWebView web = shadowOf(lucky.webView);
    assertEquals("https://lucky.example/page", web.getLastLoadedUrl());
    assertTrue(web.getJavascriptInterface("android") instanceof LuckyFragment.LuckH5);

    // the bridged page keeps to its own site and its secure subresources
    assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW,
        lucky.webView.getSettings().getMixedContentMode());
    // A URL on the same host over https stays in the WebView (false); another host, or the same
    // host over plain http, is intercepted (true).
    WebViewClient client = web.getWebViewClient();
    assertFalse(client.shouldOverrideUrlLoading(lucky.webView, "https://lucky.example/next"));
    assertTrue(client.shouldOverrideUrlLoading(lucky.webView, "https://other.example/page"));
    assertTrue(client.shouldOverrideUrlLoading(lucky.webView, "http://lucky.example/next"));
  }

  @Test public void luckyPageLoadsNothingWithoutUrl() {
    ShadowWebView web = shadowOf(page(launchAgreed(), LuckyFragment.class).webView);
    // Without a luck_url entry, nothing is loaded and no bridge is registered.
    assertNull(web.getLastLoadedUrl());
    assertNull(web.getJavascriptInterface("android"));
  }

  @Test public void bridgeCryptsSignsParamsAndSavesReward() throws Exception {
    storeConfig("https://lucky.example/page", "t0k");
    LuckyFragment lucky = page(launchAgreed(), LuckyFragment.class);
    LuckyFragment.LuckH5 bridge =
        (LuckyFragment.LuckH5) shadowOf(lucky.webView).getJavascriptInterface("android");
    // The round trip keeps non-ASCII text intact; text that cannot be decrypted gives "" rather
    // than an exception.
    assertEquals("幸运 luck=1", bridge.decryptParams(bridge.encryptParams("幸运 luck=1")));
    assertEquals("", bridge.decryptParams("not a cipher"));

    String param = bridge.getAndroidParam();
    // The pairs are split off so the signature can be worked out again independently.
    String pairs = param.substring(0, param.indexOf("&sign="));
    assertTrue(pairs, pairs.startsWith("appVersion=1&channelCode=official&"));
    assertTrue(pairs, pairs.endsWith("&token=t0k"));
    byte[] md5 = MessageDigest.getInstance("MD5").digest(pairs.getBytes(StandardCharsets.UTF_8));
    // %032x on a positive BigInteger pads to 32 hex digits, which matches SignHelper's two digits
    // per byte; a digest whose first byte is 0x0a still starts with 0.
    assertEquals(pairs + "&sign=" + String.format("%032x", new BigInteger(1, md5)), param);

    // With an empty argument, the ad call is expected to end in the javascript: URL that calls
    // saveReward on the page, once the looper has run its posted work.
    bridge.showAndroidAd("");
    shadowOf(getMainLooper()).idle();
    assertEquals("javascript:saveReward()", shadowOf(lucky.webView).getLastLoadedUrl());
  }
}
