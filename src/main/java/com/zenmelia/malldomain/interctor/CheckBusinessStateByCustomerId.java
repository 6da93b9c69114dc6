/*
 * Use case that queries business audit state. The single parameter is a business type, and execute
 * forwards only that to the repository.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.StoreAuditResult;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class CheckBusinessStateByCustomerId extends
		RxBaseCase<StoreAuditResult> {
	private String businessType;
	private DataRepositoryDomain dataRepositoryDomain;

	public CheckBusinessStateByCustomerId(
			DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;

	}

	@Override
	public RxBaseCase initParams(String... paras) {
		// Only the business type is passed in; no customer id is supplied through initParams.
		businessType = paras[0];
		return this;
	}

	@Override
	public Observable<StoreAuditResult> execute() {
		return dataRepositoryDomain.checkBusinessStateByCustomerId(businessType);
	}

}
