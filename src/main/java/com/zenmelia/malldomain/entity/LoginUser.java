/*
 * Carries the profile of a signed-in user as strings: business id and type, icon, mobile,
 * nickname, name, tid and token, each with a plain getter and setter and no checks.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class LoginUser implements Serializable {
    private String businessId;
    private String businessType;
    private String icon;
    private String mobile;
    /**
     * nickname and name are separate fields; setting one leaves the other untouched.
     */
    private String nickname;
    private String tid;
    /**
     * All fields start null and the setters accept null or empty text without complaint, so check
     * token before relying on it.
     */
    private String token;
    private String name;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
