/*
 * Wraps a single string and a DataCacheImpl as an RxJava OnSubscribe. For each subscriber, call
 * hands that string and the subscriber to _lambda$getTechSupportById$8, so the work runs only when
 * subscribed.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$11 implements Observable.OnSubscribe {
    private final /* synthetic */ DataCacheImpl arg$1;
    /**
     * The string is captured once; later subscriptions reuse the same reference.
     */
    private final /* synthetic */ String arg$2;

    private DataCacheImpl$$Lambda$11(DataCacheImpl dataCacheImpl, String str) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$11(dataCacheImpl, str);
    }

    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$11(dataCacheImpl, str);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A value that is not a Subscriber raises ClassCastException at the cast.
        this.arg$1._lambda$getTechSupportById$8(this.arg$2, (Subscriber) obj);
    }
}
