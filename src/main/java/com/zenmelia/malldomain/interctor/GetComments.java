/*
 * Fetches a page of customer comments filtered by type and a related id. initParams stores four
 * positional strings and execute passes them, in the same order, to getComments; calling execute
 * first sends four nulls.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.CommentItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

/**
 * 获取客户评论列表 Use Case.
 */
public class GetComments extends RxBaseCase<List<CommentItem>> {


	public GetComments(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String nextPage;

	private String pageSize;

	private String type;

	private String relationid;

	@Override
	public RxBaseCase initParams(String... paras) {
		nextPage = paras[0];
		pageSize = paras[1];
		type = paras[2];
		// paras[3] is required; three entries throw here after the first three fields are set.
		relationid = paras[3];
		return this;
	}

	@Override
	public Observable<List<CommentItem>> execute() {
		return dataRepositoryDomain.getComments(nextPage,pageSize,type, relationid);
	}

}
