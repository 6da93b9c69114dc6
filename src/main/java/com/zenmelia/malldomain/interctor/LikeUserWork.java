/*
 * Forwards an item id and a type to DataRepositoryDomain.likeUserWork. initParams must run first,
 * since execute reads whatever the fields hold at that moment.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class LikeUserWork extends RxBaseCase<Object> {
    private String itemId;
    private String type;
    private DataRepositoryDomain dataRepositoryDomain;

    public LikeUserWork(DataRepositoryDomain dataRepositoryDomain) {
        this.dataRepositoryDomain = dataRepositoryDomain;
    }

    @Override
    public RxBaseCase initParams(String... paras) {
        this.itemId = paras[0];
        this.type = paras[1];
        return this;
    }

    @Override
    public Observable<Object> execute() {
        return dataRepositoryDomain.likeUserWork(itemId, type);
    }
}
