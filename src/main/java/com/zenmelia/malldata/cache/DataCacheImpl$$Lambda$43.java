/*
 * Wraps a DataCacheImpl and one string; subscribing calls _lambda$deleteSubOrderBySubOrderNo$40 on
 * that instance with the string and the subscriber.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final class DataCacheImpl$$Lambda$43 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;
    private final String arg$2;

    private DataCacheImpl$$Lambda$43(DataCacheImpl dataCacheImpl, String str) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$43(dataCacheImpl, str);
    }

    /**
     * Returns a new wrapper on every call; its fields cannot change after construction.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$43(dataCacheImpl, str);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Each subscription repeats this call, so subscribing twice invokes the target twice with
        // the same string.
        this.arg$1._lambda$deleteSubOrderBySubOrderNo$40(this.arg$2, (Subscriber) obj);
    }
}
