/*
 * Callback handed to the task ControlDeviceBill.PassBackFile starts; takes a success flag and a
 * List of String names.
 */
package com.zenmelia.sgsb.controldevice.task;

import java.util.List;

public interface MachineTOAppTransformCallBack
{
    void MachineToAppStateCallBack(boolean isOk, List<String> lstFileName);
}
