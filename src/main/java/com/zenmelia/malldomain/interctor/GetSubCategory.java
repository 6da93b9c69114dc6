/*
 * Fetches a page of child categories under a parent category: initParams reads nextPage, pageSize
 * and parentId from paras[0..2], and execute passes them to getSubCategory, returning CategoryItem
 * lists like GetCategory.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

/**
 * 获取子分类 Use Case.
 */
public class GetSubCategory extends RxBaseCase<List<CategoryItem>> {


	public GetSubCategory(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String nextPage;

	private String pageSize;

	private String parentId;

	@Override
	public RxBaseCase initParams(String... paras) {
		// Three entries are required; fewer throw ArrayIndexOutOfBoundsException.
		nextPage = paras[0];
		pageSize = paras[1];
		parentId = paras[2];
		return this;
	}

	@Override
	public Observable<List<CategoryItem>> execute() {
		return dataRepositoryDomain.getSubCategory(nextPage,pageSize,parentId);
	}

}
