/*
 * Delays DataCacheImpl's _lambda$getProductByCateforyId$20 until subscription. lambdaFactory$
 * captures the instance, three strings, a boolean and three ints. For each Subscriber, call
 * forwards all seven values in capture order, then the subscriber.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$23 implements Observable.OnSubscribe {
    /**
     * The primitives are copied by value at construction, so later changes to the caller's
     * variables have no effect.
     */
    private final /* synthetic */ DataCacheImpl arg$1;
    private final /* synthetic */ String arg$2;
    private final /* synthetic */ String arg$3;
    private final /* synthetic */ String arg$4;
    private final /* synthetic */ boolean arg$5;
    private final /* synthetic */ int arg$6;
    private final /* synthetic */ int arg$7;
    private final /* synthetic */ int arg$8;

    private DataCacheImpl$$Lambda$23(DataCacheImpl dataCacheImpl, String str, String str2, String str3, boolean z, int i, int i2, int i3) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = str3;
        this.arg$5 = z;
        this.arg$6 = i;
        this.arg$7 = i2;
        this.arg$8 = i3;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str, String str2, String str3, boolean z, int i, int i2, int i3) {
        return new DataCacheImpl$$Lambda$23(dataCacheImpl, str, str2, str3, z, i, i2, i3);
    }

    /**
     * Example: lambdaFactory$(cache, "a", "b", "c", true, 1, 2, 3) makes call run the method with
     * ("a", "b", "c", true, 1, 2, 3, subscriber).
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str, String str2, String str3, boolean z, int i, int i2, int i3) {
        return new DataCacheImpl$$Lambda$23(dataCacheImpl, str, str2, str3, z, i, i2, i3);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The three ints are positional and share one type. Reordering arg$6 to arg$8 here would
        // compile but pass values into the wrong parameters. A non-Subscriber obj throws
        // ClassCastException.
        this.arg$1._lambda$getProductByCateforyId$20(this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6, this.arg$7, this.arg$8, (Subscriber) obj);
    }
}
