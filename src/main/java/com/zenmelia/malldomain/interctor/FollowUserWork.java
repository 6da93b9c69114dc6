/*
 * Use case that follows or unfollows an item. initParams parses the flag from a string, and
 * execute forwards id and flag to followUserWork.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class FollowUserWork extends RxBaseCase<Object> {

	private String itemId;
	private boolean isFollow;

	private DataRepositoryDomain dataRepositoryDomain;

	public FollowUserWork(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;

	}

	@Override
	public RxBaseCase initParams(String... paras) {

		itemId = paras[0];
		// Boolean.valueOf gives true only for "true" in any letter case; "1", "yes" or null all
		// yield false.
		isFollow = Boolean.valueOf(paras[1]);
		return this;
	}

	@Override
	public Observable<Object> execute() {
		return dataRepositoryDomain.followUserWork(itemId, isFollow);
	}

}
