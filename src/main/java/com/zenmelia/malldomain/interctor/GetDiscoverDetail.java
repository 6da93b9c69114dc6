/*
 * Loads one discover entry's details: initParams replaces the discoverId field with paras[0] and
 * returns this, and execute asks getDiscoverDetail for that id, yielding a single
 * DiscoverDetailItem Observable.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.DiscoverDetailItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

/**
 * 获取发现详情 Use Case.
 */
public class GetDiscoverDetail extends RxBaseCase<DiscoverDetailItem> {


	public GetDiscoverDetail(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String discoverId="";

	@Override
	public RxBaseCase initParams(String... paras) {
		discoverId = paras[0];
		return this;
	}

	@Override
	public Observable<DiscoverDetailItem> execute() {
		return dataRepositoryDomain.getDiscoverDetail(discoverId);
	}

}
