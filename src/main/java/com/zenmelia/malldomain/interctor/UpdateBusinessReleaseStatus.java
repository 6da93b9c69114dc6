/*
 * Changes the release status of goods through DataRepositoryDomain.updateBusinessReleaseStatus,
 * using the goodsIds and releaseStatus set by initParams.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class UpdateBusinessReleaseStatus extends RxBaseCase<Object> {

    /**
     * goodsIds is a single string, forwarded as given with no splitting or checks.
     */
    private String goodsIds;

    private String releaseStatus;

    private DataRepositoryDomain dataRepositoryDomain;

    public UpdateBusinessReleaseStatus(DataRepositoryDomain dataRepositoryDomain) {
        this.dataRepositoryDomain = dataRepositoryDomain;
    }

    @Override
    public RxBaseCase initParams(String... paras) {
        this.goodsIds = paras[0];
        this.releaseStatus = paras[1];
        return this;
    }

    @Override
    public Observable<Object> execute() {
        return dataRepositoryDomain.updateBusinessReleaseStatus(goodsIds, releaseStatus);
    }
}
