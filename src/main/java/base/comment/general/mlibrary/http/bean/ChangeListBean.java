/*
 * Holds one configList entry of ResultBean, which ChangeConfigInstance finds by openKey.
 */
package base.comment.general.mlibrary.http.bean;

import java.io.Serializable;

//根据不同渠道是否开启广告和升级等
public class ChangeListBean implements Serializable {
    /**
     * Returned by sdkDisplayType; an unset field is 0, the same value that method returns when no
     * entry matches.
     */
    public int adFlag;
    public String channelId;
    /**
     * Read by sdkDisplay as a string flag, where only exactly "true" counts as on.
     */
    public String display;
    public int  maxVersion;
    public int  minVersion;
    /**
     * The lookups call equals on this field, so a null openKey on any entry the scan reaches
     * throws NullPointerException.
     */
    public String openKey;
    public String remark;
    public String reviewOpen;
    public String vipOpen;

    public int getAdFlag() {
        return adFlag;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDisplay() {
        return display;
    }

    public int getMaxVersion() {
        return maxVersion;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public String getOpenKey() {
        return openKey;
    }

    public String getRemark() {
        return remark;
    }

    public String getReviewOpen() {
        return reviewOpen;
    }

    public String getVipOpen() {
        return vipOpen;
    }

    public void setAdFlag(int adFlag) {
        this.adFlag = adFlag;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setMaxVersion(int maxVersion) {
        this.maxVersion = maxVersion;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReviewOpen(String reviewOpen) {
        this.reviewOpen = reviewOpen;
    }

    public void setVipOpen(String vipOpen) {
        this.vipOpen = vipOpen;
    }
}
