/*
 * Uploads a file to the device over the shared TCP connection in two stages on a worker thread:
 * first a file-type command, then the file content in numbered packages of up to 100 bytes.
 * execute() shows the dialog and starts the thread. The content is sent only if the device
 * accepted the type. mHandler delivers the single Boolean outcome to the callback and also
 * dismisses the dialog.
 */
package com.zenmelia.sgsb.controldevice.thread;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.zenmelia.sgsb.controldevice.CommondUtil;
import com.zenmelia.sgsb.controldevice.PackageData;
import com.zenmelia.sgsb.controldevice.TcpUtil;
import com.zenmelia.sgsb.controldevice.task.UploadLineFileCallBack;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UploadFileTask {


    private Dialog dialog;
    private UploadLineFileCallBack callBack;
    private String filePath;
    private String fileType;
    /**
     * Static flag that switches the progress logging in sendFile() on or off for all instances.
     */
    private static boolean isDebug = true;


    public UploadFileTask(Activity context,
                          UploadLineFileCallBack uploadLineFileCallBack,
                          String filePath, String fileType) {
        this.callBack = uploadLineFileCallBack;
        this.filePath = filePath;
        this.fileType = fileType;
        dialog = DialogUtil.getProgressDialog(context, "正在上传线迹文件...");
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
     * Bound to the constructing thread's Looper, so the callback and dismissDialog run there. UPLOADLINEFILE
     * must match the what value set in execute().
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message message) {
            switch (message.what) {
                case AppConfig.UPLOADLINEFILE:
                    if (callBack != null) {
                        callBack.uploadLineFileCallback((Boolean) message.obj);
                    }
                    dismissDialog();
                    break;

            }
        }
    };


    public void execute() {
        showDialog();
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                // The type stage runs first. If it fails, sendFile() is skipped and false is
                // reported, so no content is sent after a rejected type.
                boolean fileTypeResult = sendFileType();
                boolean fileContentResult = false;
                if (fileTypeResult) {
                    fileContentResult = sendFile();
                }

                Message message = new Message();
                message.what = AppConfig.UPLOADLINEFILE;
                message.obj = fileContentResult;
                mHandler.sendMessage(message);
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }


    /**
     * Returns true only if the type command built from fileType is written and the single reply
     * has command byte 0xAD. A failed write, a null reply or any other byte gives false.
     */
    private boolean sendFileType() {
        Log.i("等待", "正在发送文件类型文件");
        boolean writeResult = TcpUtil.getInstance().wirtePackage(CommondUtil.sendFileType(fileType));
        if (!writeResult) {
            return false;
        }
        PackageData packageData = TcpUtil.getInstance().readPackage();
        if (packageData == null) {
            return false;
        }
        if (packageData.getCommandByte() == (byte) 0xAD) {
            return true;
        }
        return false;
    }


    private boolean sendFile() {
        Log.i("等待", "send line file");
        // A null or empty path, or a missing file, fails before any package is built.
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        }
        file.length();
        InputStream in = null;
        try {
            in = new FileInputStream(filePath);
            // available() is called once, before any read, and is used only to size the last
            // package. For an empty file it gives lastPackageSize 0, no packages are built and the
            // method returns true.
            int available = in.available();
            // The body runs once; every path leaves it through a return.
            while (true) {
                // Size of the final package. A 250-byte file gives three packages and a
                // lastPackageSize of 50; a 200-byte file gives two packages and one of 100.
                int lastPackageSize = (available - 1) % 100 + 1;
                byte[] buffer = new byte[100];
                int len = 0;
                int packageCount = 0;
                if (isDebug) {
                    Log.i("数据同步", "开始读取ZHD文件");
                }
                List<PackageData> filePackageList = new ArrayList<PackageData>();
                // Each read gets a new 100-byte array, so earlier packages keep their bytes. A
                // short final read leaves the rest of its array as zeros.
                while ((len = in.read(buffer, 0, 100)) != -1) {
                    PackageData packageData = CommondUtil.getTransferCommand(packageCount,
                            buffer);
                    filePackageList.add(packageData);
                    packageCount++;
                    buffer = new byte[100];
                }
                // The last package gets mark byte 0xFF. Its data is cut to lastPackageSize + 2
                // bytes, 52 in the example, and its length byte is updated. At most 101, so the
                // byte cast keeps the value.
                if (filePackageList.size() > 0) {
                    filePackageList.get(filePackageList.size() - 1).setMarkByte((byte) 0xFF);
                    byte[] copyData = Arrays.copyOf(filePackageList.get(
                            filePackageList.size() - 1).getData(), lastPackageSize + 2);
                    filePackageList.get(filePackageList.size() - 1).setData(
                            copyData);
                    filePackageList.get(filePackageList.size() - 1).setPackageLen(
                            (byte) copyData.length);
                }
                if (dialog != null)
                    ((ProgressDialog) dialog).setMax(100);
                if (isDebug) {
                    Log.i("数据同步", "完成读取ZHD文件");
                }
                // Packages are sent in order, and each write is followed by a blocking read. Only
                // command byte 0xA2 lets the next package go. A write failure, a null reply or any
                // other byte returns false and leaves the later packages unsent.
                for (int i = 0; i < filePackageList.size(); i++) {
                    boolean writePackageResult = TcpUtil.getInstance().wirtePackage(filePackageList.get(i));
                    if (!writePackageResult) {
                        return false;
                    }
                    PackageData readPackage = TcpUtil.getInstance().readPackage();
                    if (readPackage != null && readPackage.getCommandByte() == (byte) 0xA2) {
                        // This is the percentage of packages acknowledged; four packages give 25,
                        // 50, 75, then 100.
                        int value = (i + 1) * 100 / filePackageList.size();
                        ((ProgressDialog) dialog).setProgress(value);

                    } else {
                        return false;
                    }
                }
                return true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The finally block closes the stream on every exit, including the returns inside the
            // send loop.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
