/*
 * Holds a DataCacheImpl and one string as an RxJava OnSubscribe. Each subscription makes call pass
 * the string and the new subscriber to _lambda$getShoppingCcart$17, so nothing runs until
 * subscription.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$20 implements Observable.OnSubscribe {
    private final /* synthetic */ DataCacheImpl arg$1;
    /**
     * The string is set at construction and is identical for all subscriptions to this holder.
     */
    private final /* synthetic */ String arg$2;

    private DataCacheImpl$$Lambda$20(DataCacheImpl dataCacheImpl, String str) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$20(dataCacheImpl, str);
    }

    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$20(dataCacheImpl, str);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // If obj is not a Subscriber, the cast throws ClassCastException before the method runs.
        this.arg$1._lambda$getShoppingCcart$17(this.arg$2, (Subscriber) obj);
    }
}
