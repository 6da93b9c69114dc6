/*
 * Defers a single-string DataCacheImpl call until subscription. It captures the instance and one
 * string, and call hands that string plus the subscriber to _lambda$getStoreClassById$48.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$51 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;
    private final String arg$2;

    private DataCacheImpl$$Lambda$51(DataCacheImpl dataCacheImpl, String first) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = first;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String first) {
        return new DataCacheImpl$$Lambda$51(dataCacheImpl, first);
    }

    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String first) {
        return new DataCacheImpl$$Lambda$51(dataCacheImpl, first);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Every invocation forwards the same string, since the fields are final and set once in
        // the constructor.
        this.arg$1._lambda$getStoreClassById$48(this.arg$2, (Subscriber) obj);
    }
}
