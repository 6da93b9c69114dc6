/*
 * Opens the shared TcpUtil connection to AppConfig.DEVICE_IP and DEVICE_PORT on a worker thread
 * while a cancelable progress dialog is shown. The other device tasks later write to and read from
 * this connection. execute shows the dialog and starts the worker, which runs connectDevice and
 * posts the Boolean as a CONNECT message. The handler logs the outcome, passes it to the
 * ConnectCallBack if one is set, and dismisses the dialog.
 */
package com.zenmelia.sgsb.controldevice.thread;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zenmelia.sgsb.controldevice.TcpUtil;
import com.zenmelia.sgsb.controldevice.task.ConnectCallBack;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;

/**
 * 连接机器
 *
 */

public class ConnectDeviceTask {
    private static final boolean isDebug = true;
    private Dialog dialog;
    private ConnectCallBack callBack;

    /**
     * This Handler uses the Looper of the constructing thread, so the callback runs on that
     * thread, normally the UI thread.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case AppConfig.CONNECT:
                    if ((Boolean) msg.obj) {
                        Log.i("连接", "连接成功");
                    } else {
                        Log.i("连接", "连接失败");
                    }
                    if (callBack != null) {
                        Log.i("连接", "连接回调：" + msg.obj);
                        callBack.connectStateBack((Boolean) msg.obj);
                    }
                    dismissDialog();
                    break;
            }
        }
    };

    public ConnectDeviceTask(Activity activity, ConnectCallBack callBack) {

        this.dialog = DialogUtil.getProgressDialog(activity, "正在连接...");
        // Because the dialog is cancelable, the user can close it. Closing it does not stop the
        // worker, so the callback still arrives when the connect call returns.
        this.dialog.setCancelable(true);
        this.callBack = callBack;
    }

    private void showDialog() {
        if (null != dialog) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void execute() {
        showDialog();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Boolean result = connectDevice();
                Message message = new Message();
                message.what = AppConfig.CONNECT;
                message.obj = result;
                mHandler.sendMessage(message);
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * 链接
     */
    private Boolean connectDevice() {
        Log.i("连接", "正在连接: IP " + AppConfig.DEVICE_IP + " Port " + AppConfig.DEVICE_PORT);
        // The result is just the boolean from TcpUtil.connectDevice on the singleton. No reply
        // package is read here.
        if (TcpUtil.getInstance().connectDevice(AppConfig.DEVICE_IP, AppConfig.DEVICE_PORT)) {
            return true;
        } else {
            return false;
        }
    }
}
