/*
 * Holds a DataCacheImpl and one string, and acts as an RxJava OnSubscribe. Each subscription makes
 * call forward the string and the new subscriber to _lambda$getTechSupportByQrcode$9, so nothing
 * runs before someone subscribes.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$12 implements Observable.OnSubscribe {
    private final /* synthetic */ DataCacheImpl arg$1;
    /**
     * The string is set in the constructor and is identical for every subscription.
     */
    private final /* synthetic */ String arg$2;

    private DataCacheImpl$$Lambda$12(DataCacheImpl dataCacheImpl, String str) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$12(dataCacheImpl, str);
    }

    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str) {
        return new DataCacheImpl$$Lambda$12(dataCacheImpl, str);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A non-Subscriber argument fails the cast with ClassCastException before the method is
        // reached.
        this.arg$1._lambda$getTechSupportByQrcode$9(this.arg$2, (Subscriber) obj);
    }
}
