/*
 * Gathers common request parameters: initBean copies the app version, channel code, equipment type
 * and id, skuId, spuId and token from AppParams into a given bean. Every string value goes through
 * ValueHelper.convert. Unlike the other beans in this package it is not Serializable.
 */
package base.comment.general.mlibrary.http.bean;

import unnamed.AppParams;
import unnamed.ValueHelper;

public class HttpParamBean {
    public int appVersion;
    public String channelCode;
    public String equipType;
    public String equipUniqueId;
    public String skuId;
    public String spuId;
    public String token;

    public int getAppVersion() {
        return appVersion;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getEquipType() {
        return equipType;
    }

    public String getEquipUniqueId() {
        return equipUniqueId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSpuId() {
        return spuId;
    }

    public String getToken() {
        return token;
    }

    /**
     * Fills the argument, not the receiver, and returns that same argument, so new
     * HttpParamBean().initBean(target) leaves the first object unset; x.initBean(x) fills x. A
     * null argument throws NullPointerException on the first setter.
     */
    public HttpParamBean initBean(HttpParamBean httpParamBean) {
        // appVersion is an int and is set directly; only the string values go through
        // ValueHelper.convert.
        httpParamBean.setAppVersion(AppParams.getAppVersion());
        httpParamBean.setChannelCode(ValueHelper.convert(AppParams.getChannelCode()));
        httpParamBean.setEquipType(ValueHelper.convert(AppParams.getEquipType()));
        httpParamBean.setEquipUniqueId(ValueHelper.convert(AppParams.getEquipUniqueId()));
        httpParamBean.setSkuId(ValueHelper.convert(AppParams.getSkuId()));
        httpParamBean.setSpuId(ValueHelper.convert(AppParams.getSpuId()));
        httpParamBean.setToken(ValueHelper.convert(AppParams.getToken()));
        return httpParamBean;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setEquipType(String equipType) {
        this.equipType = equipType;
    }

    public void setEquipUniqueId(String equipUniqueId) {
        this.equipUniqueId = equipUniqueId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSpuId(String spuId) {
        this.spuId = spuId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
