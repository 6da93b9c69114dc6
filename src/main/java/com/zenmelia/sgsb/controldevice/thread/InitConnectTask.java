/*
 * Runs the connection handshake command over TcpUtil on a worker thread under a progress dialog
 * and reports the outcome to InitConnectCallBack. The worker forwards the whole reply PackageData
 * instead of a success flag, and the handler on the constructing thread decides success from its
 * command byte. The dialog is shown in execute and dismissed in the handler after the callback,
 * whatever the outcome.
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
import com.zenmelia.sgsb.controldevice.task.InitConnectCallBack;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;

public class InitConnectTask {

    private InitConnectCallBack callBack;

    private Dialog dialog;

    public InitConnectTask(Activity activity, InitConnectCallBack callBack) {
        this.callBack = callBack;

        dialog = DialogUtil.getProgressDialog(activity, "正在初始化...");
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

                PackageData packageData = initConnect();

                Message message = new Message();
                message.what = AppConfig.INITCONNECT;
                // The reply object travels in the message so its command and mark bytes can be
                // read on the handler thread.
                message.obj = packageData;
                mHandler.sendMessage(message);

            }
        };

        Thread thread = new Thread(runnable);
        thread.start();

    }

    /**
     * Returns the first reply without checking its command byte, or null if the write fails;
     * readPackage may also yield null, which the handler treats the same as a failed write.
     */
    private PackageData initConnect() {
        Log.i("初始化", "正在初始化");

        boolean isSuccess = TcpUtil.getInstance().wirtePackage(CommondUtil.getConnectSharkCommand());
        if (isSuccess) {
            PackageData packageData = TcpUtil.getInstance().readPackage();
            return packageData;
        }

        return null;
    }

    /**
     * Created by field initialization with the default Handler constructor, so it uses the Looper
     * of the thread that runs the constructor; that thread must have one.
     */
    Handler mHandler = new Handler() {


        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppConfig.INITCONNECT:
                    Log.i("初始化", "初始化回调");
                    PackageData packageData = (PackageData) msg.obj;

                    // The mark byte is forwarded only for a reply with command byte -95. A null
                    // reply or any other byte reports mark 0, and the first argument is true only
                    // for the -95 reply.
                    if (packageData != null && packageData.getCommandByte() == -95) {
                        if (callBack != null) {
                            callBack.initStateBack(true, packageData.getMarkByte());
                        }
                    } else {
                        if (callBack != null) {
                            callBack.initStateBack(false, 0);

                        }
                    }

                    // Runs for the success, failure and null cases alike.
                    dismissDialog();

                    break;

                default:
                    break;
            }
        }
    };

}
