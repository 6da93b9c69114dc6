/*
 * Delays DataCacheImpl's _lambda$updateGoodsReleaseStatus$25 until subscription. The factory
 * captures the instance and two strings. Each time RxJava subscribes a Subscriber, call forwards
 * both strings in capture order plus the subscriber.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$28 implements Observable.OnSubscribe {
    /**
     * The instance and strings are final, so subscribing twice runs the update twice with the same
     * values.
     */
    private final /* synthetic */ DataCacheImpl arg$1;
    private final /* synthetic */ String arg$2;
    private final /* synthetic */ String arg$3;

    private DataCacheImpl$$Lambda$28(DataCacheImpl dataCacheImpl, String str, String str2) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
        this.arg$3 = str2;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str, String str2) {
        return new DataCacheImpl$$Lambda$28(dataCacheImpl, str, str2);
    }

    /**
     * Returns a new holder per request, so different updates keep their own pair of strings.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str, String str2) {
        return new DataCacheImpl$$Lambda$28(dataCacheImpl, str, str2);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // str goes first and str2 second, with the subscriber last. A non-Subscriber argument
        // fails the cast with ClassCastException.
        this.arg$1._lambda$updateGoodsReleaseStatus$25(this.arg$2, this.arg$3, (Subscriber) obj);
    }
}
