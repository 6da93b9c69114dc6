/*
 * Captures a DataCacheImpl, a string and an int; on subscription it calls
 * _lambda$updateOrderStatus$37 on that instance with the string, the int and the subscriber.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final class DataCacheImpl$$Lambda$40 implements Observable.OnSubscribe {
    /**
     * Declared first but filled from the third constructor argument; the order of the fields has
     * no effect on the call.
     */
    private final int arg$3;
    private final DataCacheImpl arg$1;
    private final String arg$2;

    private DataCacheImpl$$Lambda$40(DataCacheImpl dataCacheImpl, String str, int i) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
        this.arg$3 = i;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str, int i) {
        return new DataCacheImpl$$Lambda$40(dataCacheImpl, str, i);
    }

    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str, int i) {
        return new DataCacheImpl$$Lambda$40(dataCacheImpl, str, i);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The string goes before the int, following the constructor's parameter order, not the
        // field declarations above.
        this.arg$1._lambda$updateOrderStatus$37(this.arg$2, this.arg$3, (Subscriber) obj);
    }
}
