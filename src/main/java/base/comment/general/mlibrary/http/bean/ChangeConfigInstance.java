/*
 * Keeps one process-wide remote configuration and answers lookups by key against its lists; the
 * configuration is a ResultBean stored through SpStore under "sdk_config" and "info".
 * getConfigInstance builds the singleton and, only on that first creation, loads the stored bean
 * into the static configBean cache. All lookups but sdkAdAppIdInfo read that cache, while
 * sdkAdAppIdInfo rereads the store on each call. writeSdkConfigInfo saves to the store only, so
 * cached lookups see new data only once configBean itself is reassigned.
 */
package base.comment.general.mlibrary.http.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import unnamed.AppInitializer;
import unnamed.SpStore;

public class ChangeConfigInstance {
    /**
     * Stays null until getConfigInstance loads it or a caller assigns it; while it is null, each
     * lookup that reads it returns its default ("", false, 0 or null).
     */
    public static ResultBean configBean;

    /**
     * volatile so the double-checked null test cannot see a partly built instance from another
     * thread.
     */
    public static volatile ChangeConfigInstance configInstance = null;

    public static ChangeConfigInstance getConfigInstance() {
        // The outer check avoids locking once the instance exists; the inner check stops two
        // racing threads that both saw null from each constructing one.
        if (configInstance == null) {
            synchronized (ChangeConfigInstance.class) {
                if (configInstance == null) {
                    configInstance = new ChangeConfigInstance();
                    // Loaded once only: if the store is empty at this moment, configBean stays
                    // null and later calls to getConfigInstance do not retry.
                    if (configBean == null) {
                        configBean = readSdkConfigInfo();
                    }
                }
            }
        }
        return configInstance;
    }

    public static ResultBean readSdkConfigInfo() {
        // A null from SpStore passes through the cast as null; a stored object of another type
        // throws ClassCastException here.
        return (ResultBean) SpStore.get(AppInitializer.getContext(), "sdk_config", "info");
    }

    public static void writeSdkConfigInfo(ResultBean resultBean) {
        SpStore.put(AppInitializer.getContext(), resultBean, "sdk_config", "info");
    }

    //后台配置-请求原生广告appid
    public String sdkAdAppIdInfo(@NonNull String adKey) {
        // Reads the store, not configBean. The loop has no break, so the last entry whose adKey
        // matches wins: entries ("a","x") then ("a","y") give "y" for key "a". A null adKey on any
        // entry throws NullPointerException.
        ResultBean resultBean = readSdkConfigInfo();
        String control = "";
        if (resultBean != null) {
            if (resultBean.getInfoList() != null && resultBean.getInfoList().size() > 0) {
                for (InfoListBean bean : resultBean.getInfoList()) {
                    if (bean.getAdKey().equals(adKey)) {
                        control = bean.getAccount();
                    }
                }
            }
        }
        // A null account on the matched entry becomes "", so callers never receive null.
        if (TextUtils.isEmpty(control)) {
            control = "";
        }
        return control;
    }

    //后台配置-请求各平台appid appkey
    public String sdkAdInfo(@NonNull String adKey) {
        // Same last-match scan as sdkAdAppIdInfo, but over the cached configBean.
        ResultBean resultBean = configBean;
        String control = "";
        if (resultBean != null) {
            if (resultBean.getInfoList() != null && resultBean.getInfoList().size() > 0) {
                for (InfoListBean bean : resultBean.getInfoList()) {
                    if (bean.getAdKey().equals(adKey)) {
                        control = bean.getAccount();
                    }
                }
            }
        }
        if (TextUtils.isEmpty(control)) {
            control = "";
        }
        return control;
    }

    public ChangeSourceListBean sdkDictionary(@NonNull String dicKey) {
        ResultBean resultBean = configBean;
        if (resultBean != null) {
            if (resultBean.getDataDictionaryList() != null) {
                // Returns on the first matching dicKey, unlike the last-match scans over infoList
                // and configList.
                for (ChangeSourceListBean bean : resultBean.getDataDictionaryList()) {
                    if (bean.getDicKey().equals(dicKey)) {
                        return bean;
                    }
                }
            }
        }
        return null;
    }

    public String sdkDictionaryUrl(@NonNull String dicKey) {
        ResultBean resultBean = configBean;
        if (resultBean != null) {
            if (resultBean.getDataDictionaryList() != null) {
                for (ChangeSourceListBean bean : resultBean.getDataDictionaryList()) {
                    if (bean.getDicKey().equals(dicKey)) {
                        // jumpUrl is returned as stored and may be null; "" only means no entry
                        // matched.
                        return bean.getJumpUrl();
                    }
                }
            }
        }
        return "";
    }

    public boolean sdkDisplay(@NonNull String openKey) {
        String control = "false";
        ResultBean resultBean = configBean;
        if (resultBean != null) {
            if (resultBean.getConfigList() != null) {
                for (ChangeListBean configListBean : resultBean.getConfigList()) {
                    if (configListBean.getOpenKey().equals(openKey)) {
                        control = configListBean.getDisplay();
                    }
                }
            }
        }
        // Only the exact, case-sensitive "true" of the last matching entry gives true; "True",
        // null or no match all give false.
        return "true".equals(control);
    }

    public String sdkToken() {
        ResultBean resultBean = configBean;
        String control = "";
        if (resultBean != null) {
            control = resultBean.getToken();
        }
        if (TextUtils.isEmpty(control)) {
            control = "";
        }
        return control;
    }

    public void sdkTokenReset(String token) {
        // Changes only the cached bean, not the stored copy, and does nothing while configBean is
        // null.
        ResultBean resultBean = configBean;
        if (resultBean != null) {
            resultBean.setToken(token);
        }
    }

    public ChangeListBean sdkDisplayList(@NonNull String openKey) {
        ResultBean resultBean = configBean;
        if (resultBean != null) {
            if (resultBean.getConfigList() != null) {
                for (ChangeListBean configListBean : resultBean.getConfigList()) {
                    if (configListBean.getOpenKey().equals(openKey)) {
                        return configListBean;
                    }
                }
            }
        }
        return null;
    }

    public int sdkDisplayType(@NonNull String openKey) {
        // The result is 0 both when nothing matches and when the last match has adFlag 0, so
        // callers cannot tell these apart.
        int control = 0;
        ResultBean resultBean = configBean;
        if (resultBean != null) {
            if (resultBean.getConfigList() != null) {
                for (ChangeListBean configListBean : resultBean.getConfigList()) {
                    if (configListBean.getOpenKey().equals(openKey)) {
                        control = configListBean.getAdFlag();
                    }
                }
            }
        }
        return control;
    }

    public ChangeUpgradeListBean sdkUpgrade() {
        ResultBean resultBean = configBean;
        if (resultBean != null && resultBean.getUpgradeList() != null && resultBean.getUpgradeList().size() > 0) {
            // Only the first upgrade entry is ever returned; a null or empty list gives null.
            return resultBean.getUpgradeList().get(0);
        }
        return null;
    }
}
