/*
 * Saves a goods item to the collection by passing the single goods id from initParams to
 * DataRepositoryDomain.saveCollect.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class SaveCollectGoods extends RxBaseCase<Object> {

    private String goodsId;

    private DataRepositoryDomain dataRepositoryDomain;

    public SaveCollectGoods(DataRepositoryDomain dataRepositoryDomain) {
        this.dataRepositoryDomain = dataRepositoryDomain;
    }

    @Override
    public RxBaseCase initParams(String... paras) {
        this.goodsId = paras[0];
        return this;
    }

    @Override
    public Observable<Object> execute() {
        return dataRepositoryDomain.saveCollect(goodsId);
    }
}
