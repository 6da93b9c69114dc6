/*
 * Captures a DataCacheImpl and one string; subscribing calls _lambda$hasStore$35 on that instance
 * with the string and the subscriber.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final class DataCacheImpl$$Lambda$38 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;
    private final String arg$2;

    private DataCacheImpl$$Lambda$38(DataCacheImpl dataCacheImpl, String str) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$38(dataCacheImpl, str);
    }

    /**
     * Builds a new wrapper each time and checks no argument, so a null string is passed on
     * unchanged.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$38(dataCacheImpl, str);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Runs once per subscription, always with the same arg$2.
        this.arg$1._lambda$hasStore$35(this.arg$2, (Subscriber) obj);
    }
}
