/*
 * Use case that pages through the user's collected goods. initParams stores page number and size,
 * and execute calls findMyCommentList with them.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.GoodsItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

/**
 * 用户中心收藏 
 */
public class FindMyCollectList extends RxBaseCase<List<GoodsItem>>{
	
	private String nextPage;
	private String pageSize;
	private DataRepositoryDomain dataRepositoryDomain;
	
	public FindMyCollectList(DataRepositoryDomain dataRepositoryDomain){
		this.dataRepositoryDomain = dataRepositoryDomain;
		
	}
	
	@Override
	public RxBaseCase initParams(String... paras) {
		// paras[0] is the next page and paras[1] the page size.
		this.nextPage = paras[0];
		this.pageSize = paras[1];
		return this;
	}
	
	@Override
	public Observable<List<GoodsItem>> execute() {
		// The Observable yields GoodsItem lists from the repository's findMyCommentList.
		return dataRepositoryDomain.findMyCommentList(nextPage,pageSize);
	}

}
