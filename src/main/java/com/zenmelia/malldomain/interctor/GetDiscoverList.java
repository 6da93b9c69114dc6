/*
 * Fetches a page of discover entries matching a keyword: initParams reads nextPage, pageSize and
 * keyword from paras[0..2], and execute forwards them to getDiscoverList.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.DiscoverItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

/**
 * 获取发现列表 Use Case.
 */
public class GetDiscoverList extends RxBaseCase<List<DiscoverItem>> {


	public GetDiscoverList(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String nextPage;

	private String pageSize;

	private String keyword;

	@Override
	public RxBaseCase initParams(String... paras) {
		nextPage = paras[0];
		pageSize = paras[1];
		keyword = paras[2];
		return this;
	}

	@Override
	public Observable<List<DiscoverItem>> execute() {
		// pageSize is passed ahead of nextPage here, the reverse of their order in paras, so
		// callers still give the page first.
		return dataRepositoryDomain.getDiscoverList(pageSize,nextPage, keyword);
	}

}
