/*
 * Callback handed to the task ControlDeviceBill.UDPSTATE starts; takes a success flag and a
 * PackageData.
 */
package com.zenmelia.sgsb.controldevice.task;

import com.zenmelia.sgsb.controldevice.PackageData;

public interface UdpBroadcastCallBack
{
    void udpStateCallBack(boolean isok, PackageData packageData);
}
