/*
 * Updates merchant base info and returns the PersonalMerchantInfoItem emitted by
 * DataRepositoryDomain.updateBaseInfo, passing on seven strings from initParams in the order they
 * were stored.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.PersonalMerchantInfoItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class UpdatePersonalMerchantInfo extends RxBaseCase<PersonalMerchantInfoItem> {

    private String consumerId;
    private String businessType;
    private String businessId;
    private String freight;
    private String alipay;
    private String weChat;
    private String shopLogo;

    private DataRepositoryDomain dataRepositoryDomain;

    public UpdatePersonalMerchantInfo(DataRepositoryDomain dataRepositoryDomain) {
        this.dataRepositoryDomain = dataRepositoryDomain;
    }

    @Override
    public RxBaseCase initParams(String... paras) {
        this.consumerId = paras[0];
        this.businessType = paras[1];
        this.businessId = paras[2];
        this.freight = paras[3];
        this.alipay = paras[4];
        this.weChat = paras[5];
        this.shopLogo = paras[6];
        return this;
    }

    @Override
    public Observable<PersonalMerchantInfoItem> execute() {
        // freight is forwarded as a string with no parsing, so any formatting of it happens in the
        // repository.
        return dataRepositoryDomain.updateBaseInfo(consumerId, businessType, businessId, freight, alipay, weChat, shopLogo);
    }
}
