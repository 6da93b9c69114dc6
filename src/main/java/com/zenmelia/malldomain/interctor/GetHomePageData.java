/*
 * Use case that forwards execute straight to DataRepositoryDomain.getHomePageData and adds no
 * operators of its own.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.HomePageData;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

/**
 * 获取首页数据 Use Case.
 */
public class GetHomePageData extends RxBaseCase<HomePageData> {

	private DataRepositoryDomain dataRepositoryDomain;

	public GetHomePageData(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	/**
	 * Accepts and ignores any parameters, and returning this lets the call chain into execute().
	 */
	@Override
	public RxBaseCase initParams(String... paras) {
		return this;
	}

	@Override
	public Observable<HomePageData> execute() {
		return dataRepositoryDomain.getHomePageData();
	}
}
