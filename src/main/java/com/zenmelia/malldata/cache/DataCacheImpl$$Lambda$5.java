/*
 * Adapts a DataCacheImpl call into an RxJava Observable.OnSubscribe. It captures the instance and
 * two strings when built. On subscription it hands them, with the subscriber, to
 * _lambda$getDiscover$2, so no work happens until something subscribes.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$5 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;
    private final String arg$2;
    private final String arg$3;

    private DataCacheImpl$$Lambda$5(DataCacheImpl dataCacheImpl, String first, String second) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = first;
        this.arg$3 = second;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String first, String second) {
        return new DataCacheImpl$$Lambda$5(dataCacheImpl, first, second);
    }

    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String first, String second) {
        return new DataCacheImpl$$Lambda$5(dataCacheImpl, first, second);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The raw interface delivers the subscriber as Object, so the cast fails with
        // ClassCastException for any other type.
        this.arg$1._lambda$getDiscover$2(this.arg$2, this.arg$3, (Subscriber) obj);
    }
}
