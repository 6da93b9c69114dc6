/*
 * Callback for a network task: finish notice with a flag, success result, failure result.
 */
package com.zenmelia.teamlibrary.net;

public interface ProcotolCallBack {

	void onTaskFinished(String needReloadFlag);

	void onTaskSuccess(BaseModel baseModel);
	
	void onTaskFail(BaseModel baseModel);

}
