/*
 * Saves a new or changed goods listing: initParams takes fifteen strings, and execute hands them
 * all to DataRepositoryDomain.saveOrUpdateGoods in the same order as paras[0] to paras[14].
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class PublishGoods extends RxBaseCase<Object> {

    /**
     * businessId and businessType are declared first among the fields but are read last, from
     * paras[13] and paras[14].
     */
    private String businessId;

    private String businessType;

    private String goodsId;

    private String categoryId;

    private String subcategoryId;

    private String goodsName;

    //编码
    private String goodsCode;
    //单价
    private String price;
    //库存
    private String stock;
    //商品图片地址
    private String thumbnailImage;
    //商品规格
    private String specification;
    //商品详情
    private String details;
    //上架，下架
    private String releaseStatus;

    //商品图片列表
    private String goodsPics;

    //商品详情图片列表
    private String goodsContentPics;

    private DataRepositoryDomain dataRepositoryDomain;

    public PublishGoods(DataRepositoryDomain dataRepositoryDomain) {
        this.dataRepositoryDomain = dataRepositoryDomain;
    }

    @Override
    public RxBaseCase initParams(String... paras) {
        this.goodsId = paras[0];
        this.categoryId = paras[1];
        this.subcategoryId = paras[2];
        this.goodsName = paras[3];
        this.goodsCode = paras[4];
        this.price = paras[5];
        this.stock = paras[6];
        this.thumbnailImage = paras[7];
        this.specification = paras[8];
        this.details = paras[9];
        this.releaseStatus = paras[10];
        this.goodsPics = paras[11];
        this.goodsContentPics = paras[12];

        this.businessId = paras[13];
        this.businessType = paras[14];
        return this;
    }

    @Override
    public Observable<Object> execute() {
        // Price, stock and the picture lists stay strings; no parsing or checks happen before the
        // repository call.
        return dataRepositoryDomain.saveOrUpdateGoods(goodsId, categoryId, subcategoryId, goodsName, goodsCode, price
                , stock, thumbnailImage, specification, details, releaseStatus, goodsPics, goodsContentPics, businessId, businessType);
    }
}
