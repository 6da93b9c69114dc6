/*
 * Holds a DataCacheImpl and one string as an RxJava OnSubscribe. When subscribed, call hands the
 * string and the subscriber to _lambda$publishShowCircle$16, so the work is deferred until then.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$19 implements Observable.OnSubscribe {
    private final /* synthetic */ DataCacheImpl arg$1;
    /**
     * The string is captured once and reused on every subscription; subscribing twice invokes the
     * method twice.
     */
    private final /* synthetic */ String arg$2;

    private DataCacheImpl$$Lambda$19(DataCacheImpl dataCacheImpl, String str) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$19(dataCacheImpl, str);
    }

    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$19(dataCacheImpl, str);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A non-Subscriber argument fails the cast with ClassCastException.
        this.arg$1._lambda$publishShowCircle$16(this.arg$2, (Subscriber) obj);
    }
}
