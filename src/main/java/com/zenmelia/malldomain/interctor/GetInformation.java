package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.InformationItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

/**
 * 获取资讯列表 Use Case.
 */
public class GetInformation extends RxBaseCase<List<InformationItem>> {


	public GetInformation(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String pageIndex;

	private String pageSize;

	private String keyword;

	/**
	 * Page index and size are required; fewer than two entries throws.
	 */
	@Override
	public RxBaseCase initParams(String... paras) {
		pageIndex = paras[0];
		pageSize = paras[1];
		// keyword is optional
		if(paras.length>2){
			keyword = paras[2];
		} else {
			keyword = null;
		}
		// With only two entries, keyword is cleared to null, so a reused
		// instance does not resend an earlier keyword.
		return this;
	}

	@Override
	public Observable<List<InformationItem>> execute() {
		return dataRepositoryDomain.getInformations(pageIndex,pageSize, keyword);
	}

}
