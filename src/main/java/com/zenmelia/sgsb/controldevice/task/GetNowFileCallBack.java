/*
 * Callback handed to the task ControlDeviceBill.getNowFile starts; takes one boolean success flag.
 */
package com.zenmelia.sgsb.controldevice.task;

public interface GetNowFileCallBack
{
    void getNowFileCallBack(boolean isok);
}
