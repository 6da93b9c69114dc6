/*
 * Captures a DataCacheImpl, a string and a GoodsEntity; on subscription it calls
 * _lambda$publishGood$43 on that instance with the string, the GoodsEntity and the subscriber.
 */
package com.zenmelia.malldata.cache;

import com.zenmelia.malldata.entity.GoodsEntity;

import java.lang.invoke.LambdaForm$Hidden;

import rx.Observable;
import rx.Subscriber;

final class DataCacheImpl$$Lambda$46 implements Observable.OnSubscribe {
    private final DataCacheImpl arg$1;
    /**
     * Set from the last constructor argument despite its place among the fields; the reference
     * itself is kept, so changes made to that GoodsEntity before subscription travel with it into
     * the call.
     */
    private final GoodsEntity arg$3;
    private final String arg$2;

    private DataCacheImpl$$Lambda$46(DataCacheImpl dataCacheImpl, String str, GoodsEntity goodsEntity) {
        this.arg$1 = dataCacheImpl;
        this.arg$2 = str;
        this.arg$3 = goodsEntity;
    }

    private static Observable.OnSubscribe get$Lambda(DataCacheImpl dataCacheImpl, String str, GoodsEntity goodsEntity) {
        return new DataCacheImpl$$Lambda$46(dataCacheImpl, str, goodsEntity);
    }

    /**
     * A new wrapper per call, with no check on any of the arguments.
     */
    public static Observable.OnSubscribe lambdaFactory$(DataCacheImpl dataCacheImpl, String str, GoodsEntity goodsEntity) {
        return new DataCacheImpl$$Lambda$46(dataCacheImpl, str, goodsEntity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The string comes before the GoodsEntity, as in the constructor, whatever the field
        // order.
        this.arg$1._lambda$publishGood$43(this.arg$2, this.arg$3, (Subscriber) obj);
    }
}
