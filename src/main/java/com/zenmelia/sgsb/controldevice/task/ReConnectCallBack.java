/*
 * Callback handed to the task ControlDeviceBill.reConnectDevice starts; takes one boolean success
 * flag.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface ReConnectCallBack {
	void reConnectedCallBack(boolean isok);
}
