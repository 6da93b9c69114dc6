/*
 * Callback handed to the task ControlDeviceBill.transferFileCount starts; takes one boolean
 * success flag.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface TransferCountCallBack {
	void transferCountBack(boolean isok);
}
