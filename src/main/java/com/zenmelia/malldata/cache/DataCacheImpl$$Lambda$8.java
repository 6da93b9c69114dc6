/*
 * Binds a DataCacheImpl and one string into an RxJava Observable.OnSubscribe. Its call forwards
 * that string and the incoming subscriber to _lambda$getDiscoverDetail$5, so the target runs only
 * on subscription.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$8 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;
    private final String arg$2;

    private DataCacheImpl$$Lambda$8(DataCacheImpl dataCacheImpl, String first) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = first;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String first) {
        return new DataCacheImpl$$Lambda$8(dataCacheImpl, first);
    }

    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String first) {
        return new DataCacheImpl$$Lambda$8(dataCacheImpl, first);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The subscriber arrives untyped through the raw interface and is cast before forwarding.
        this.arg$1._lambda$getDiscoverDetail$5(this.arg$2, (Subscriber) obj);
    }
}
