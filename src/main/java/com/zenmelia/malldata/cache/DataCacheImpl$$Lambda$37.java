/*
 * Holds only a DataCacheImpl; each subscription passes the subscriber alone to its
 * _lambda$getWaitOrderCount$34, so the wrapper carries no data for each request.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final class DataCacheImpl$$Lambda$37 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;

    private DataCacheImpl$$Lambda$37(DataCacheImpl dataCacheImpl) {
        this.arg$1 = dataCacheImpl;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl) {
        return new DataCacheImpl$$Lambda$37(dataCacheImpl);
    }

    /**
     * Returns a new instance per call, even for the same DataCacheImpl.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl) {
        return new DataCacheImpl$$Lambda$37(dataCacheImpl);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The cast throws ClassCastException if the argument is not a Subscriber.
        this.arg$1._lambda$getWaitOrderCount$34((Subscriber) obj);
    }
}
