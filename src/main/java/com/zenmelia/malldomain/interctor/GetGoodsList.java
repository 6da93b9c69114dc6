/*
 * Fetches a filtered, sorted page of goods. initParams reads seven positional strings covering
 * paging, category and sub-category ids, a name keyword, store type and sort type, and execute
 * passes them in the same order to getGoodsList.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

/**
 * 获取商品列表信息 Use Case.
 */
public class GetGoodsList extends RxBaseCase<List<GoodsItem>> {


	public GetGoodsList(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String pageIndex;
	private String pageSize;
	private String categoryId;//一级分类ID
	private String subCategoryId;//二级分类ID
	private String goodsName;//商品关键字
	private String storeType;//商家类型
	private String sortType;//排序类型

	@Override
	public RxBaseCase initParams(String... paras) {
		// All seven entries are required; a shorter array throws ArrayIndexOutOfBoundsException
		// partway, after some fields are overwritten.
		pageIndex=paras[0];
		pageSize=paras[1];
		categoryId=paras[2];
		subCategoryId=paras[3];
		goodsName=paras[4];
		storeType=paras[5];
		sortType=paras[6];
		return this;
	}

	@Override
	public Observable<List<GoodsItem>> execute() {
		return dataRepositoryDomain.getGoodsList(pageIndex, pageSize, categoryId, subCategoryId, goodsName, storeType, sortType);
	}

}
