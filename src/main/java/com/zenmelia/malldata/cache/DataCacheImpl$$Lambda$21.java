/*
 * Captures only a DataCacheImpl as an RxJava OnSubscribe. For every subscription, call invokes
 * _lambda$getStoreHomeData$18 with just the subscriber, because the method takes no other input.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$21 implements Observable.OnSubscribe {
    /**
     * The only captured state is the cache instance.
     */
    private final /* synthetic */ DataCacheImpl arg$1;

    private DataCacheImpl$$Lambda$21(DataCacheImpl dataCacheImpl) {
        this.arg$1 = dataCacheImpl;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl) {
        return new DataCacheImpl$$Lambda$21(dataCacheImpl);
    }

    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl) {
        return new DataCacheImpl$$Lambda$21(dataCacheImpl);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A non-Subscriber argument fails the cast with ClassCastException.
        this.arg$1._lambda$getStoreHomeData$18((Subscriber) obj);
    }
}
