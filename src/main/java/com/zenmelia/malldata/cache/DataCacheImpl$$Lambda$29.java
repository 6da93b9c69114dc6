/*
 * Wraps a DataCacheImpl and four strings as an Observable.OnSubscribe, so that each subscription
 * hands that instance's _lambda$perfectPersonalStoreInformation$26 the four strings and the
 * subscriber; callers get instances from lambdaFactory$.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final class DataCacheImpl$$Lambda$29 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;
    private final String arg$2;
    private final String arg$3;
    private final String arg$4;
    private final String arg$5;

    private DataCacheImpl$$Lambda$29(DataCacheImpl dataCacheImpl, String str, String str2, String str3, String str4) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = str3;
        this.arg$5 = str4;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str, String str2, String str3, String str4) {
        return new DataCacheImpl$$Lambda$29(dataCacheImpl, str, str2, str3, str4);
    }

    /**
     * Builds a new wrapper on every call and checks nothing, so a null DataCacheImpl only fails,
     * with a NullPointerException, once call runs.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str, String str2, String str3, String str4) {
        return new DataCacheImpl$$Lambda$29(dataCacheImpl, str, str2, str3, str4);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The strings go in the order arg$2 to arg$5, the same order the constructor took them; an
        // argument that is not a Subscriber makes the cast throw ClassCastException.
        this.arg$1._lambda$perfectPersonalStoreInformation$26(this.arg$2, this.arg$3, this.arg$4, this.arg$5, (Subscriber) obj);
    }
}
