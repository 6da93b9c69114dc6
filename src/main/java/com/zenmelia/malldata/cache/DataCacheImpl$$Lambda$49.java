/*
 * Binds a DataCacheImpl and three strings into an Observable.OnSubscribe whose call passes them,
 * in constructor order, with the subscriber to _lambda$getClassRoomByKeyword$46 on that instance.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final class DataCacheImpl$$Lambda$49 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;
    private final String arg$2;
    private final String arg$3;
    private final String arg$4;

    /**
     * Just stores the four values; none is checked, so a null is only noticed, if at all, once the
     * target runs.
     */
    private DataCacheImpl$$Lambda$49(DataCacheImpl dataCacheImpl, String str, String str2, String str3) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = str3;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str, String str2, String str3) {
        return new DataCacheImpl$$Lambda$49(dataCacheImpl, str, str2, str3);
    }

    /**
     * Returns a new wrapper each call; the strings stay fixed for all its subscribers.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str, String str2, String str3) {
        return new DataCacheImpl$$Lambda$49(dataCacheImpl, str, str2, str3);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Runs once for each subscription, so two subscribers cause two calls with the same three
        // strings, in the order arg$2, arg$3, arg$4.
        this.arg$1._lambda$getClassRoomByKeyword$46(this.arg$2, this.arg$3, this.arg$4, (Subscriber) obj);
    }
}
