/*
 * Callback handed to the task ControlDeviceBill.Pause starts; takes one boolean success flag.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface getPauseStateCallBak
{
  void pauseStateCallBack(boolean isok);
}
