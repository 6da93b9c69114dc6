/*
 * Holds the payment-parameter response for prepaying an order, filled by Gson. The fields form two
 * groups, ali* and wx*, and each field is tied by @SerializedName to its exact lowercase or
 * snake_case JSON key, so one class can take either set of parameters. Fields whose keys are
 * absent from the JSON stay null, so a caller can see which group was filled by checking those
 * fields.
 */
package com.zenmelia.malldomain.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrePayOrderResult implements Serializable {
    /**
     * The Java name differs from the JSON key, so renaming the field is fine but changing the
     * annotation value breaks the mapping.
     */
    @SerializedName("app_id")
    private String aliAppid;
    @SerializedName("method")
    private String aliMethod;
    @SerializedName("charset")
    private String aliCharset;
    @SerializedName("sign_type")
    private String aliSigntype;
    /**
     * timestamp has no prefix, but it sits with the ali* fields and is read from the key
     * timestamp.
     */
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("version")
    private String aliVersion;
    @SerializedName("notify_url")
    private String aliNotifyUrl;
    @SerializedName("content")
    private String aliContent;
    /**
     * The key appid, unlike app_id above, is a different JSON key, so the two app-id fields never
     * collide. Gson throws IllegalArgumentException if two fields map to the same name, so new
     * fields need distinct keys.
     */
    @SerializedName("appid")
    private String wxAppid;
    @SerializedName("partnerid")
    private String wxPartnerid;
    @SerializedName("prepayid")
    private String wxPrepayid;
    /**
     * The JSON key is literally package_, with the trailing underscore, and the field name copies
     * it.
     */
    @SerializedName("package_")
    private String wxPackage_;
    @SerializedName("noncestr")
    private String wxNoncestr;
    @SerializedName("key")
    private String wxKey;
    /**
     * sign and sign_type are separate keys, so wxSign and aliSigntype are filled independently.
     */
    @SerializedName("sign")
    private String wxSign;

    public String getWxAppid() {
        return wxAppid;
    }

    public void setWxAppid(String wxAppid) {
        this.wxAppid = wxAppid;
    }

    public String getWxPartnerid() {
        return wxPartnerid;
    }

    public void setWxPartnerid(String wxPartnerid) {
        this.wxPartnerid = wxPartnerid;
    }

    public String getWxPrepayid() {
        return wxPrepayid;
    }

    public void setWxPrepayid(String wxPrepayid) {
        this.wxPrepayid = wxPrepayid;
    }

    public String getWxPackage_() {
        return wxPackage_;
    }

    public void setWxPackage_(String wxPackage_) {
        this.wxPackage_ = wxPackage_;
    }

    public String getWxNoncestr() {
        return wxNoncestr;
    }

    public void setWxNoncestr(String wxNoncestr) {
        this.wxNoncestr = wxNoncestr;
    }

    public String getWxKey() {
        return wxKey;
    }

    public void setWxKey(String wxKey) {
        this.wxKey = wxKey;
    }

    public String getWxSign() {
        return wxSign;
    }

    public void setWxSign(String wxSign) {
        this.wxSign = wxSign;
    }

    public String getAliAppid() {
        return aliAppid;
    }

    public void setAliAppid(String aliAppid) {
        this.aliAppid = aliAppid;
    }

    public String getAliMethod() {
        return aliMethod;
    }

    public void setAliMethod(String aliMethod) {
        this.aliMethod = aliMethod;
    }

    public String getAliCharset() {
        return aliCharset;
    }

    public void setAliCharset(String aliCharset) {
        this.aliCharset = aliCharset;
    }

    public String getAliSigntype() {
        return aliSigntype;
    }

    public void setAliSigntype(String aliSigntype) {
        this.aliSigntype = aliSigntype;
    }

    public String getAliVersion() {
        return aliVersion;
    }

    public void setAliVersion(String aliVersion) {
        this.aliVersion = aliVersion;
    }

    public String getAliNotifyUrl() {
        return aliNotifyUrl;
    }

    public void setAliNotifyUrl(String aliNotifyUrl) {
        this.aliNotifyUrl = aliNotifyUrl;
    }

    public String getAliContent() {
        return aliContent;
    }

    public void setAliContent(String aliContent) {
        this.aliContent = aliContent;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
