/*
 * Callback handed to the task ControlDeviceBill.frameShift starts; takes one boolean success flag.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface FrameShiftCallBack
{
    void FrameShiftBack(boolean isok);
}
