/*
 * Loads one store's information by id and store type: initParams overwrites storeId and storeType
 * from paras[0] and paras[1], and execute passes both to getStoreById for a single StoreItem
 * Observable.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

/**
 * 根据商家ID获取商家信息 Use Case.
 */
public class GetStoreById extends RxBaseCase<StoreItem> {


	public GetStoreById(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String storeId="";

	private String storeType;//商家类型

	@Override
	public RxBaseCase initParams(String... paras) {
		storeId = paras[0];
		storeType = paras[1];
		return this;
	}

	@Override
	public Observable<StoreItem> execute() {
		return dataRepositoryDomain.getStoreById(storeId,storeType);
	}

}
