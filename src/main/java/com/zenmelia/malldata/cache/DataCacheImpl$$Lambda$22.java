/*
 * Captures only a DataCacheImpl as an RxJava OnSubscribe. Each subscription makes call invoke
 * _lambda$getProductCatogory$19 with the subscriber alone, deferring that work until something
 * subscribes.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$22 implements Observable.OnSubscribe {
    /**
     * The cache instance is the sole captured value; no request arguments are stored.
     */
    private final /* synthetic */ DataCacheImpl arg$1;

    private DataCacheImpl$$Lambda$22(DataCacheImpl dataCacheImpl) {
        this.arg$1 = dataCacheImpl;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl) {
        return new DataCacheImpl$$Lambda$22(dataCacheImpl);
    }

    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl) {
        return new DataCacheImpl$$Lambda$22(dataCacheImpl);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The raw Object is cast to Subscriber and throws ClassCastException otherwise.
        this.arg$1._lambda$getProductCatogory$19((Subscriber) obj);
    }
}
