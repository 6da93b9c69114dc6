/*
 * Delays DataCacheImpl's _lambda$getTechSupports$7 until subscription. lambdaFactory$ captures a
 * DataCacheImpl and three strings. When RxJava subscribes a Subscriber, call forwards the three
 * strings in capture order, followed by that subscriber.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$10 implements Observable.OnSubscribe {
    /**
     * These four final fields never change after construction, so each subscription repeats the
     * call with identical arguments.
     */
    private final /* synthetic */ DataCacheImpl arg$1;
    private final /* synthetic */ String arg$2;
    private final /* synthetic */ String arg$3;
    private final /* synthetic */ String arg$4;

    private DataCacheImpl$$Lambda$10(DataCacheImpl dataCacheImpl, String str, String str2, String str3) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = str3;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str, String str2, String str3) {
        return new DataCacheImpl$$Lambda$10(dataCacheImpl, str, str2, str3);
    }

    /**
     * Returns a fresh holder per request, so two pending requests with different strings never
     * overwrite each other.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str, String str2, String str3) {
        return new DataCacheImpl$$Lambda$10(dataCacheImpl, str, str2, str3);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Positions are kept: str, str2 and str3 land as the first, second and third arguments.
        // The raw Object must be a Subscriber or the cast throws.
        this.arg$1._lambda$getTechSupports$7(this.arg$2, this.arg$3, this.arg$4, (Subscriber) obj);
    }
}
