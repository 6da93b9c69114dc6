/*
 * Callback handed to the task ControlDeviceBill.getState starts; it is given a MacStateModel.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface GetMacStateCallBack {
	void stateCallBack(MacStateModel state);
}
