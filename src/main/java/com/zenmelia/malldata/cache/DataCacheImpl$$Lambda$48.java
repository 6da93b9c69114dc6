/*
 * Captures a DataCacheImpl and three strings; each subscription passes the strings, in constructor
 * order, with the subscriber to _lambda$getProductComments$45 on that instance.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final class DataCacheImpl$$Lambda$48 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;
    private final String arg$2;
    private final String arg$3;
    private final String arg$4;

    /**
     * Only stores the references; nothing is checked or run until call, so bad arguments surface
     * at subscription time.
     */
    private DataCacheImpl$$Lambda$48(DataCacheImpl dataCacheImpl, String str, String str2, String str3) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = str3;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str, String str2, String str3) {
        return new DataCacheImpl$$Lambda$48(dataCacheImpl, str, str2, str3);
    }

    /**
     * Builds a separate wrapper on every call, even when the arguments are the same.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str, String str2, String str3) {
        return new DataCacheImpl$$Lambda$48(dataCacheImpl, str, str2, str3);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // arg$2, arg$3 and arg$4 keep the order of the constructor's str, str2 and str3; swapping
        // them here would silently reorder the target's inputs.
        this.arg$1._lambda$getProductComments$45(this.arg$2, this.arg$3, this.arg$4, (Subscriber) obj);
    }
}
