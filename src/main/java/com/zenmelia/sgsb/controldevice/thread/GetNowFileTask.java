/*
 * Sends the now-file command on a background thread while a progress dialog is up, and reports
 * true to GetNowFileCallBack only when the machine answers with command byte -84. execute shows
 * the dialog and starts the worker, getNowFile does one write and one read, and mHandler delivers
 * the Boolean and then closes the dialog on the thread that constructed the task. Call execute
 * from the UI thread, since it shows the dialog directly.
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
import com.zenmelia.sgsb.controldevice.task.GetNowFileCallBack;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;

public class GetNowFileTask {
    private String TAG = GetNowFileTask.class.getSimpleName();

    private GetNowFileCallBack callBack;
    private Dialog dialog;

    public GetNowFileTask(Activity activity, GetNowFileCallBack callBack) {
        this.callBack = callBack;
        // Built once per task, so every call to execute reuses this same dialog.
        dialog = DialogUtil.getProgressDialog(activity, "正在获取文件...");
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
                boolean nowFile = getNowFile();

                Message message = new Message();
                message.what = AppConfig.GETNOWFILE;
                // The primitive result is boxed to Boolean so the handler can cast msg.obj back.
                message.obj = nowFile;
                mHandler.sendMessage(message);
            }
        };

        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * A failed write, a null reply or any other command byte all give false; the reply payload is
     * not inspected.
     */
    private Boolean getNowFile() {
        Log.i("正在获取文件", "正在获取文件");

        boolean isSuccess = TcpUtil.getInstance().wirtePackage(CommondUtil.getNowFileCommand());
        if (isSuccess) {
            PackageData packageData = TcpUtil.getInstance().readPackage();
            if (packageData != null) {
                if (packageData.getCommandByte() == -84) {
                    return true;
                }
            }
        }

        return false;

    }

    /**
     * The default Handler constructor ties it to the Looper of the thread that creates the task.
     */
    Handler mHandler = new Handler() {


        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case AppConfig.GETNOWFILE:
                    Log.i("正在获取文件", "正在获取文件");
                    if (callBack != null) {
                        callBack.getNowFileCallBack((Boolean) msg.obj);
                    }

                    // Dismissed after the callback returns, so the dialog stays up while the
                    // callback runs.
                    dismissDialog();
                    break;

                default:
                    break;
            }
        }
    };

}
