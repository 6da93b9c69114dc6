/*
 * Delays DataCacheImpl's _lambda$submitComment$11 until subscription. lambdaFactory$ captures the
 * instance and five strings. Whenever RxJava subscribes a Subscriber, call sends those five
 * strings in capture order and the subscriber to the method.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$14 implements Observable.OnSubscribe {
    /**
     * The strings are stored once. Subscribing twice therefore runs the method twice with the same
     * five values.
     */
    private final /* synthetic */ DataCacheImpl arg$1;
    private final /* synthetic */ String arg$2;
    private final /* synthetic */ String arg$3;
    private final /* synthetic */ String arg$4;
    private final /* synthetic */ String arg$5;
    private final /* synthetic */ String arg$6;

    private DataCacheImpl$$Lambda$14(DataCacheImpl dataCacheImpl, String str, String str2, String str3, String str4, String str5) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = str3;
        this.arg$5 = str4;
        this.arg$6 = str5;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str, String str2, String str3, String str4, String str5) {
        return new DataCacheImpl$$Lambda$14(dataCacheImpl, str, str2, str3, str4, str5);
    }

    /**
     * A new holder is created per call, so concurrent submissions keep their own arguments.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str, String str2, String str3, String str4, String str5) {
        return new DataCacheImpl$$Lambda$14(dataCacheImpl, str, str2, str3, str4, str5);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Argument order follows the constructor: str is first and str5 fifth, with the subscriber
        // appended last. Swapping fields here would silently pass values into the wrong
        // parameters. A non-Subscriber obj throws ClassCastException.
        this.arg$1._lambda$submitComment$11(this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6, (Subscriber) obj);
    }
}
