/*
 * Delays DataCacheImpl's _lambda$collectProduct$22 until subscription. lambdaFactory$ stores the
 * instance, a string and a boolean. Each time RxJava subscribes a Subscriber, call passes the
 * string, the boolean and the subscriber to the method.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$25 implements Observable.OnSubscribe {
    private final /* synthetic */ DataCacheImpl arg$1;
    private final /* synthetic */ String arg$2;
    /**
     * The boolean is copied at construction, so the value in effect is the one passed to the
     * factory.
     */
    private final /* synthetic */ boolean arg$3;

    private DataCacheImpl$$Lambda$25(DataCacheImpl dataCacheImpl, String str, boolean z) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
        this.arg$3 = z;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str, boolean z) {
        return new DataCacheImpl$$Lambda$25(dataCacheImpl, str, z);
    }

    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str, boolean z) {
        return new DataCacheImpl$$Lambda$25(dataCacheImpl, str, z);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The order is string first, then boolean, then subscriber. A non-Subscriber argument
        // throws ClassCastException.
        this.arg$1._lambda$collectProduct$22(this.arg$2, this.arg$3, (Subscriber) obj);
    }
}
