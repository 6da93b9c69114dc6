/*
 * Captures a DataCacheImpl, two strings and an int, and on subscription passes them in that order,
 * with the Subscriber, to _lambda$updateShoppingCartProductCount$31.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final class DataCacheImpl$$Lambda$34 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;
    private final String arg$2;
    private final String arg$3;
    private final int arg$4;

    /**
     * Only stores the values; the int is copied as a primitive, so later changes to the caller's
     * variable cannot reach it.
     */
    private DataCacheImpl$$Lambda$34(DataCacheImpl dataCacheImpl, String str, String str2, int i) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = i;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str, String str2, int i) {
        return new DataCacheImpl$$Lambda$34(dataCacheImpl, str, str2, i);
    }

    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str, String str2, int i) {
        return new DataCacheImpl$$Lambda$34(dataCacheImpl, str, str2, i);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Every subscriber gets the same arg$2, arg$3 and arg$4, since the fields are final.
        this.arg$1._lambda$updateShoppingCartProductCount$31(this.arg$2, this.arg$3, this.arg$4, (Subscriber) obj);
    }
}
