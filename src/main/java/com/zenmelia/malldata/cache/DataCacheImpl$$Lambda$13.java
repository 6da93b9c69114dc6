/*
 * Delays DataCacheImpl's _lambda$getComments$10 until subscription. lambdaFactory$ captures the
 * instance and four strings. RxJava invokes call per Subscriber, and call passes the four strings
 * in the order they were given, then that subscriber.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$13 implements Observable.OnSubscribe {
    /**
     * All five fields are final and set together in the constructor, so repeated subscriptions see
     * the same arguments.
     */
    private final /* synthetic */ DataCacheImpl arg$1;
    private final /* synthetic */ String arg$2;
    private final /* synthetic */ String arg$3;
    private final /* synthetic */ String arg$4;
    private final /* synthetic */ String arg$5;

    private DataCacheImpl$$Lambda$13(DataCacheImpl dataCacheImpl, String str, String str2, String str3, String str4) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = str3;
        this.arg$5 = str4;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str, String str2, String str3, String str4) {
        return new DataCacheImpl$$Lambda$13(dataCacheImpl, str, str2, str3, str4);
    }

    /**
     * Each invocation yields its own holder. For example, two comment queries built back to back
     * keep separate string sets.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str, String str2, String str3, String str4) {
        return new DataCacheImpl$$Lambda$13(dataCacheImpl, str, str2, str3, str4);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The mapping is positional: str to str4 arrive as the first to fourth arguments, and the
        // subscriber comes fifth. The cast throws ClassCastException if obj is not a Subscriber.
        this.arg$1._lambda$getComments$10(this.arg$2, this.arg$3, this.arg$4, this.arg$5, (Subscriber) obj);
    }
}
