/*
 * Use case that submits a personal business application. initParams takes ten positional strings,
 * and execute forwards them to saveOrUpdateBusinessPersonal, returning its Observable of
 * StoreItem.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.StoreItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import rx.Observable;

public class ApplyBusinessPersonal extends RxBaseCase<StoreItem> {

	private String shopName;
	private String shopLogo;
	private String realName;
	private String idCardNo;
	private String contactNumber;
	private String frontIcon;
	private String backIcon;
	private String holdIcon;
	private String shopDesc;
	private String businessId;
	private DataRepositoryDomain dataRepositoryDomain;
	
	public ApplyBusinessPersonal(DataRepositoryDomain dataRepositoryDomain){
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	@Override
	public RxBaseCase initParams(String... paras) {
		// Order is fixed: shop name, logo, real name, ID card number, contact number, three image
		// values, description, then business id at index 9; fewer than ten throws
		// ArrayIndexOutOfBoundsException.
		shopName = paras[0];
		shopLogo = paras[1];
		realName = paras[2];
		idCardNo  = paras[3];
		contactNumber = paras[4];
		frontIcon = paras[5];
		backIcon = paras[6];
		holdIcon = paras[7];
		shopDesc = paras[8];
		businessId = paras[9];
		return this;
	}
	
	/* (non-Javadoc)
	 * @see com.zenmelia.malldomain.interctor.RxBaseCase#execute()
	 */
	@Override
	public Observable<StoreItem> execute() {
		// businessId comes last in paras but first in this call, so the two orders must not be
		// confused.
		return dataRepositoryDomain.saveOrUpdateBusinessPersonal(businessId, shopName, shopLogo, 
				realName, idCardNo, contactNumber, frontIcon, backIcon, holdIcon, shopDesc);
	}

}
