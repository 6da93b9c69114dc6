/*
 * Publishes a post by passing the title and items strings stored by initParams to
 * DataRepositoryDomain.publishShowCircle.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class PublishShowCircleWork extends RxBaseCase<Object> {

    private String title;
    private String items;

    private DataRepositoryDomain dataRepositoryDomain;

    public PublishShowCircleWork(DataRepositoryDomain dataRepositoryDomain) {
        this.dataRepositoryDomain = dataRepositoryDomain;
    }

    @Override
    public RxBaseCase initParams(String... paras) {
        this.title = paras[0];
        this.items = paras[1];
        return this;
    }

    @Override
    public Observable<Object> execute() {
        return dataRepositoryDomain.publishShowCircle(title, items);
    }
}
