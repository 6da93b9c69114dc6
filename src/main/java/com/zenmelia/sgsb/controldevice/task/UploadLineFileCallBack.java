/*
 * Callback handed to the task ControlDeviceBill.sendFileToDevice starts; takes one boolean success
 * flag.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface UploadLineFileCallBack {

	void uploadLineFileCallback(boolean isok);
}
