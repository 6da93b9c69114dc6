/*
 * Delays DataCacheImpl's _lambda$likeUserWork$13 until subscription. lambdaFactory$ stores the
 * instance, a string and a boolean. RxJava runs call for each Subscriber, and call passes the
 * string, the boolean and the subscriber to the method.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$16 implements Observable.OnSubscribe {
    private final /* synthetic */ DataCacheImpl arg$1;
    private final /* synthetic */ String arg$2;
    /**
     * The boolean is copied at construction and stays fixed for all subscriptions.
     */
    private final /* synthetic */ boolean arg$3;

    private DataCacheImpl$$Lambda$16(DataCacheImpl dataCacheImpl, String str, boolean z) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
        this.arg$3 = z;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str, boolean z) {
        return new DataCacheImpl$$Lambda$16(dataCacheImpl, str, z);
    }

    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str, boolean z) {
        return new DataCacheImpl$$Lambda$16(dataCacheImpl, str, z);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The string goes first and the boolean second, with the subscriber last. A non-Subscriber
        // obj throws ClassCastException at the cast.
        this.arg$1._lambda$likeUserWork$13(this.arg$2, this.arg$3, (Subscriber) obj);
    }
}
