/*
 * Robolectric tests of ChangeConfigInstance, the app's stored backend config. restart clears both
 * of its static fields before each test and again partway through some, so later answers must come
 * from what writeSdkConfigInfo stored. config builds one entry for each list, plus a token. The
 * tests check the round trip across a restart, every lookup by key, the empty answers for a
 * missing key, list or display value, and the values that HttpParamBean.initBean fills in.
 */
package base.comment.general.mlibrary.http.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.provider.Settings;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The backend config as the app stores it, reloads it after a restart and answers from it
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

  /**
   * Also called inside tests to act as an app restart; without it a test would see the instance
   * cached by the one before.
   */
  @Before public void restart() {
    ChangeConfigInstance.configInstance = null;
    ChangeConfigInstance.configBean = null;
  }

  /**
   * The keys set here, splash, help and ks_app_id, are the ones the lookups use later; the key
   * none matches none of them.
   */
  static ResultBean config() {
    ChangeListBean display = new ChangeListBean();
    display.setOpenKey("splash");
    display.setDisplay("true");
    display.setAdFlag(2);
    ChangeSourceListBean dictionary = new ChangeSourceListBean();
    dictionary.setDicKey("help");
    dictionary.setJumpUrl("https://help.example");
    InfoListBean info = new InfoListBean();
    info.setAdKey("ks_app_id");
    info.setAccount("90009");
    ChangeUpgradeListBean upgrade = new ChangeUpgradeListBean();
    upgrade.setNowVersion(3);
    ResultBean config = new ResultBean();
    config.setConfigList(Collections.singletonList(display));
    config.setDataDictionaryList(Collections.singletonList(dictionary));
    config.setInfoList(Collections.singletonList(info));
    config.setUpgradeList(Collections.singletonList(upgrade));
    config.setToken("tok");
    return config;
  }

  @Test public void writtenConfigIsReadBackAfterRestart() {
    // Before any write, reading gives null and the token is "", so an empty store answers without
    // throwing.
    assertNull(ChangeConfigInstance.readSdkConfigInfo());
    assertEquals("", ChangeConfigInstance.getConfigInstance().sdkToken());
    ChangeConfigInstance.writeSdkConfigInfo(config());
    // Once memory is cleared, the token and the info list still come back, which shows the write
    // was persisted.
    restart();
    assertEquals("tok", ChangeConfigInstance.getConfigInstance().sdkToken());
    assertEquals("90009", ChangeConfigInstance.readSdkConfigInfo().getInfoList().get(0).getAccount());
  }

  @Test public void lookUpsAnswerFromConfigAndEmptyForMissingKey() {
    ChangeConfigInstance.writeSdkConfigInfo(config());
    ChangeConfigInstance instance = ChangeConfigInstance.getConfigInstance();
    assertEquals("90009", instance.sdkAdAppIdInfo("ks_app_id"));
    // Both info lookups answer with the account of the entry whose adKey matches.
    assertEquals("90009", instance.sdkAdInfo("ks_app_id"));
    assertEquals("https://help.example", instance.sdkDictionary("help").getJumpUrl());
    assertEquals("https://help.example", instance.sdkDictionaryUrl("help"));
    assertTrue(instance.sdkDisplay("splash"));
    assertEquals("splash", instance.sdkDisplayList("splash").getOpenKey());
    // The display type is the entry's adFlag, 2 here.
    assertEquals(2, instance.sdkDisplayType("splash"));
    assertEquals(3, instance.sdkUpgrade().getNowVersion());
    // Resetting the token changes what this instance answers with from then on.
    instance.sdkTokenReset("renewed");
    assertEquals("renewed", instance.sdkToken());

    // On a miss, string lookups give "", object lookups give null, sdkDisplay gives false and the
    // type is 0.
    assertEquals("", instance.sdkAdAppIdInfo("none"));
    assertEquals("", instance.sdkAdInfo("none"));
    assertNull(instance.sdkDictionary("none"));
    assertEquals("", instance.sdkDictionaryUrl("none"));
    assertFalse(instance.sdkDisplay("none"));
    assertNull(instance.sdkDisplayList("none"));
    assertEquals(0, instance.sdkDisplayType("none"));
  }

  @Test public void lookUpsGiveEmptyAnswersForAMissingListOrDisplay() {
    ResultBean config = config();
    // With the two lists nulled, lookups on them must still give empty answers instead of
    // throwing.
    config.setConfigList(null);
    config.setDataDictionaryList(null);
    ChangeConfigInstance.writeSdkConfigInfo(config);
    ChangeConfigInstance instance = ChangeConfigInstance.getConfigInstance();
    assertNull(instance.sdkDictionary("help"));
    assertEquals("", instance.sdkDictionaryUrl("help"));
    assertFalse(instance.sdkDisplay("splash"));
    assertNull(instance.sdkDisplayList("splash"));
    assertEquals(0, instance.sdkDisplayType("splash"));

    restart();
    config = config();
    // A null display value must read as false, just like a missing entry.
    config.getConfigList().get(0).setDisplay(null);
    ChangeConfigInstance.writeSdkConfigInfo(config);
    assertFalse(ChangeConfigInstance.getConfigInstance().sdkDisplay("splash"));
  }

  @Test public void initBeanFillsEveryFieldAndEmptyWhereMissing() {
    // Setting ANDROID_ID through Robolectric gives getEquipUniqueId a known value.
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Secure.ANDROID_ID, "device-1");
    HttpParamBean bean = new HttpParamBean();
    bean.initBean(bean);
    assertEquals(1, bean.getAppVersion());
    assertEquals("official", bean.getChannelCode());
    assertEquals(Build.MODEL, bean.getEquipType());
    assertEquals("device-1", bean.getEquipUniqueId());
    assertEquals("1001", bean.getSkuId());
    assertEquals("2001", bean.getSpuId());
    // No config is written in this test, so the token is expected to be "", as sdkToken gave in
    // the first test.
    assertEquals("", bean.getToken());
  }
}
