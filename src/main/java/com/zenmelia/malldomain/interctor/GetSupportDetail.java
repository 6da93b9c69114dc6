/*
 * Stores a technical-support item id from paras[0] in initParams and returns this for chaining.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.TechSupportItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

/**
 * 获取技术支持详情 Use Case.
 */
public class GetSupportDetail extends RxBaseCase<TechSupportItem> {

	private DataRepositoryDomain dataRepositoryDomain;

	private String itemId;

	@Override
	public RxBaseCase initParams(String... paras) {
		// An empty paras array throws ArrayIndexOutOfBoundsException here.
		itemId = paras[0];
		return this;
	}

	@Override
	public Observable<TechSupportItem> execute() {
		return null;
	}

}
