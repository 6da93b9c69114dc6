/*
 * Callback handed to the task ControlDeviceBill.transferFileInfo starts; takes one boolean success
 * flag.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface TransferFileInfoCallback {
	void transferFileInfoState(boolean isok);
}
