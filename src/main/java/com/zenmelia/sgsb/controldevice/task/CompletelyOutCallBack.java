/*
 * Callback handed to the task ControlDeviceBill.CompletelyOutSewing starts; takes one boolean
 * success flag.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface CompletelyOutCallBack {
	void completelyOut(boolean isok);
}
