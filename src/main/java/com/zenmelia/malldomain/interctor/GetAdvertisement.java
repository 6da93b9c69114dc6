/*
 * Loads the advertisement list for one type: initParams stores paras[0] as type and returns this,
 * so a caller can chain straight into execute, which hands type to the repository's
 * getAdvertisements and returns its Observable.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.Advertisement;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

/**
 * 获取广告列表 Use Case.
 */
public class GetAdvertisement extends RxBaseCase<List<Advertisement>> {


	public GetAdvertisement(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String type;

	@Override
	public RxBaseCase initParams(String... paras) {
		type = paras[0];
		return this;
	}

	@Override
	public Observable<List<Advertisement>> execute() {
		return dataRepositoryDomain.getAdvertisements(type);
	}

}
