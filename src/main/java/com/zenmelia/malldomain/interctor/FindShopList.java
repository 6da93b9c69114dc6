/*
 * Use case that searches shops page by page. initParams stores page number, page size and keyword,
 * and execute forwards all three.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

public class FindShopList extends RxBaseCase<List<StoreItem>> {

	private String nextPage;
	private String pageSize;
	private String keyword;
	private DataRepositoryDomain dataRepositoryDomain;

	public FindShopList(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	@Override
	public RxBaseCase initParams(String... paras) {
		// Needs three arguments, with the keyword at index 2; passing only two throws
		// ArrayIndexOutOfBoundsException.
		this.nextPage = paras[0];
		this.pageSize = paras[1];
		this.keyword = paras[2];
		return this;
	}

	@Override
	public Observable<List<StoreItem>> execute() {
		return dataRepositoryDomain.findShopList(nextPage, pageSize,keyword);
	}

}
