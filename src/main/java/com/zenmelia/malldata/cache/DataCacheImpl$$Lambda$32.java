/*
 * Pairs a DataCacheImpl with one string, and when subscribed passes that string and the Subscriber
 * to the instance's _lambda$getProductFromCart$29.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final class DataCacheImpl$$Lambda$32 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;
    private final String arg$2;

    private DataCacheImpl$$Lambda$32(DataCacheImpl dataCacheImpl, String str) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$32(dataCacheImpl, str);
    }

    /**
     * Public way to build the wrapper; get$Lambda builds the same object but is private to this
     * class.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$32(dataCacheImpl, str);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Runs on each subscription, so the target method is invoked once per subscriber, not once
        // per wrapper.
        this.arg$1._lambda$getProductFromCart$29(this.arg$2, (Subscriber) obj);
    }
}
