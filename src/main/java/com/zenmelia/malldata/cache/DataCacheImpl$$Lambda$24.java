/*
 * Holds a DataCacheImpl and one string as an RxJava OnSubscribe. On each subscription, call hands
 * the string and the subscriber to _lambda$getProductDetailById$21, so the lookup runs only once
 * something subscribes.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$24 implements Observable.OnSubscribe {
    private final /* synthetic */ DataCacheImpl arg$1;
    /**
     * The string is captured once; every subscription reuses that same reference.
     */
    private final /* synthetic */ String arg$2;

    private DataCacheImpl$$Lambda$24(DataCacheImpl dataCacheImpl, String str) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$24(dataCacheImpl, str);
    }

    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$24(dataCacheImpl, str);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A non-Subscriber argument fails the cast with ClassCastException.
        this.arg$1._lambda$getProductDetailById$21(this.arg$2, (Subscriber) obj);
    }
}
