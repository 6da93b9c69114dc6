/*
 * Sends the pause command on a worker thread under a progress dialog and reports to
 * getPauseStateCallBak whether the machine acknowledged it with command byte -92. execute shows
 * the dialog and starts the worker, control waits a second and then writes and reads in a loop,
 * and mHandler passes the Boolean to the callback and then dismisses the dialog on the thread that
 * constructed the task.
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
import com.zenmelia.sgsb.controldevice.task.getPauseStateCallBak;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;

public class PauseTask {
    private getPauseStateCallBak callBack;

    private Dialog dialog;

    public PauseTask(Activity activity, getPauseStateCallBak callBack) {
        this.callBack = callBack;

        dialog = DialogUtil.getProgressDialog(activity, "正在控制机器暂停...");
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
                message.what = AppConfig.PAUSE;
                message.obj = isSuccess;
                mHandler.sendMessage(message);

            }
        };

        Thread thread = new Thread(runnable);
        thread.start();

    }

    private Boolean control() {

        Log.i("控制", "正在发送控制命令");
        boolean isSuccess;
        // The one-second delay runs only before the first write, not between retries; an interrupt
        // is printed and sending goes ahead.
        try {
            Thread.sleep(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 重复发送暂停命令，直到机器应答
        do {
            isSuccess = TcpUtil.getInstance().wirtePackage(CommondUtil.getPauseCommond());
            if (isSuccess) {
                PackageData packageData = TcpUtil.getInstance().readPackage();
                if (packageData != null) {
                    // Command byte -92 ends the loop with true; other replies cause the
                    // command to be sent again.
                    if (packageData.getCommandByte() == -92) {
                        return true;
                    }
                } else {
                    // A missing reply ends the loop with false instead of sending again.
                    return false;
                }
            } else {
                // A failed write also ends with false, so the loop repeats only while writes
                // succeed and replies come back with some other command byte.
                return false;
            }

        } while (true);

    }


    /**
     * Created with the default Handler constructor, which ties it to the Looper of the thread that
     * builds the task.
     */
    Handler mHandler = new Handler() {


        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case AppConfig.PAUSE:
                    if (callBack != null) {
                        callBack.pauseStateCallBack((Boolean) msg.obj);
                    }
                    dismissDialog();
                    break;

                default:
                    break;
            }
        }
    };

}
