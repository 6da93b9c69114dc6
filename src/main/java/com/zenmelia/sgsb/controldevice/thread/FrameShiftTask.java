/*
 * Moves the embroidery frame to given x and y values by sending a frame shift command over the
 * shared TcpUtil connection on a worker thread. It reports whether the device acknowledged the
 * move. execute shows the progress dialog and starts a worker that runs frameShift and posts the
 * boolean as a FRAMESHIFT message. The handler runs on the constructing thread; it calls the
 * FrameShiftCallBack if set and then dismisses the dialog.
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
import com.zenmelia.sgsb.controldevice.task.FrameShiftCallBack;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;

/**
 * 移框指令
 */
public class FrameShiftTask {
    private FrameShiftCallBack callBack;
    /**
     * The int arguments are stored as float and cast back to int when the command is built. Ints
     * with magnitude up to 16,777,216 survive this round trip exactly; for example, 150 becomes
     * 150.0f and then 150 again.
     */
    private float x,y;
    private Dialog dialog;
    /**
     * This Handler is bound to the constructing thread's Looper, normally the UI thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case AppConfig.FRAMESHIFT:
                    if (callBack!=null){
                        callBack.FrameShiftBack((boolean)msg.obj);
                    }
                    dismissDialog();
                    break;
            }
        }
    };
    public FrameShiftTask(Activity activity, FrameShiftCallBack callBack, int x, int y){
        this.callBack = callBack;
        this.x = x;
        this.y = y;
        this.dialog = DialogUtil.getProgressDialog(activity,"正在移框...");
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

    public void execute(){
        showDialog();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                boolean result = frameShift();
                Message message = new Message();
                message.what = AppConfig.FRAMESHIFT;
                message.obj = result;
                mHandler.sendMessage(message);
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }

    /**
     * 生成绣框移动指令
     */
    private Boolean frameShift(){
        Log.i("移框", "正在发送移框命令");
        // getFrameShiftCommand is the same builder BackToCenterTask uses with (0, 0).
        byte[] bact = CommondUtil.getFrameShiftCommand((int)x, (int)y).getPackageData();
        if (TcpUtil.getInstance().wirtePackage(bact)) {
            PackageData packageData = TcpUtil.getInstance().readPackage();
            // Success requires one reply with command byte 0xA7, the same byte the centering task
            // checks. A failed write or a null reply gives false.
            if (null != packageData&&packageData.getCommandByte()== (byte) 0xA7) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
}
