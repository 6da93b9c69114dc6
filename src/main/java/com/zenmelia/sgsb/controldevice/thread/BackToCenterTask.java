/*
 * Moves the embroidery frame back to the origin by sending a frame shift command to (0, 0) over
 * the shared TcpUtil connection. It reports whether the device acknowledged the command. execute
 * shows the progress dialog and starts a worker that runs controlBact and posts the Boolean as a
 * BACKTOCENTER message. The handler runs on the thread that constructed the task; it hands the
 * result to the BackToCenterCallBack and then dismisses the dialog.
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
import com.zenmelia.sgsb.controldevice.task.BackToCenterCallBack;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;

public class BackToCenterTask {
    private static final boolean isDebug = true;
    private Dialog dialog;
    private BackToCenterCallBack callBack;
    /**
     * This Handler is bound to the Looper of the constructing thread, so build the task on the UI
     * thread if the callback touches views.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case AppConfig.BACKTOCENTER:
                    if (callBack != null) {
                        callBack.backToCenterState((Boolean) msg.obj);
                    }
                    dismissDialog();
                    break;
            }
        }
    };

    public BackToCenterTask(Activity activity, BackToCenterCallBack callBack) {

        this.dialog = DialogUtil.getProgressDialog(activity, "指令执行中...");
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
                Boolean result = controlBact();
                Message message = new Message();
                message.what = AppConfig.BACKTOCENTER;
                message.obj = result;
                mHandler.sendMessage(message);
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 回归中心
     */
    private boolean controlBact() {
        Log.i("控制", "正在执行回归命令");
        try {
            // The one-second pause runs on the worker thread before the command is built. An
            // interruption is only printed, and the send still goes ahead.
            Thread.sleep(1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Centering uses the same frame shift builder as FrameShiftTask, with x = 0 and y = 0 in
        // place of user coordinates.
        byte[] bact = CommondUtil.getFrameShiftCommand(0, 0).getPackageData();
        // If the write fails, the method returns false without reading. Otherwise it reads one
        // reply package, and success requires a non-null reply whose command byte is 0xA7.
        if (TcpUtil.getInstance().wirtePackage(bact)) {
            PackageData packageData = TcpUtil.getInstance().readPackage();
            if (null != packageData&&packageData.getCommandByte()== (byte) 0xA7) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

}
