/*
 * Sends the command that cancels the current embroidery run over the shared TcpUtil connection, on
 * a worker thread, and reports whether the device acknowledged it. execute shows the progress
 * dialog and starts a worker that runs controlOut and posts the boolean as a COMPLETELYOUT
 * message. The handler runs on the thread that created the task; it passes the result to the
 * CompletelyOutCallBack if one was given and then dismisses the dialog.
 */
package com.zenmelia.sgsb.controldevice.thread;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zenmelia.sgsb.controldevice.CommondUtil;
import com.zenmelia.sgsb.controldevice.PackageData;
import com.zenmelia.sgsb.controldevice.TcpUtil;
import com.zenmelia.sgsb.controldevice.task.CompletelyOutCallBack;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;

public class CompletelyOutTask {
    private static final boolean isDebug = true;
    private Dialog dialog;
    private CompletelyOutCallBack callBack;
    /**
     * This Handler is tied to the Looper of the thread that constructs the task, so the callback
     * runs there and not on the worker.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case AppConfig.COMPLETELYOUT:
                    if (callBack != null) {
                        callBack.completelyOut((Boolean) msg.obj);
                    }
                    dismissDialog();
                    break;
            }
        }
    };

    public CompletelyOutTask(Activity activity, CompletelyOutCallBack callBack) {

        this.dialog = DialogUtil.getProgressDialog(activity, "正在取消本次刺绣...");
        this.callBack = callBack;
    }

    private void showDialog() {
        if (null != dialog) {
            dialog.show();
        }
    }

    public void execute() {
        showDialog();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                boolean result = controlOut();
                Message message = new Message();
                message.what = AppConfig.COMPLETELYOUT;
                message.obj = result;
                mHandler.sendMessage(message);
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * 发送取消本次刺绣指令
     */
    private boolean controlOut() {
        Log.i("控制", "正在发送取消本次刺绣命令");
        try {
            // The worker waits one second before sending. An InterruptedException is only printed,
            // and the command is still sent.
            Thread.sleep(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getCompletelyOut builds the command package, and its bytes are written as one package on
        // the shared socket.
        byte[] comment = CommondUtil.getCompletelyOut().getPackageData();
        if (TcpUtil.getInstance().wirtePackage(comment)) {
            PackageData packageData = TcpUtil.getInstance().readPackage();
            // A single reply is read. Success requires a non-null reply with command byte 0xA4,
            // the same byte that ContinueTask and ControlTask accept.
            if (null != packageData && packageData.getCommandByte() == (byte) 0xA4) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
