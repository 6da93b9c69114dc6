/*
 * Closes the shared TcpUtil connection on a worker thread and reports whether the close succeeded.
 * It takes no Activity and shows no dialog. excute starts a worker that runs disConnect and posts
 * the boolean as a DISCONNECT message. The handler, on the thread that built the task, passes the
 * result to the DisConnectCallBack if one was given.
 */
package com.zenmelia.sgsb.controldevice.thread;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zenmelia.sgsb.controldevice.TcpUtil;
import com.zenmelia.sgsb.controldevice.task.DisConnectCallBack;
import com.zenmelia.sgsb.finals.AppConfig;

/**
 * 断链
 *
 */

public class DisConnectDeviceTask {
    private DisConnectCallBack disConnectCallBack;
    /**
     * This Handler binds to the Looper of the constructing thread. The switch has a single case,
     * so the missing break has no effect.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case AppConfig.DISCONNECT:
                    if (disConnectCallBack!=null){
                        disConnectCallBack.disConnectedCallBack((boolean)msg.obj);
                    }
            }
        }
    };

    public DisConnectDeviceTask(DisConnectCallBack disConnectCallBack) {
        this.disConnectCallBack = disConnectCallBack;
    }

    public void excute(){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                boolean result = disConnect();
                Message message = new Message();
                message.what = AppConfig.DISCONNECT;
                message.obj = result;
                mHandler.sendMessage(message);
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();

    }

    /**
     * 断开链接
     */
    private Boolean disConnect() {
        Log.i("", "正在关闭socket通道");
        // The result is only the boolean from TcpUtil.disConnectDevice; no reply package is read.
        if (TcpUtil.getInstance().disConnectDevice()) {
            return true;
        }
        return false;
    }
}
