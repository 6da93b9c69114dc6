/*
 * Callback handed to the task ControlDeviceBill.MoveFrameKit starts; takes one boolean success
 * flag.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface MoveFrameKitCallBack
{
    void MoveFrameKitBack(boolean isok);
}
