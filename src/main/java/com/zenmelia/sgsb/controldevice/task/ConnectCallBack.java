/*
 * Callback handed to the task ControlDeviceBill.connect starts; takes one boolean success flag.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface ConnectCallBack {
	void connectStateBack(boolean isok);
}
