/*
 * Fetches the store home-page data without parameters: execute calls the repository's
 * getStoreHomeData directly, reading no fields, and returns its Observable of StoreHomeData.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.StoreHomeData;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

/**
 * 获取店铺首页数据 Use Case.
 */
public class GetStoreHomeData extends RxBaseCase<StoreHomeData> {


	/**
	 * The repository passed here is the only state this class holds.
	 */
	public GetStoreHomeData(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	@Override
	public RxBaseCase initParams(String... paras) {
		return null;
	}

	@Override
	public Observable<StoreHomeData> execute() {
		return dataRepositoryDomain.getStoreHomeData();
	}

}
