/*
 * Searches classrooms by keyword one page at a time. initParams records page index, page size and
 * keyword from paras and returns this; execute then passes those three fields to
 * getClassRoomByKeyword.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.StoreClassRoomItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

/**
 * 获取课堂列表 Use Case.
 */
public class GetClassRoomByKeyWord extends RxBaseCase<List<StoreClassRoomItem>> {


	public GetClassRoomByKeyWord(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String pageIndex;

	private String pageSize;

	private String keyword;

	@Override
	public RxBaseCase initParams(String... paras) {
		// Fewer than three entries throws at paras[2] after the first two fields are already
		// overwritten.
		pageIndex = paras[0];
		pageSize = paras[1];
		keyword = paras[2];
		return this;
	}

	@Override
	public Observable<List<StoreClassRoomItem>> execute() {
		return dataRepositoryDomain.getClassRoomByKeyword(pageIndex, pageSize, keyword);
	}

}
