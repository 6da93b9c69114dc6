/*
 * Captures a DataCacheImpl and two strings so that an RxJava subscription, not construction, runs
 * _lambda$getInformations$3. call passes the strings in capture order, followed by the subscriber.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$6 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;
    private final String arg$2;
    private final String arg$3;

    private DataCacheImpl$$Lambda$6(DataCacheImpl dataCacheImpl, String first, String second) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = first;
        this.arg$3 = second;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String first, String second) {
        return new DataCacheImpl$$Lambda$6(dataCacheImpl, first, second);
    }

    /**
     * Returns a fresh instance each time; the arguments are stored as final fields and cannot
     * change afterwards.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String first, String second) {
        return new DataCacheImpl$$Lambda$6(dataCacheImpl, first, second);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        this.arg$1._lambda$getInformations$3(this.arg$2, this.arg$3, (Subscriber) obj);
    }
}
