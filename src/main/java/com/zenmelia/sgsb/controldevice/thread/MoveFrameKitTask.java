/*
 * Sends the move-frame command to the machine on a worker thread while a progress dialog is shown,
 * and reports to MoveFrameKitCallBack whether the machine answered with command byte -91. execute
 * starts the worker, control waits one second and then does a single write and read, and mHandler
 * passes the Boolean to the callback and dismisses the dialog on the thread that created the task.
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
import com.zenmelia.sgsb.controldevice.task.MoveFrameKitCallBack;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;

public class MoveFrameKitTask {
    private MoveFrameKitCallBack callBack;

    private Dialog dialog;

    public MoveFrameKitTask(Activity activity, MoveFrameKitCallBack callBack) {
        this.callBack = callBack;

        dialog = DialogUtil.getProgressDialog(activity, "正在控制...");
    }

    private void showDialog() {
        if (dialog != null) {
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

                boolean isSuccess = control();

                Message message = new Message();
                message.what = AppConfig.MOVE_FRAME_KIT;
                message.obj = isSuccess;
                mHandler.sendMessage(message);

            }
        };

        Thread thread = new Thread(runnable);
        thread.start();

    }

    private Boolean control() {

        Log.i("控制", "正在发送巡框命令");
        boolean isSuccess;
        // Waits a second before writing; if interrupted, the trace is printed and the command is
        // still sent.
        try {
            Thread.sleep(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The loop condition is false, so the body runs exactly once: a failed write, a null reply
        // or any other command byte falls through to false.
        do {

            isSuccess = TcpUtil.getInstance().wirtePackage(CommondUtil.getMoveFrameCommond());
            if (isSuccess) {
                PackageData packageData = TcpUtil.getInstance().readPackage();
                if (packageData != null) {
                    if (packageData.getCommandByte() == -91) {
                        return true;
                    }
                }
            }
        } while (false);
        return false;

    }


    /**
     * Bound to the Looper of the constructing thread through the default Handler constructor.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case AppConfig.MOVE_FRAME_KIT:
                    if (callBack != null) {
                        callBack.MoveFrameKitBack((Boolean) msg.obj);
                    }
                    // The dialog closes only after the callback returns.
                    dismissDialog();
                    break;
                default:
                    break;
            }
        }
    };


}
