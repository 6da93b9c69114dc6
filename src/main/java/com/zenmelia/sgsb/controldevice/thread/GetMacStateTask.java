/*
 * Queries the machine state over the shared TcpUtil connection on a new thread and hands a parsed
 * MacStateModel, or null, to GetMacStateCallBack on the thread that built the task. execute starts
 * the worker, getMacState does one write and one read, and mHandler relays the result through a
 * GETMACSTATE message.
 */
package com.zenmelia.sgsb.controldevice.thread;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.zenmelia.sgsb.controldevice.CommondUtil;
import com.zenmelia.sgsb.controldevice.PackageData;
import com.zenmelia.sgsb.controldevice.TcpUtil;
import com.zenmelia.sgsb.controldevice.task.GetMacStateCallBack;
import com.zenmelia.sgsb.controldevice.task.MacStateModel;
import com.zenmelia.sgsb.finals.AppConfig;

/**
 * 描述线程类 获取状态
 */
public class GetMacStateTask {

    /**
     * May be null; the handler then drops the result without error.
     */
    private GetMacStateCallBack callBack;

    public GetMacStateTask(GetMacStateCallBack callBack) {
        this.callBack = callBack;
    }

    public void execute() {

        Runnable runnable = new Runnable() {

            @Override
            public void run() {

                // Runs off the calling thread because the TCP write and read wait for the machine.
                MacStateModel macStateModel = getMacState();

                Message message = new Message();
                message.what = AppConfig.GETMACSTATE;
                message.obj = macStateModel;
                mHandler.sendMessage(message);

            }
        };

        Thread thread = new Thread(runnable);
        Log.i("threadid", "" + thread.getId());

        thread.start();

    }

    /**
     * Built by the no-argument Handler constructor during field initialization, so it is bound to
     * the Looper of the thread that constructs the task; that thread needs a Looper, and the
     * callback runs there.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppConfig.GETMACSTATE:

                    if (callBack != null) {
                        callBack.stateCallBack((MacStateModel) msg.obj);
                    }
                    break;

                default:
                    break;
            }
        }
    };


    /**
     * Returns null when the write fails, no reply arrives, the reply's command byte is not -93, or
     * the payload is not exactly 17 bytes long.
     */
    private MacStateModel getMacState() {
        Log.i("控制", "正在发送获取状态命令");

        boolean isSuccess = TcpUtil.getInstance().wirtePackage(CommondUtil.getStateCommond());
        if (isSuccess) {
            PackageData packageData = TcpUtil.getInstance().readPackage();

            if (packageData != null) {
                if (packageData.getCommandByte() == -93) {

                    byte[] data = packageData.getData();
                    if (data == null || data.length != 17) {
                        return null;
                    }

                    MacStateModel model = new MacStateModel();

                    model.setSw(data[16]);

                    // Two bytes form an unsigned little-endian 16-bit value, with data[4] as the
                    // low byte and data[5] as the high byte. For data[4]=0x34 and data[5]=0x12, s
                    // is 0x12, shifting gives 0x1200, and adding 0x34 gives 0x1234 = 4660.
                    int s = 0;
                    s = s + (data[5] & 0xFF);
                    System.out.println("" + s);
                    s = s << 8;
                    s = s + (data[4] & 0xFF);

                    // Same layout built from data[7] (low) and data[8] (high); data[6] is not
                    // read.
                    int sp = 0;
                    sp = sp + (data[8] & 0xFF);
                    System.out.println("" + sp);
                    sp = sp << 8;
                    sp = sp + (data[7] & 0xFF);
                    model.setSp(sp);
                    model.setS(s);
                    // Only data[15] is masked to 0..255; data[16] and data[14] are passed as
                    // signed bytes, so a raw 0xFF arrives as -1.
                    model.setSd(data[15] & 0xFF);

                    model.setErrorcode(data[14]);

                    return model;

                }

            }
        }

        return null;

    }

}
