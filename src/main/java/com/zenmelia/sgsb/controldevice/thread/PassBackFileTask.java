/*
 * Drains the bytes waiting on the TcpUtil file stream into a list of hex strings on a worker
 * thread, then hands a success flag and that list to MachineTOAppTransformCallBack. execute shows
 * a progress dialog and starts the worker, controlPass fills arrayList, and mHandler, bound to the
 * constructing thread's Looper, reports the result and dismisses the dialog. The worker and the
 * handler share arrayList, which is only ever appended to, so running execute twice on one task
 * passes the bytes of both runs.
 */
package com.zenmelia.sgsb.controldevice.thread;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zenmelia.sgsb.controldevice.TcpUtil;
import com.zenmelia.sgsb.controldevice.task.MachineTOAppTransformCallBack;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PassBackFileTask {
    private Dialog dialog;
    private MachineTOAppTransformCallBack callBack;
    private String TAG = PassBackFileTask.class.getSimpleName();
    /**
     * Filled by controlPass on the worker thread and read by the handler once the PASSBACKFILE
     * message arrives.
     */
    private List<String> arrayList;

    public PassBackFileTask(Activity activity, MachineTOAppTransformCallBack callBack) {
        this.dialog = DialogUtil.getProgressDialog(activity, "正在传输数据...");
        arrayList = new ArrayList<>();
        this.callBack = callBack;
    }

    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case AppConfig.PASSBACKFILE:
                    if (callBack != null) {
                        callBack.MachineToAppStateCallBack((Boolean) msg.obj, arrayList);
                    }
                    dismissDialog();
                    break;

                default:
                    break;
            }
        }
    };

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

                boolean isSuccess = controlPass();

                Message message = new Message();
                message.what = AppConfig.PASSBACKFILE;
                message.obj = isSuccess;
                mHandler.sendMessage(message);

            }
        };

        Thread thread = new Thread(runnable);
        thread.start();

    }


    private boolean controlPass() {

        BufferedInputStream inputStream;
        inputStream = TcpUtil.getInstance().getFileInputStream();
        // The one-second wait gives incoming bytes time to arrive, because only the count
        // available() reports at that moment is read; bytes arriving later stay in the stream.
        try {
            Thread.sleep(1000);
            int i = 0;
            int length = inputStream.available();
            // 读取当前可用的全部字节，以十六进制字符串保存
            while (i < length) {
                // Integer.toHexString does not pad, so 0x0A is stored as "a" and 0xFF as "ff".
                int value = inputStream.read() & 0xFF;
                Log.d(TAG, value + "i+++++++++" + i);
                arrayList.add(Integer.toHexString(value));
                i++;
            }
            Log.v(TAG, inputStream.available() + "");
            Log.d(TAG, "==========================================================");
            // An empty stream still returns true with an empty list; only an IOException or an
            // interrupt leads to false.
            return true;

        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return false;

    }


}
