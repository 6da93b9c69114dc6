/*
 * Callback handed to the task ControlDeviceBill.SendSpeed starts; takes one boolean success flag.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface SpeedControlCallBak
{
    void speedStateBack(boolean isok);
}
