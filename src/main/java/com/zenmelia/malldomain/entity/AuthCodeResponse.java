/*
 * Serializable holder of one string, messageId, which stays null until set.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class AuthCodeResponse implements Serializable {
    private String messageId;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
