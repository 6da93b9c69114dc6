/*
 * Holds a DataCacheImpl and one string as an Observable.OnSubscribe; each subscription calls
 * _lambda$updateShoppingCart$30 on that instance with the string and the subscriber.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final class DataCacheImpl$$Lambda$33 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;
    private final String arg$2;

    private DataCacheImpl$$Lambda$33(DataCacheImpl dataCacheImpl, String str) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$33(dataCacheImpl, str);
    }

    /**
     * Returns a new instance on every call, so two wrappers share nothing beyond the objects
     * passed in.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$33(dataCacheImpl, str);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A null arg$1 shows up here as a NullPointerException, not at construction.
        this.arg$1._lambda$updateShoppingCart$30(this.arg$2, (Subscriber) obj);
    }
}
