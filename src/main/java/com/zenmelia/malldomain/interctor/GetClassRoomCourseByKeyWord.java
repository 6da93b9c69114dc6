/*
 * Searches classroom courses with paging, keyword, sort order, category and store filters.
 * initParams reads six positional strings into fields and execute sends them unchanged to
 * getClassRoomCourseByKeyword. The two public constants give callers the accepted sortType values
 * to place in paras[3].
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.StoreClassItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

/**
 * 获取课堂课程 Use Case.
 */
public class GetClassRoomCourseByKeyWord extends RxBaseCase<List<StoreClassItem>> {

	public static final String ORDER_BY_PUBLISH_TIME_DESC = "1";//发布时间降序
	public static final String ORDER_BY_LIKE_COUNT_DESC = "2";//收藏量降序

	public GetClassRoomCourseByKeyWord(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String pageIndex;

	private String pageSize;

	private String keyword;

	private String sortType;//sortType排序类型1-按发布时间降序，2-按收藏量降序

	private String categoryId;

	private String storeId;

	@Override
	public RxBaseCase initParams(String... paras) {
		// For example initParams("1", "20", "tea", ORDER_BY_LIKE_COUNT_DESC, categoryId, storeId)
		// sets sortType to "2".
		pageIndex = paras[0];
		pageSize = paras[1];
		keyword = paras[2];
		sortType = paras[3];
		categoryId = paras[4];
		storeId = paras[5];
		return this;
	}

	@Override
	public Observable<List<StoreClassItem>> execute() {
		return dataRepositoryDomain.getClassRoomCourseByKeyword(pageIndex,pageSize,keyword,sortType, categoryId, storeId);
	}

}
