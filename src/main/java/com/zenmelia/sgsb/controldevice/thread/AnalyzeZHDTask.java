/*
 * Parses a cached design file with AnalyzeZHD on a background thread while a progress dialog is
 * shown, then reports the result on the thread that built the task. The constructor creates the
 * dialog and the analyzer, and writes the picture and file names into the analyzer's DesignEntry.
 * execute shows the dialog and starts a worker that calls startAnalyze and posts the boolean as an
 * ANALYZEZHD message. The handler passes that boolean and the same DesignEntry to the callback,
 * then dismisses the dialog.
 */
package com.zenmelia.sgsb.controldevice.thread;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;

import com.zenmelia.sgsb.analyze.AnalyzeZHD;
import com.zenmelia.sgsb.analyze.DesignEntry;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;

import java.io.File;

public class AnalyzeZHDTask {
    private Dialog dialog;
    private String filename;
    private String picname;
    private AnalyzeCallBack analyzeCallBack;
    public AnalyzeZHD analyzeZHD;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object. The task
     * must therefore be built on a Looper thread, normally the UI thread, so that the callback and
     * the dismiss run there.
     */
    private Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case AppConfig.ANALYZEZHD:
                    if (analyzeCallBack!=null){
                        // msg.obj is the autoboxed result that the worker sets from a primitive
                        // boolean, so the unboxing cast always gets a value.
                        analyzeCallBack.callBack((boolean)msg.obj,analyzeZHD.getDesignEntry());
                    }
                    dismissDialog();
                    break;
            }
        }
    };

    public AnalyzeZHDTask( String filename, String picname, AnalyzeCallBack analyzeCallBack ,Activity activity) {
        dialog = DialogUtil.getProgressDialog( activity,"文件解析中...");
        this.filename = filename;
        this.picname = picname;
        this.analyzeCallBack = analyzeCallBack;
        // The file is looked up as AppConfig.DIR_CACHE plus the separator plus filename, so
        // filename must be a name relative to that cache directory.
        analyzeZHD = new AnalyzeZHD(AppConfig.DIR_CACHE + File.separator + filename);
        analyzeZHD.getDesignEntry().setPicname(picname);
        analyzeZHD.getDesignEntry().setZhdname(filename);
    }

    public void execute(){
        showDialog();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                boolean result = analyzeZHD.startAnalyze();
                Message message = new Message();
                message.what = AppConfig.ANALYZEZHD;
                message.obj = result;
                mHandler.sendMessage(message);
            }
        };
        Thread thread = new Thread(runnable);
        // Every call to execute starts a new thread on the same analyzer and DesignEntry.
        thread.start();
    }
    private void showDialog() {
        if (dialog!=null){
            dialog.show();
        }
    }
    public void dismissDialog() {
        if (dialog!=null){
            dialog.dismiss();
        }
    }

    public interface AnalyzeCallBack{
        void callBack(boolean result,DesignEntry designEntry);
    }
}
