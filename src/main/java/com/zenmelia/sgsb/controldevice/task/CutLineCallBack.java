/*
 * CutLineTask reports here whether the machine acknowledged the cut-line command.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface CutLineCallBack {
	void cutStateBack(boolean isok);
}
