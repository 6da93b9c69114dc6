/*
 * Adapts a DataCacheImpl call into an RxJava Observable.OnSubscribe. It captures the instance and
 * three strings when built, and each call passes them in that order, with the subscriber, to
 * _lambda$getClassRoomCourseByKeyword$47.
 */
package com.zenmelia.malldata.cache;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final /* synthetic */ class DataCacheImpl$$Lambda$50 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;
    private final String arg$2;
    private final String arg$3;
    private final String arg$4;

    private DataCacheImpl$$Lambda$50(DataCacheImpl dataCacheImpl, String first, String second, String third) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = first;
        this.arg$3 = second;
        this.arg$4 = third;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String first, String second, String third) {
        return new DataCacheImpl$$Lambda$50(dataCacheImpl, first, second, third);
    }

    /**
     * Public factory that returns a new instance per call, so each one keeps its own captured
     * arguments.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String first, String second, String third) {
        return new DataCacheImpl$$Lambda$50(dataCacheImpl, first, second, third);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Argument order matters: arg$2, arg$3 and arg$4 are the first, second and third strings
        // given to the factory.
        this.arg$1._lambda$getClassRoomCourseByKeyword$47(this.arg$2, this.arg$3, this.arg$4, (Subscriber) obj);
    }
}
