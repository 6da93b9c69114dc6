/*
 * Fetches a page of TechSupportItem entries from DataRepositoryDomain. Callers pass the page
 * index, page size and catrgoryId as strings to initParams, then call execute, which forwards the
 * stored values unchanged.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.TechSupportItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

public class GetTechSupport extends RxBaseCase<List<TechSupportItem>> {

    private String pageIndex;

    private String pageSize;

    private String catrgoryId;

    private DataRepositoryDomain dataRepositoryDomain;

    public GetTechSupport(DataRepositoryDomain dataRepositoryDomain) {
        this.dataRepositoryDomain = dataRepositoryDomain;
    }

    @Override
    public RxBaseCase initParams(String... paras) {
        this.pageIndex = paras[0];
        this.pageSize = paras[1];
        this.catrgoryId = paras[2];
        return this;
    }

    @Override
    public Observable<List<TechSupportItem>> execute() {
        return dataRepositoryDomain.getTechSupport(pageIndex, pageSize, catrgoryId);
    }
}
