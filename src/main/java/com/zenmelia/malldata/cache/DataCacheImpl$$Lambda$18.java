/*
 * Delays DataCacheImpl's _lambda$replyComment$15 until subscription. lambdaFactory$ captures the
 * instance and three strings. For each Subscriber that RxJava attaches, call passes the three
 * strings in capture order and then the subscriber.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$18 implements Observable.OnSubscribe {
    /**
     * The fields are final, so every subscription to the same holder replays the reply with the
     * same three strings.
     */
    private final /* synthetic */ DataCacheImpl arg$1;
    private final /* synthetic */ String arg$2;
    private final /* synthetic */ String arg$3;
    private final /* synthetic */ String arg$4;

    private DataCacheImpl$$Lambda$18(DataCacheImpl dataCacheImpl, String str, String str2, String str3) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
        this.arg$3 = str2;
        this.arg$4 = str3;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str, String str2, String str3) {
        return new DataCacheImpl$$Lambda$18(dataCacheImpl, str, str2, str3);
    }

    /**
     * Returns a separate holder for each request, so different replies never share strings.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str, String str2, String str3) {
        return new DataCacheImpl$$Lambda$18(dataCacheImpl, str, str2, str3);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The positions are str, str2, str3, then the subscriber. A non-Subscriber argument throws
        // ClassCastException.
        this.arg$1._lambda$replyComment$15(this.arg$2, this.arg$3, this.arg$4, (Subscriber) obj);
    }
}
