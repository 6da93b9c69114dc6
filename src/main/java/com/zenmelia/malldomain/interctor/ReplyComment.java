/*
 * Posts a reply to a comment and returns the resulting CommentItem, using the comment id, reply
 * text and consumer id that initParams stored.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class ReplyComment extends RxBaseCase<CommentItem> {

    private String commentId;

    private String replyContent;

    private String consumerId;

    private DataRepositoryDomain dataRepositoryDomain;

    public ReplyComment(DataRepositoryDomain dataRepositoryDomain) {
        this.dataRepositoryDomain = dataRepositoryDomain;
    }

    @Override
    public RxBaseCase initParams(String... paras) {
        this.commentId = paras[0];
        this.replyContent = paras[1];
        this.consumerId = paras[2];
        return this;
    }

    @Override
    public Observable<CommentItem> execute() {
        return dataRepositoryDomain.replyComment(commentId, replyContent, consumerId);
    }
}
