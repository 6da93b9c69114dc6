/*
 * Callback handed to the task ControlDeviceBill.initConnect starts; takes a success flag and an
 * int device type.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface InitConnectCallBack {
	void initStateBack(boolean isok, int devicetype);
}
