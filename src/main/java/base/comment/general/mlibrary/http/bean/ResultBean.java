/*
 * Root of the stored configuration: four keyed lists plus a token, all read by
 * ChangeConfigInstance, which treats a null list as having no entries.
 */
package base.comment.general.mlibrary.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, like the element type of each of its lists, so the whole tree can go through Java
 * serialization.
 */
public class ResultBean implements Serializable {
    public List<ChangeListBean> configList;
    public List<ChangeSourceListBean> dataDictionaryList;
    public List<InfoListBean> infoList;
    /**
     * Read by sdkToken, which turns null into "", and overwritten in memory only by sdkTokenReset.
     */
    public String token;
    /**
     * sdkUpgrade treats an empty list here the same as null.
     */
    public List<ChangeUpgradeListBean> upgradeList;

    public List<ChangeListBean> getConfigList() {
        return configList;
    }

    public List<ChangeSourceListBean> getDataDictionaryList() {
        return dataDictionaryList;
    }

    public List<InfoListBean> getInfoList() {
        return infoList;
    }

    public String getToken() {
        return token;
    }

    public List<ChangeUpgradeListBean> getUpgradeList() {
        return upgradeList;
    }

    public void setConfigList(List<ChangeListBean> configList) {
        this.configList = configList;
    }

    public void setDataDictionaryList(List<ChangeSourceListBean> dataDictionaryList) {
        this.dataDictionaryList = dataDictionaryList;
    }

    public void setInfoList(List<InfoListBean> infoList) {
        this.infoList = infoList;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpgradeList(List<ChangeUpgradeListBean> upgradeList) {
        this.upgradeList = upgradeList;
    }
}
