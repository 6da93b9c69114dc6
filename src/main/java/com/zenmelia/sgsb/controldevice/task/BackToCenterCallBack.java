/*
 * Callback handed to the task ControlDeviceBill.BackToCenter starts; takes one boolean success
 * flag.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface BackToCenterCallBack {
	void backToCenterState(boolean isok);
}
