/*
 * Binds a DataCacheImpl, two strings and an int into an Observable.OnSubscribe whose call passes
 * them, with the subscribing Subscriber, to _lambda$addProductToCart$27 on that instance.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final class DataCacheImpl$$Lambda$30 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;
    private final String arg$2;
    private final String arg$3;
    private final int arg$4;

    private DataCacheImpl$$Lambda$30(DataCacheImpl dataCacheImpl, String str, String str2, int i) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = i;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str, String str2, int i) {
        return new DataCacheImpl$$Lambda$30(dataCacheImpl, str, str2, i);
    }

    /**
     * Each call builds a new instance, and its fields are final, so every subscription to one
     * instance repeats the same arguments.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str, String str2, int i) {
        return new DataCacheImpl$$Lambda$30(dataCacheImpl, str, str2, i);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The int arg$4 is passed on as given, with no range check at this point.
        this.arg$1._lambda$addProductToCart$27(this.arg$2, this.arg$3, this.arg$4, (Subscriber) obj);
    }
}
