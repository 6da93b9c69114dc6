/*
 * Loads the details of one comment: initParams saves paras[0] as the comment id and execute passes
 * it to getDetailComments, returning an Observable of a single CommentsDetailItem instead of a
 * list.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.CommentsDetailItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

/**
 * 根据评论ID获取本条评论详细信息 Use Case.
 */
public class GetDetailComments extends RxBaseCase<CommentsDetailItem> {


	public GetDetailComments(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String itemId;//评论ID

	@Override
	public RxBaseCase initParams(String... paras) {
		itemId = paras[0];
		return this;
	}

	@Override
	public Observable<CommentsDetailItem> execute() {
		return dataRepositoryDomain.getDetailComments(itemId);
	}

}
