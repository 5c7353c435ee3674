/*
 * Holds one entry of ResultBean's data dictionary list, found by dicKey through sdkDictionary or
 * sdkDictionaryUrl, both of which stop at the first match.
 */
package base.comment.general.mlibrary.http.bean;

import java.io.Serializable;

//数据字典存放处
public class ChangeSourceListBean implements Serializable {
    public String channelId;
    public String chinaName;
    /**
     * The lookups call equals on this field, so a null dicKey on an entry reached before the match
     * throws NullPointerException.
     */
    public String dicKey;
    public String display;
    public String iconUrl;
    /**
     * Returned unchanged by sdkDictionaryUrl, so a null here reaches the caller as null, while a
     * missing entry yields "".
     */
    public String jumpUrl;
    public int    maxVersion;
    public int    minVersion;
    public String remark;
    public String reviewOpen;

    public String getChannelId() {
        return channelId;
    }

    public String getChinaName() {
        return chinaName;
    }

    public String getDicKey() {
        return dicKey;
    }

    public String getDisplay() {
        return display;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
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

    public String getReviewOpen() {
        return reviewOpen;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChinaName(String chinaName) {
        this.chinaName = chinaName;
    }

    public void setDicKey(String dicKey) {
        this.dicKey = dicKey;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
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

    public void setReviewOpen(String reviewOpen) {
        this.reviewOpen = reviewOpen;
    }
}
