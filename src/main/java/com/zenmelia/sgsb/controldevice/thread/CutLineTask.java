/*
 * Sends the cut-line command over the shared TcpUtil connection on a worker thread and reports
 * whether the device acknowledged it. execute shows the progress dialog and starts a worker that
 * runs cutLine and posts the Boolean with what = 4. The handler runs on the thread that built the
 * task; it passes the result to the CutLineCallBack if set and then dismisses the dialog.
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
import com.zenmelia.sgsb.controldevice.task.CutLineCallBack;
import com.zenmelia.teamlibrary.utils.DialogUtil;

/**
 * 剪线指令
 */


public class CutLineTask {
    private CutLineCallBack callBack;
    private Dialog dialog;
    /**
     * This Handler is bound to the constructing thread's Looper, so the callback runs on that
     * thread.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // The literal 4 must match the what value set by the worker in execute.
                case 4:
                    if (callBack != null) {
                        callBack.cutStateBack((Boolean) msg.obj);
                    }
                    dismissDialog();
                    break;
            }
        }
    };
    public CutLineTask(Activity activity, CutLineCallBack callBack){
        this.callBack = callBack;
        this.dialog = DialogUtil.getProgressDialog(activity, "正在剪线...");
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
                Boolean result = cutLine();
                Message message = new Message();
                message.what = 4;
                message.obj = result;
                mHandler.sendMessage(message);
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }

    private Boolean cutLine() {
        Log.i("剪线", "正在发送剪线命令");
        // There is no pause before this command, unlike the control and frame tasks; it is built
        // and written at once.
        byte[] comment = CommondUtil.getCutLineCommand().getPackageData();
        if (TcpUtil.getInstance().wirtePackage(comment)) {
            PackageData packageData = TcpUtil.getInstance().readPackage();
            // Success requires a non-null reply with command byte 0xA6. A failed write skips the
            // read and gives false.
            if (null != packageData && packageData.getCommandByte() == (byte) 0xA6) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
}
