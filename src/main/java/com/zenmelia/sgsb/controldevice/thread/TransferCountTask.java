/*
 * Sends a file count to the machine on a worker thread under a progress dialog and tells
 * TransferCountCallBack whether the machine acknowledged it with command byte -86. execute shows
 * the dialog and starts the worker, transferCount encodes count through CommondUtil and does one
 * write and one read, and mHandler passes the Boolean to the callback and then closes the dialog.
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
import com.zenmelia.sgsb.controldevice.task.TransferCountCallBack;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;

/**
 * 描述线程类，传输文件数时调用，返回是否发送成功
 */
public class TransferCountTask {

    private TransferCountCallBack callBack;

    private Dialog dialog;

    /**
     * Set only by the constructor and passed unchecked to getTransferCountCommand, so a new count
     * needs a new task.
     */
    private int count = 0;

    public TransferCountTask(Activity activity, TransferCountCallBack callBack, int count) {
        this.callBack = callBack;
        dialog = DialogUtil.getProgressDialog(activity, "正在发送文件个数...");
        this.count = count;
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

                boolean transferCount = transferCount();

                Message message = new Message();
                message.what = AppConfig.TRANSFERCOUNT;
                message.obj = transferCount;
                mHandler.sendMessage(message);

            }
        };

        Thread thread = new Thread(runnable);
        thread.start();

    }

    /**
     * Returns false on a failed write, a null reply or any other command byte; the reply payload
     * is ignored.
     */
    private Boolean transferCount() {

        Log.i("发送文件个数", "正在发送文件个数");

        boolean isSuccess = TcpUtil.getInstance().wirtePackage(CommondUtil.getTransferCountCommand(count));
        if (isSuccess) {
            PackageData packageData = TcpUtil.getInstance().readPackage();
            if (packageData != null) {
                if (packageData.getCommandByte() == -86) {
                    return true;
                }
            }
        }

        return false;

    }


    /**
     * Bound at construction to the Looper of the creating thread, which must exist; the result is
     * delivered only when that Looper processes the message.
     */
    Handler mHandler = new Handler() {


        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case AppConfig.TRANSFERCOUNT:
                    if (callBack != null) {
                        callBack.transferCountBack((Boolean) msg.obj);
                    }

                    // The dialog is dismissed whether the result is true or false.
                    dismissDialog();
                    break;

                default:
                    break;
            }
        }
    };

}
