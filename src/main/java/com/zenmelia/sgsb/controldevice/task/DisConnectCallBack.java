/*
 * Callback handed to the task ControlDeviceBill.disConnectDevice starts; takes one boolean success
 * flag.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface DisConnectCallBack {
	void disConnectedCallBack(boolean isok);
}
