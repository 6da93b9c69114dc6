/*
 * Sends one file-information command over the shared TCP connection on a worker thread and reports
 * whether the device accepted it. execute() shows the progress dialog, then a new thread calls
 * transferFileInfo(), which writes the command built from infoModel and waits for one reply
 * package. The Boolean result travels back through mHandler, which calls the callback and
 * dismisses the dialog. Build the task on a thread with a Looper, because the Handler binds to the
 * Looper of the thread that creates it.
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
import com.zenmelia.sgsb.controldevice.task.FileInfoModel;
import com.zenmelia.sgsb.controldevice.task.TransferFileInfoCallback;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;

public class TransferFileInfoTask {

    private Dialog dialog;
    private TransferFileInfoCallback callBack;
    private FileInfoModel infoModel;


    public TransferFileInfoTask(Activity context, TransferFileInfoCallback transferFileInfoCallback,
                                FileInfoModel infoModel) {
        this.callBack = transferFileInfoCallback;
        dialog = DialogUtil.getProgressDialog(context, "正在发送文件信息...");
        this.infoModel = infoModel;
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
     * Created with no explicit Looper, so it posts to the Looper of the thread that built this
     * task. The callback and dismissDialog therefore run there, not on the worker thread.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // TRANSFERFILEINFO must match the what value set in execute().
                case AppConfig.TRANSFERFILEINFO:
                    if (callBack != null) {
                        callBack.transferFileInfoState((Boolean) msg.obj);
                    }
                    dismissDialog();
                    break;
            }
        }
    };


    /**
     * Returns at once; the outcome arrives later as a message on mHandler.
     */
    public void execute() {
        showDialog();
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                Boolean isTransferSuccess = transferFileInfo();
                Message msg = new Message();
                msg.what = AppConfig.TRANSFERFILEINFO;
                msg.obj = isTransferSuccess;
                mHandler.sendMessage(msg);
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }


    /**
     * Returns true only when the write succeeds and the single package read back has command byte
     * 0xab. A failed write, a null read or any other command byte gives false.
     */
    private Boolean transferFileInfo() {
        Log.i("发送文件信息", "正在发送文件信息");
        boolean writeResult = TcpUtil.getInstance().wirtePackage(CommondUtil.getTransferInfoCommand(infoModel));
        if (!writeResult) {
            return false;
        }
        PackageData packageData = TcpUtil.getInstance().readPackage();
        if (packageData == null) {
            return false;
        }
        if (packageData.getCommandByte() == (byte) 0xab) {
            return true;
        }
        return false;
    }

}
