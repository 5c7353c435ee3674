/*
 * Holds one infoList entry of ResultBean: sdkAdAppIdInfo and sdkAdInfo match adKey and return
 * account.
 */
package base.comment.general.mlibrary.http.bean;

import java.io.Serializable;

//后台id后台appID 控制广告记录展示
public class InfoListBean implements Serializable {
    /**
     * A null or empty account is returned as "" by both lookups.
     */
    public String account;
    /**
     * When several entries share an adKey, the last one in the list supplies the account, because
     * both lookups scan the whole list without stopping.
     */
    public String adKey;
    public String channelId;
    public int maxVersion;
    public int minVersion;
    public String remark;

    public String getAccount() {
        return account;
    }

    public String getAdKey() {
        return adKey;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getMaxVersion() {
        return maxVersion;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public String getRemark() {
        return remark;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setMaxVersion(int maxVersion) {
        this.maxVersion = maxVersion;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
