/*
 * Delays DataCacheImpl's _lambda$followUserWork$12 until subscription. The factory captures the
 * instance, a boolean and a string. For each Subscriber, call forwards the boolean, the string and
 * the subscriber.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$15 implements Observable.OnSubscribe {
    private final /* synthetic */ DataCacheImpl arg$1;
    /**
     * The boolean is copied by value at construction, so later changes to the caller's variable do
     * not reach the call.
     */
    private final /* synthetic */ boolean arg$2;
    private final /* synthetic */ String arg$3;

    private DataCacheImpl$$Lambda$15(DataCacheImpl dataCacheImpl, boolean z, String str) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = z;
        this.arg$3 = str;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, boolean z, String str) {
        return new DataCacheImpl$$Lambda$15(dataCacheImpl, z, str);
    }

    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, boolean z, String str) {
        return new DataCacheImpl$$Lambda$15(dataCacheImpl, z, str);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The boolean comes first and the string second, matching the constructor order rather
        // than the usual string-first layout of the other holders.
        this.arg$1._lambda$followUserWork$12(this.arg$2, this.arg$3, (Subscriber) obj);
    }
}
