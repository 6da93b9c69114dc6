/*
 * Holds four strings in a mutable serializable record: two time values and two texts, each with a
 * plain getter and setter.
 */
package com.zenmelia.malldomain.entity;

import java.io.Serializable;

public class FeedBack implements Serializable {
    /**
     * The time values are strings that are never parsed, so their format is whatever the caller
     * stores.
     */
    private String createTime;
    private String feedbackContent;
    private String modifyTime;
    /**
     * replyContent is set independently of feedbackContent and may stay null while the other is
     * set.
     */
    private String replyContent;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }
}
