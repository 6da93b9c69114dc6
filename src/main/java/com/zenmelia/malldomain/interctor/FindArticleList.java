/*
 * Use case that fetches a page of articles. initParams stores the page size and page number, and
 * execute passes them to findArticleList.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.ArticleListItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

public class FindArticleList extends RxBaseCase<List<ArticleListItem>> {

	private String pageSize;
	private String nextPage;
	private DataRepositoryDomain dataRepositoryDomain;

	public FindArticleList(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;

	}

	@Override
	public RxBaseCase initParams(String... paras) {
		// paras[0] is the page size and paras[1] the next page, the reverse of FindFeedBack's
		// order, so callers must follow this class's order.
		this.pageSize = paras[0];
		this.nextPage = paras[1];
		return this;
	}

	@Override
	public Observable<List<ArticleListItem>> execute() {
		return dataRepositoryDomain.findArticleList(pageSize, nextPage);
	}
}
