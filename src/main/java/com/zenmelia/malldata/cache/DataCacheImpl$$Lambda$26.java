/*
 * Delays DataCacheImpl's _lambda$getProductsByStoreId$23 until subscription. The factory captures
 * the instance and three strings. For each Subscriber, call forwards the strings in capture order
 * followed by the subscriber.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$26 implements Observable.OnSubscribe {
    /**
     * All fields are final and set together, so repeated subscriptions query with the same three
     * strings.
     */
    private final /* synthetic */ DataCacheImpl arg$1;
    private final /* synthetic */ String arg$2;
    private final /* synthetic */ String arg$3;
    private final /* synthetic */ String arg$4;

    private DataCacheImpl$$Lambda$26(DataCacheImpl dataCacheImpl, String str, String str2, String str3) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = str3;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str, String str2, String str3) {
        return new DataCacheImpl$$Lambda$26(dataCacheImpl, str, str2, str3);
    }

    /**
     * Each invocation yields a new holder, keeping separate queries' strings apart.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str, String str2, String str3) {
        return new DataCacheImpl$$Lambda$26(dataCacheImpl, str, str2, str3);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // str, str2 and str3 arrive as the first three arguments, with the subscriber fourth.
        // Because the strings are positional, swapping them here would still compile but change
        // the query. A non-Subscriber obj fails the cast.
        this.arg$1._lambda$getProductsByStoreId$23(this.arg$2, this.arg$3, this.arg$4, (Subscriber) obj);
    }
}
