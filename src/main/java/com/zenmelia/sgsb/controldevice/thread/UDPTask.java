/*
 * Runs one background loop that keeps receiving UDP packages and hands each result to the callback
 * on the thread that created the task. execute() starts the loop, and does nothing if the loop is
 * still alive. Each receive result becomes a UDPRECIEVE message, and arg1 tells handleMessage
 * whether a package arrived.
 */
package com.zenmelia.sgsb.controldevice.thread;

import android.os.Handler;
import android.os.Message;

import com.zenmelia.sgsb.controldevice.PackageData;
import com.zenmelia.sgsb.controldevice.task.UdpBroadcastCallBack;
import com.zenmelia.sgsb.controldevice.udp.UdpUtil;
import com.zenmelia.sgsb.finals.AppConfig;

public class UDPTask {

    private UdpBroadcastCallBack callBack;

    public UDPTask(UdpBroadcastCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Bound to the constructing thread's Looper. arg1 0 (nothing received) calls the callback with
     * true and null; arg1 1 passes false and the received package. Other arg1 values are ignored.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case AppConfig.UDPRECIEVE:

                    if (callBack != null) {
                        if (msg.arg1 == 0) {
                            callBack.udpStateCallBack(true, null);
                        } else if (msg.arg1 == 1) {
                            callBack.udpStateCallBack(false, (PackageData) msg.obj);
                        }
                    }
                    break;
            }
        }

    };

    private Thread receiveThread;

    public void execute() {
        // A second call while the thread is alive returns without starting another thread.
        if (receiveThread != null && receiveThread.isAlive()) {
            return;
        }
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                // This loop never exits, so the receiving thread runs for the life of the
                // process; execute() starts it only once per task.
                while (true) {
                    PackageData packageData = UdpUtil.getInstance().receivePackage();

                    // Message.obtain() takes messages from Android's pool, and this loop sends one
                    // message for every receive.
                    Message message = Message.obtain();
                    message.what = AppConfig.UDPRECIEVE;
                    if (packageData == null) {
                        message.arg1 = 0;
                        message.obj = null;
                    } else {
                        message.arg1 = 1;
                        message.obj = packageData;
                    }
                    mHandler.sendMessage(message);
                }

            }
        };
        receiveThread = new Thread(runnable);
        receiveThread.start();
    }

}
