/*
 * Sends a speed command built from sp on a worker thread under a progress dialog and tells
 * SpeedControlCallBak whether the machine acknowledged it with command byte -82. execute shows the
 * dialog and starts the worker, sendSpeed does one write and one read, and mHandler delivers the
 * Boolean and closes the dialog on the thread that constructed the task.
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
import com.zenmelia.sgsb.controldevice.task.SpeedControlCallBak;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;

public class SpeedControlTask {

    private SpeedControlCallBak callBack;

    private Dialog dialog;

    /**
     * Fixed at construction and encoded by CommondUtil.getSpeedControl with no range check here,
     * so a new value needs a new task.
     */
    private int sp;

    public SpeedControlTask(Activity activity, SpeedControlCallBak callBack, int sp) {
        dialog = DialogUtil.getProgressDialog(activity, "正在发送速度...");
        this.callBack = callBack;
        this.sp = sp;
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

                boolean isSuccess = sendSpeed();

                Message message = new Message();
                message.what = AppConfig.SPEEDCONTROL;
                message.obj = isSuccess;
                mHandler.sendMessage(message);

            }
        };

        Thread thread = new Thread(runnable);
        thread.start();

    }

    /**
     * Returns false for a failed write, a missing reply, or any command byte other than -82.
     */
    private Boolean sendSpeed() {

        Log.i("发送速度指令", "正在发送速度");

        boolean isSuccess = TcpUtil.getInstance().wirtePackage(CommondUtil.getSpeedControl(sp));
        if (isSuccess) {
            PackageData packageData = TcpUtil.getInstance().readPackage();
            if (packageData != null) {
                if (packageData.getCommandByte() == -82) {
                    return true;
                }
            }
        }

        return false;

    }


    /**
     * The default Handler constructor binds it to the Looper of the constructing thread, where the
     * callback then runs.
     */
    Handler mHandler = new Handler() {


        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case AppConfig.SPEEDCONTROL:
                    if (callBack != null) {
                        callBack.speedStateBack((Boolean) msg.obj);
                    }

                    // The dialog is closed whether the result is true or false.
                    dismissDialog();
                    break;

                default:
                    break;
            }
        }
    };

}
