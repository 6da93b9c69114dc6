/*
 * Holds the fields shared by message types, which MessageSystemItem extends; every field but
 * readStatus has only a getter here, so readStatus is the one value callers can change.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

/**
 * What every message of message/findMessageList has. readStatus 2 is unread, 1 read.
 */
public class MessageItemBase implements Serializable {

    public static final int READ = 1;

    private String tid;
    private String title;
    private String content;
    private String createTime;
    /**
     * A fresh instance holds 0, which is neither READ nor 2; setReadStatus(READ) marks a message
     * read.
     */
    private int readStatus;

    public String getTid() {
        return tid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }
}
