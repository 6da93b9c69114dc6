/*
 * Fetches a page of videos tied to an order id. The repository is supplied once in the
 * constructor; initParams fills page index, page size and order id, and execute forwards them to
 * the repository method of the same name as this class.
 */
package com.zenmelia.malldomain.interctor;

import com.zenmelia.malldomain.entity.VideoItem;
import com.zenmelia.malldomain.respository.DataRepositoryDomain;

import java.util.List;

import rx.Observable;

/**
 * 获取指定店铺的视频列表 Use Case.
 */
public class GetClassRoomGoodsVedioByOrderId extends RxBaseCase<List<VideoItem>> {


	public GetClassRoomGoodsVedioByOrderId(DataRepositoryDomain dataRepositoryDomain) {
		this.dataRepositoryDomain = dataRepositoryDomain;
	}

	private DataRepositoryDomain dataRepositoryDomain;

	private String pageIndex;

	private String pageSize;

	private String orderId;

	/**
	 * Reads page index, page size and order id from paras[0..2]; fewer entries throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public RxBaseCase initParams(String... paras) {
		pageIndex = paras[0];
		pageSize = paras[1];
		orderId = paras[2];
		return this;
	}

	@Override
	public Observable<List<VideoItem>> execute() {
		// Fields are read when execute runs, so the latest initParams wins.
		return dataRepositoryDomain.GetClassRoomGoodsVedioByOrderId(pageIndex, pageSize, orderId);
	}

}
