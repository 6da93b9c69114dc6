/*
 * Bundles the values for a password change: mobile, code, msgId and new password, all plain
 * strings.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class PasswordChangeItem implements Serializable {
    private String code;
    private String mobile;
    private String msgId;
    /**
     * newPwd is held exactly as given, in plain text, and is not checked for length or form here.
     */
    private String newPwd;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
