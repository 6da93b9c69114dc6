/*
 * Holds three message counts as plain ints that start at 0. messageCount is stored on its own and
 * is not computed from or checked against the system and user counts.
 */
package com.zenmelia.malldomain.entity;

public class MessageStatusCountItem {
    private int messageCount;
    private int systemMessageCount;
    private int userMessageCount;

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getSystemMessageCount() {
        return systemMessageCount;
    }

    public void setSystemMessageCount(int systemMessageCount) {
        this.systemMessageCount = systemMessageCount;
    }

    public int getUserMessageCount() {
        return userMessageCount;
    }

    public void setUserMessageCount(int userMessageCount) {
        this.userMessageCount = userMessageCount;
    }
}
