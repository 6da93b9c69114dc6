/*
 * Fetches a page of top-level product categories: initParams keeps nextPage, pageSize and type
 * from paras[0..2] on the instance, and execute passes them in that order to getProductCategory,
 * returning the repository's Observable unchanged.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.CategoryItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

/**
 * 获取一级分类 Use Case.
 */
public class GetCategory extends RxBaseCase<List<CategoryItem>> {


	public GetCategory(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String nextPage;

	private String pageSize;

	private String type;

	@Override
	public RxBaseCase initParams(String... paras) {
		// All three entries are required; a two-element array throws
		// ArrayIndexOutOfBoundsException at paras[2].
		nextPage = paras[0];
		pageSize = paras[1];
		type = paras[2];
		return this;
	}

	@Override
	public Observable<List<CategoryItem>> execute() {
		return dataRepositoryDomain.getProductCategory(nextPage,pageSize,type);
	}

}
