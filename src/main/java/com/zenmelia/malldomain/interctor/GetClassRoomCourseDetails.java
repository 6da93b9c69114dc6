/*
 * Loads a single classroom course by id: initParams keeps paras[0] as the course id and execute
 * asks the repository's getStoreClassById for that course, returning one StoreClassItem Observable
 * rather than a list.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

/**
 * 获取课堂详情 Use Case.
 */
public class GetClassRoomCourseDetails extends RxBaseCase<StoreClassItem> {


	public GetClassRoomCourseDetails(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String mCourseId;

	@Override
	public RxBaseCase initParams(String... paras) {
		mCourseId = paras[0];
		return this;
	}

	@Override
	public Observable<StoreClassItem> execute() {
		return dataRepositoryDomain.getStoreClassById(mCourseId);
	}

}
