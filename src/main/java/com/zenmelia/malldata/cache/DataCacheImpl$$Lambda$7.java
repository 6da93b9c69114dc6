/*
 * Captures only a DataCacheImpl and, when RxJava calls it with a subscriber, forwards that
 * subscriber to _lambda$getHomePageData$4, deferring that call until subscription.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$7 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;

    private DataCacheImpl$$Lambda$7(DataCacheImpl dataCacheImpl) {
        this.arg$1 = dataCacheImpl;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl) {
        return new DataCacheImpl$$Lambda$7(dataCacheImpl);
    }

    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl) {
        return new DataCacheImpl$$Lambda$7(dataCacheImpl);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // No argument besides the subscriber is passed, so the instance is the only captured
        // state.
        this.arg$1._lambda$getHomePageData$4((Subscriber) obj);
    }
}
