/*
 * Callback handed to the task ControlDeviceBill.BackToNeedle starts; takes one boolean success
 * flag.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface BackToNeedleCallBack {
	void backToNeedleStateBack(boolean isok);
}
