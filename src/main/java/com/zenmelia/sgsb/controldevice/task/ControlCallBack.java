/*
 * ControlTask reports its success flag here, together with the isStart value it was built with.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface ControlCallBack {
	void controlStateBack(boolean isok, boolean isStart);
}
