/*
 * Delays a call to DataCacheImpl's _lambda$login$0 until something subscribes. lambdaFactory$
 * stores a DataCacheImpl and two strings. RxJava then runs call once for each new Subscriber, and
 * call passes those stored strings plus that subscriber to the method.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$1 implements Observable.OnSubscribe {
    /**
     * The instance and both strings are fixed at construction, so every subscription reuses the
     * same values.
     */
    private final /* synthetic */ DataCacheImpl arg$1;
    private final /* synthetic */ String arg$2;
    private final /* synthetic */ String arg$3;

    private DataCacheImpl$$Lambda$1(DataCacheImpl dataCacheImpl, String str, String str2) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
        this.arg$3 = str2;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str, String str2) {
        return new DataCacheImpl$$Lambda$1(dataCacheImpl, str, str2);
    }

    /**
     * Builds a new holder each time, so separate logins keep their own pair of strings.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str, String str2) {
        return new DataCacheImpl$$Lambda$1(dataCacheImpl, str, str2);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The strings go in capture order (str, then str2), with the subscriber last. A
        // non-Subscriber argument fails the cast with ClassCastException.
        this.arg$1._lambda$login$0(this.arg$2, this.arg$3, (Subscriber) obj);
    }
}
