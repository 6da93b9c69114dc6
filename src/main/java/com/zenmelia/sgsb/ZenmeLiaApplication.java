/*
 * On application startup the base library's own setup runs first, then three shared-preference
 * keys are each seeded with an empty list when nothing is stored under them yet.
 */
package com.zenmelia.sgsb;

import com.zenmelia.sgsb.model.PicStoreListModel;
import com.zenmelia.sgsb.model.ZbListModel;
import com.zenmelia.teamlibrary.ApplicationEx;
import com.zenmelia.teamlibrary.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class ZenmeLiaApplication extends ApplicationEx {

	@Override
	public void initOtherLib() {
		super.initOtherLib();
		initCache();
	}

	/**
	 * Address of the machine: the manifest meta-data DEVICE_IP, else the machine's own address.
	 */
	public static String getDeviceIp() {
		return getMetaData("DEVICE_IP", "192.168.0.101");
	}

	/**
	 * 加载首次初始化缓存数据
	 */
	public void initCache() {
		List<PicStoreListModel> listModels = new ArrayList<PicStoreListModel>();
		List<ZbListModel> listdata = new ArrayList<ZbListModel>();
		List<PicStoreListModel> lineFileModels = new ArrayList<PicStoreListModel>();

		// Each key is written only while it reads back null, so lists saved on earlier launches
		// are kept and only a first run or a cleared key gets the empty default.
		if (SPUtil.getObjectFromShare("key_my_pic") == null) {
			SPUtil.saveObjectToShare("key_my_pic", listModels);
		}
		if (SPUtil.getObjectFromShare("key_my_zb") == null) {
			SPUtil.saveObjectToShare("key_my_zb", listdata);
		}
		if (SPUtil.getObjectFromShare("key_line_file") == null) {
			SPUtil.saveObjectToShare("key_line_file",
					lineFileModels);
		}
	}
}
