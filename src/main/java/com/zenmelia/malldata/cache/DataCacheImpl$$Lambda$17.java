/*
 * Delays DataCacheImpl's _lambda$likeUserWork$14 until subscription. The factory captures the
 * instance, a string and a boolean. Each subscription makes call forward them, plus the
 * subscriber, to that method, which is a different target from the one used by the holder with the
 * same shape.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$17 implements Observable.OnSubscribe {
    private final /* synthetic */ DataCacheImpl arg$1;
    private final /* synthetic */ String arg$2;
    /**
     * The boolean value is fixed when the holder is built.
     */
    private final /* synthetic */ boolean arg$3;

    private DataCacheImpl$$Lambda$17(DataCacheImpl dataCacheImpl, String str, boolean z) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
        this.arg$3 = z;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str, boolean z) {
        return new DataCacheImpl$$Lambda$17(dataCacheImpl, str, z);
    }

    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str, boolean z) {
        return new DataCacheImpl$$Lambda$17(dataCacheImpl, str, z);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The order is string, then boolean, then subscriber. The cast fails with
        // ClassCastException on anything but a Subscriber.
        this.arg$1._lambda$likeUserWork$14(this.arg$2, this.arg$3, (Subscriber) obj);
    }
}
