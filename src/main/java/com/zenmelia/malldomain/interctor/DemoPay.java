/*
 * Use case shell that keeps a repository and stores the first initParams argument in params1.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class DemoPay extends RxBaseCase<Object> {

	/**
	 * Starts as an empty string, so it is non-null even before initParams runs.
	 */
	private String params1 = "";

	private DataRepositoryDomain dataRepositoryDomain;

	public DemoPay(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;

	}

	@Override
	public RxBaseCase initParams(String... paras) {

		params1 = paras[0];
		return this;
	}

	@Override
	public Observable<Object> execute() {
		return null;
	}
}
