/*
 * Holds one entry of ResultBean's upgrade list; sdkUpgrade hands out only the first entry of that
 * list, so later entries are never returned by it.
 */
package base.comment.general.mlibrary.http.bean;

import java.io.Serializable;

//升级信息存放处
public class ChangeUpgradeListBean implements Serializable {
   public String applicationNo;
   /**
    * Being an int, an unset nowVersion reads as 0 rather than null.
    */
   public int nowVersion;
   public String toModify;
   public String upAddress;
   public String upContent;

    public String getApplicationNo() {
        return applicationNo;
    }

    public int getNowVersion() {
        return nowVersion;
    }

    public String getToModify() {
        return toModify;
    }

    public String getUpAddress() {
        return upAddress;
    }

    public String getUpContent() {
        return upContent;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public void setNowVersion(int nowVersion) {
        this.nowVersion = nowVersion;
    }

    public void setToModify(String toModify) {
        this.toModify = toModify;
    }

    public void setUpAddress(String upAddress) {
        this.upAddress = upAddress;
    }

    public void setUpContent(String upContent) {
        this.upContent = upContent;
    }
}
