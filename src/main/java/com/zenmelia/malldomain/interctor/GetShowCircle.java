/*
 * Fetches a page of show-circle posts with a follow flag: initParams turns paras[2] into a boolean
 * and execute passes the paging strings plus that boolean to getShowCircle.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.ShowCircleItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

/**
 * 获取秀圈列表 Use Case.
 */
public class GetShowCircle extends RxBaseCase<List<ShowCircleItem>> {


	public GetShowCircle(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String pageIndex;

	private String pageSize;

	private boolean isFollow;

	@Override
	public RxBaseCase initParams(String... paras) {
		pageIndex = paras[0];
		pageSize = paras[1];
		// Boolean.valueOf is true only for "true" in any letter case; "1", "yes" or null all give
		// false.
		isFollow = Boolean.valueOf(paras[2]);
		return this;
	}

	@Override
	public Observable<List<ShowCircleItem>> execute() {
		return dataRepositoryDomain.getShowCircle(pageIndex,pageSize,isFollow);
	}

}
