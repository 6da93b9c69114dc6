/*
 * Sends a like for an item through DataRepositoryDomain.likeCourse, after initParams has stored
 * the item id, a like flag and a type.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class LikeCourse extends RxBaseCase<Object> {

    private String itemId;

    private boolean like;

    private String type;

    private DataRepositoryDomain dataRepositoryDomain;

    public LikeCourse(DataRepositoryDomain dataRepositoryDomain) {
        this.dataRepositoryDomain = dataRepositoryDomain;
    }

    @Override
    public RxBaseCase initParams(String... paras) {
        this.itemId = paras[0];
        // Boolean.valueOf yields true only for "true" in any letter case; "1", "yes" and null all
        // become false, so "1" sends like=false.
        this.like = Boolean.valueOf(paras[1]);
        this.type = paras[2];
        return this;
    }

    @Override
    public Observable<Object> execute() {
        return dataRepositoryDomain.likeCourse(itemId, like, type);
    }
}
