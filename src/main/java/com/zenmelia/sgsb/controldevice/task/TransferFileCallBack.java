/*
 * Callback handed to the task ControlDeviceBill.transferFile starts; takes one boolean success
 * flag.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface TransferFileCallBack {
	void transferFileState(boolean isok);
}
