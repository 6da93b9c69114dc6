/*
 * Captures a DataCacheImpl and one string; each subscription hands the string and the subscriber
 * to _lambda$getOrderDetailBySubOrderNo$41 on that instance.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final class DataCacheImpl$$Lambda$44 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;
    private final String arg$2;

    private DataCacheImpl$$Lambda$44(DataCacheImpl dataCacheImpl, String str) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$44(dataCacheImpl, str);
    }

    /**
     * Creates a new wrapper per call and keeps the string as given, null included.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$44(dataCacheImpl, str);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A null arg$1 fails here with a NullPointerException, at subscription time rather than at
        // construction.
        this.arg$1._lambda$getOrderDetailBySubOrderNo$41(this.arg$2, (Subscriber) obj);
    }
}
