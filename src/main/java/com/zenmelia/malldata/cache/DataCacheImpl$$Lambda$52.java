/*
 * Wraps a DataCacheImpl call as an RxJava Observable.OnSubscribe. It captures the instance, a
 * string and a boolean, and forwards them with the subscriber to _lambda$likeCourse$49 once
 * subscribed.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$52 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;
    private final String arg$2;
    /**
     * Held as a primitive boolean, so null can never reach the target; what the flag means is
     * decided by the target method.
     */
    private final boolean arg$3;

    private DataCacheImpl$$Lambda$52(DataCacheImpl dataCacheImpl, String first, boolean flag) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = first;
        this.arg$3 = flag;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String first, boolean flag) {
        return new DataCacheImpl$$Lambda$52(dataCacheImpl, first, flag);
    }

    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String first, boolean flag) {
        return new DataCacheImpl$$Lambda$52(dataCacheImpl, first, flag);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        this.arg$1._lambda$likeCourse$49(this.arg$2, this.arg$3, (Subscriber) obj);
    }
}
