/*
 * Sends the continue command over the shared TcpUtil connection on a worker thread and reports
 * whether the device acknowledged it. execute shows the progress dialog and starts a worker that
 * runs control and posts the Boolean as a CONTINUE message. The handler runs on the thread that
 * built the task; it passes the result to the ContinueStateCallBack if present and then dismisses
 * the dialog.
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
import com.zenmelia.sgsb.controldevice.task.ContinueStateCallBack;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;

public class ContinueTask {
    private ContinueStateCallBack callBack;
    private Dialog dialog;
    /**
     * This Handler is bound to the constructing thread's Looper, so construct the task on the UI
     * thread.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case AppConfig.CONTINUE:
                    if (callBack != null) {
                        // The cast unboxes the Boolean that control returns. control only returns
                        // literal true or false, never null.
                        callBack.continueState((boolean) msg.obj);
                    }
                    dismissDialog();
                    break;
            }
        }
    };
    public ContinueTask(Activity activity, ContinueStateCallBack callBack){
        this.callBack = callBack;
        this.dialog = DialogUtil.getProgressDialog(activity, "正在控制...");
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
                Boolean result = control();
                Message message = new Message();
                message.what = AppConfig.CONTINUE;
                message.obj = result;
                mHandler.sendMessage(message);
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }

    private Boolean control() {
        Log.i("控制", "正在发送控制命令");
        try {
            // The worker waits one second before building the command. An interruption is printed
            // and the send continues.
            Thread.sleep(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] comment = CommondUtil.getContinue().getPackageData();
        // If the write fails, the method returns false without reading. Otherwise it reads one
        // reply, and success requires command byte 0xA4.
        if (TcpUtil.getInstance().wirtePackage(comment)) {
            PackageData packageData = TcpUtil.getInstance().readPackage();
            if (null != packageData && packageData.getCommandByte() == (byte) 0xA4) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
}
