/*
 * Callback handed to the task ControlDeviceBill.Continue starts; takes one boolean success flag.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface ContinueStateCallBack {
	void continueState(boolean isok);
}
