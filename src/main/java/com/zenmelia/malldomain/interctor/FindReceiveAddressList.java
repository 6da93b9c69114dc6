/*
 * Use case that pages through shipping addresses. initParams stores page values, and execute
 * passes them to findReceiveAddressList.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.ShippingAddressItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

/**
 * @function 获取收货地址列表
 *
 */
public class FindReceiveAddressList extends RxBaseCase<List<ShippingAddressItem>> {
	private String pageSize;
	private String nextPage;
	private DataRepositoryDomain dataRepositoryDomain;

	public FindReceiveAddressList(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;

	}

	@Override
	public RxBaseCase initParams(String... paras) {
		// The fields are declared pageSize first, but paras[0] is the next page and paras[1] the
		// page size.
		this.nextPage = paras[0];
		this.pageSize = paras[1];
		return this;
	}

	@Override
	public Observable<List<ShippingAddressItem>> execute() {
		return dataRepositoryDomain.findReceiveAddressList(nextPage, pageSize);
	}
}
