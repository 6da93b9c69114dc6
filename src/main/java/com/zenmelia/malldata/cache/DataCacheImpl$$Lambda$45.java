/*
 * Holds a DataCacheImpl and a string as an Observable.OnSubscribe; subscribing calls
 * _lambda$getOrderSubByOrderNo$42 on that instance with the string and the subscriber.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final class DataCacheImpl$$Lambda$45 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;
    private final String arg$2;

    private DataCacheImpl$$Lambda$45(DataCacheImpl dataCacheImpl, String str) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$45(dataCacheImpl, str);
    }

    /**
     * Builds a fresh wrapper each time; get$Lambda does the same but is private to this class.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$45(dataCacheImpl, str);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The cast throws ClassCastException when the argument is not a Subscriber.
        this.arg$1._lambda$getOrderSubByOrderNo$42(this.arg$2, (Subscriber) obj);
    }
}
