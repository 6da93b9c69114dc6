/*
 * Sends a start command, built from the isStart flag and the sp value, over the shared TcpUtil
 * connection on a worker thread. It reports the acknowledgement together with the flag it was
 * built with. execute shows the dialog and starts a worker that runs control and posts the Boolean
 * with what = 3. The handler runs on the constructing thread; it calls the ControlCallBack with
 * the result and isStart, then dismisses the dialog.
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
import com.zenmelia.sgsb.controldevice.task.ControlCallBack;
import com.zenmelia.teamlibrary.utils.DialogUtil;

/**
 * 控制机器
 */

public class ControlTask {
    private Dialog dialog;
    private ControlCallBack callBack;
    private boolean isStart;
    private int sp;
    /**
     * This Handler is bound to the Looper of the constructing thread, normally the UI thread.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // The literal 3 must match the what value set by the worker in execute; no
                // AppConfig constant is used here.
                case 3:
                    if (callBack != null) {
                        // isStart is passed back unchanged, so one callback can tell which kind of
                        // request this result answers.
                        callBack.controlStateBack((Boolean) msg.obj, isStart);
                    }
                    dismissDialog();
                    break;
            }
        }
    };
    public ControlTask(Activity activity, ControlCallBack callBack, boolean isStart,int sp){
        this.callBack = callBack;
        this.dialog = DialogUtil.getProgressDialog(activity, "正在控制...");
        this.sp = sp;
        this.isStart = isStart;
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
                message.what = 3;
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
            // The worker pauses one second before sending. An interruption is printed and the
            // command is still sent.
            Thread.sleep(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // isStart and sp go unchanged into getStartCommond.
        byte[] comment = CommondUtil.getStartCommond(isStart,sp).getPackageData();
        if (TcpUtil.getInstance().wirtePackage(comment)) {
            PackageData packageData = TcpUtil.getInstance().readPackage();
            // Success requires one reply with command byte 0xA4. A failed write or a null reply
            // gives false.
            if (null != packageData && packageData.getCommandByte() == (byte) 0xA4) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
}
