/*
 * Callback handed to the task ControlDeviceBill.waitFileFinish starts; takes one boolean success
 * flag.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface WaitFileFinishCallback {
	void waitFileFinishCallBack(boolean isOk);
}
