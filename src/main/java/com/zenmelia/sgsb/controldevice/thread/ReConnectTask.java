/*
 * Reopens the TCP connection to the configured device address, then repeats the UDP handshake and
 * the TCP init exchange, all on a worker thread behind a progress dialog. excute chains reconnect,
 * the UDP handshake and reInitConnect in that order and sends one RECONNECT message. Its Boolean
 * is true only if the connect succeeded and the init reply had command byte -95. mHandler, bound
 * to the constructing thread's Looper, dismisses the dialog and then calls ReConnectCallBack.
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
import com.zenmelia.sgsb.controldevice.task.ReConnectCallBack;
import com.zenmelia.sgsb.controldevice.udp.UdpUtil;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;

public class ReConnectTask {

    private ReConnectCallBack callBack;
    private Activity activity;
    private Dialog dialog;

    public ReConnectTask(ReConnectCallBack callBack, Activity activity) {
        this.callBack = callBack;
        this.activity = activity;
        dialog = DialogUtil.getProgressDialog(this.activity, "正在与缝纫机通信,请稍等");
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

    public void excute() {
        showDialog();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                boolean isSuccess = reconnect();
                // The handshake and init run only after connectDevice succeeds; a failed connect
                // skips both and reports false.
                if (isSuccess == true) {
                    // 先发送握手包
                    UdpUtil.getInstance().sendhandshakePackage();
                    // 再进行初始化
                    isSuccess = reInitConnect();
                } else {
                    isSuccess = false;

                }
                message.what = AppConfig.RECONNECT;

                message.obj = isSuccess;
                mHandler.sendMessage(message);
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }


    public boolean reconnect() {
        // Uses the fixed address and port from AppConfig and passes through whatever connectDevice
        // returns.
        boolean isSuccess = TcpUtil.getInstance().connectDevice(AppConfig.DEVICE_IP, AppConfig.DEVICE_PORT);
        return isSuccess;
    }


    /**
     * Sends the handshake command and reduces the reply to true only for command byte -95; a
     * failed write, a null reply or any other byte gives false.
     */
    public boolean reInitConnect() {
        Log.i("初始化", "正在初始化");

        boolean isSuccess = TcpUtil.getInstance().wirtePackage(CommondUtil.getConnectSharkCommand());
        if (isSuccess) {
            PackageData packageData = TcpUtil.getInstance().readPackage();
            if (packageData != null && packageData.getCommandByte() == -95) {
                return true;
            }
        }

        return false;
    }


    private Handler mHandler = new Handler() {


        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case AppConfig.RECONNECT:
                    // The dialog closes before the callback runs; callBack is used without a null
                    // check, so this task needs a non-null callback.
                    dismissDialog();
                    callBack.reConnectedCallBack((Boolean) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };
}
