/*
 * Fetches a page of comments for one product: initParams stores page index, page size and goods id
 * from paras[0..2], and execute hands them to getProductComments, returning its Observable of
 * GoodsCommentItem lists.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.GoodsCommentItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

/**
 * 获取商品评论列表 Use Case.
 */
public class GetProductComments extends RxBaseCase<List<GoodsCommentItem>> {


	public GetProductComments(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String pageIndex;

	private String pageSize;

	private String goodsId;

	@Override
	public RxBaseCase initParams(String... paras) {
		pageIndex = paras[0];
		pageSize = paras[1];
		// Requires a third entry; with two, this read throws after the paging fields are set.
		goodsId=paras[2];
		return this;
	}

	@Override
	public Observable<List<GoodsCommentItem>> execute() {
		return dataRepositoryDomain.getProductComments(pageIndex, pageSize,goodsId);
	}

}
