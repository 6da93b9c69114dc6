/*
 * Use case that pages through feedback entries. initParams stores page number and size, and
 * execute passes them to findFeedBackList.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.FeedBack;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

/**
 * @function 查询反馈列表
 *
 */
public class FindFeedBack extends RxBaseCase<List<FeedBack>> {

	private String nextPage;
	private String pageSize;
	private DataRepositoryDomain dataRepositoryDomain;

	public FindFeedBack(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;

	}

	@Override
	public RxBaseCase initParams(String... paras) {
		// paras[0] is the next page and paras[1] the page size, the reverse of FindArticleList's
		// order.
		this.nextPage = paras[0];
		this.pageSize = paras[1];
		return this;
	}

	@Override
	public Observable<List<FeedBack>> execute() {
		return dataRepositoryDomain.findFeedBackList(nextPage,pageSize);
	}
}
