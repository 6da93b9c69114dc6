/*
 * Holds a DataCacheImpl, a boolean and two strings, and acts as an RxJava Observable.OnSubscribe.
 * When subscribed, it passes them with the subscriber to _lambda$getShowCircle$6, so the target
 * runs lazily rather than at creation.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$9 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;
    private final boolean arg$2;
    private final String arg$3;
    private final String arg$4;

    /**
     * The boolean is the first parameter and is forwarded first, so callers must pass it before
     * the two strings.
     */
    private DataCacheImpl$$Lambda$9(DataCacheImpl dataCacheImpl, boolean flag, String first, String second) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = flag;
        this.arg$3 = first;
        this.arg$4 = second;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, boolean flag, String first, String second) {
        return new DataCacheImpl$$Lambda$9(dataCacheImpl, flag, first, second);
    }

    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, boolean flag, String first, String second) {
        return new DataCacheImpl$$Lambda$9(dataCacheImpl, flag, first, second);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        this.arg$1._lambda$getShowCircle$6(this.arg$2, this.arg$3, this.arg$4, (Subscriber) obj);
    }
}
