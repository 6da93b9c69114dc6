/*
 * Waits on a worker thread for the device's next package over the shared TCP connection and, if
 * that package carries command byte 0x0f, answers with an acknowledgement. execute() shows the
 * dialog and starts the thread. The Boolean result comes back through mHandler, which calls the
 * callback, dismisses the dialog and unregisters this task from the default EventBus.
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
import com.zenmelia.sgsb.controldevice.task.WaitFileFinishCallback;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;

import de.greenrobot.event.EventBus;

public class WaitFileFinishTask {

    private Dialog dialog;
    private WaitFileFinishCallback callBack;
    /**
     * When false, waitFileFinish() reads nothing and returns false at once.
     */
    private boolean flagContinue;


    public WaitFileFinishTask(final Activity context, final WaitFileFinishCallback waitFileFinishCallback,
                              boolean flagContinue) {
        this.callBack = waitFileFinishCallback;
        dialog = DialogUtil.getProgressDialog(context, "正在等待机器解析文件...");
        this.flagContinue = flagContinue;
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


    /**
     * Bound to the constructing thread's Looper, so the callback and dismissDialog run there. WAITFILEFINISH
     * must match the what value set in execute().
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case AppConfig.WAITFILEFINISH:
                    if (callBack != null) {
                        callBack.waitFileFinishCallBack((Boolean) msg.obj);
                    }
                    dismissDialog();
                    // This runs for every delivered result, whether it is true or false.
                    EventBus.getDefault().unregister(WaitFileFinishTask.this);
                    break;
            }
        }
    };


    /**
     * Returns at once; the outcome arrives later as a WAITFILEFINISH message.
     */
    public void execute() {
        showDialog();
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                Boolean isWaitFileFinish = waitFileFinish();
                Message msg = new Message();
                msg.what = AppConfig.WAITFILEFINISH;
                msg.obj = isWaitFileFinish;
                mHandler.sendMessage(msg);
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }


    /**
     * Reads only one package. A null package or any command byte other than 0x0f gives false. On
     * 0x0f, the result is whether the acknowledgement built from that byte was written.
     */
    private Boolean waitFileFinish() {
        Log.i("等待接收", "正在等待机器解析完文件");
        if (flagContinue) {
            PackageData packageData = TcpUtil.getInstance().readPackage();
            if (packageData == null) {
                return false;
            }
            if (packageData.getCommandByte() == 0x0f) {
                return TcpUtil.getInstance().wirtePackage(CommondUtil.getRightAckCommand(packageData.getCommandByte()));
            }
        }
        return false;
    }


}
