/*
 * Submits a comment with type, content, starNum, consumerId and realtionId, all strings stored by
 * initParams and passed in the same order to DataRepositoryDomain.submitComment.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class SubmitComment extends RxBaseCase<Object> {

    private String type;

    private String content;

    /**
     * starNum stays a string; no range or number check happens before the repository call.
     */
    private String starNum;

    private String consumerId;

    private String realtionId;

    private DataRepositoryDomain dataRepositoryDomain;

    public SubmitComment(DataRepositoryDomain dataRepositoryDomain) {
        this.dataRepositoryDomain = dataRepositoryDomain;
    }

    @Override
    public RxBaseCase initParams(String... paras) {
        this.type = paras[0];
        this.content = paras[1];
        this.starNum = paras[2];
        this.consumerId = paras[3];
        this.realtionId = paras[4];

        return this;
    }

    @Override
    public Observable<Object> execute() {
        return dataRepositoryDomain.submitComment(type, content, starNum, consumerId, realtionId);
    }
}
