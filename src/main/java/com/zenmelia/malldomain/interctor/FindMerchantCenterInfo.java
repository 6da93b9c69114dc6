/*
 * Use case that loads merchant center info for a consumer. initParams stores the consumer id, and
 * execute passes it to findBaseInfoByConsumerId.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.PersonalMerchantInfoItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

/**
 * 用户中心首页信息查询
 *
 */
public class FindMerchantCenterInfo extends RxBaseCase<PersonalMerchantInfoItem> {
	
	private DataRepositoryDomain dataRepositoryDomain;
	private String consumerId;
	
	public FindMerchantCenterInfo(DataRepositoryDomain dataRepositoryDomain){
		this.dataRepositoryDomain = dataRepositoryDomain;
	}
	
	@Override
	public RxBaseCase initParams(String... paras) {
		// The consumer id comes from paras[0]; an empty array throws
		// ArrayIndexOutOfBoundsException.
		this.consumerId = paras[0];
		return this;
	}

	@Override
	public Observable<PersonalMerchantInfoItem> execute() {
		return dataRepositoryDomain.findBaseInfoByConsumerId(consumerId); 
	}

}
