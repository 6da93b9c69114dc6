/*
 * Sends a back-needle command carrying a needle count over the shared TcpUtil connection, on a
 * worker thread, and reports success to a BackToNeedleCallBack. execute shows the dialog and
 * starts the worker, which runs Control and posts the Boolean as a BACKTONEEDLE message. The
 * handler runs on the thread that built the task; it forwards a true result and dismisses the
 * dialog.
 */
package com.zenmelia.sgsb.controldevice.thread;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;

import com.zenmelia.sgsb.controldevice.CommondUtil;
import com.zenmelia.sgsb.controldevice.PackageData;
import com.zenmelia.sgsb.controldevice.TcpUtil;
import com.zenmelia.sgsb.controldevice.task.BackToNeedleCallBack;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;

public class BackToNeedleTask {
    private static final boolean isDebug = true;
    private Dialog dialog;
    private BackToNeedleCallBack callBack;
    private int needleCount;
    /**
     * This Handler is bound to the Looper of the constructing thread, normally the UI thread.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case AppConfig.BACKTONEEDLE:
                    // The callback runs only when the result is true; a false result just
                    // dismisses the dialog. callBack is called without a null check, so it must be
                    // supplied.
                    if ((Boolean)msg.obj){
                        callBack.backToNeedleStateBack((Boolean)msg.obj);
                    }
                    dismissDialog();
                    break;
            }
        }
    };

    public BackToNeedleTask(Activity activity, BackToNeedleCallBack callBack,int needleCount) {

        this.dialog = DialogUtil.getProgressDialog(activity, "正在控制...");
        this.needleCount = needleCount;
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
                Boolean result = Control();
                Message message = new Message();
                message.what = AppConfig.BACKTONEEDLE;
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
     * 回针
     */
    private boolean Control() {
        boolean result = false;
        // needleCount goes to the command builder unchanged.
        byte[] bact = CommondUtil.getBackNeedleCommand(needleCount).getPackageData();
        if (TcpUtil.getInstance().wirtePackage(bact)) {
            PackageData packageData = TcpUtil.getInstance().readPackage();
            // Two replies count as success: command byte 0xA9 for any count, or 0x0F only when
            // needleCount is exactly -34000. For example, a count of 100 with a 0x0F reply gives
            // false, while -34000 with a 0x0F reply gives true.
            if ((needleCount==-34000&&null != packageData && packageData.getCommandByte() == (byte) 0x0F)
                    || (null != packageData && packageData.getCommandByte() == (byte) 0xA9)) {
                result = true;
            }
        }
        // result stays false when the write fails or when readPackage returns null.
        return result;
    }

}
