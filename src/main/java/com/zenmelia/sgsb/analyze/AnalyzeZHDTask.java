/*
 * Runs AnalyzeZHD on a background thread for a file under AppConfig.DIR_CACHE while a progress
 * dialog is shown, then reports the outcome on the UI thread. The constructor builds the parser
 * and tags its DesignEntry with the file and picture names. onPreExecute shows the dialog,
 * doInBackground calls startAnalyze, and onPostExecute passes the result and the entry to the
 * callback before dismissing the dialog.
 */
package com.zenmelia.sgsb.analyze;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;

import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.DialogUtil;

import java.io.File;

//zhd文件读取是耗时操作，采用异步操作类
public class AnalyzeZHDTask extends AsyncTask<String, Integer, Boolean> {

    private Dialog dialog;
    private String filename;
    private String picname;
    private AnalyzeZHD analyzeZHD;
    private AnalyzeCallBack analyzeCallBack;

    /**
     * 初始化参数值
     *
     * @param filename         绣花文件名称
     * @param picname          图片名称
     * @param analyzeCallBack  异步回调
     * @param activity         当前界面
     */
    public AnalyzeZHDTask(String filename, String picname, AnalyzeCallBack analyzeCallBack,Activity activity) {
        this.dialog = DialogUtil.getProgressDialog(activity, "文件解析中...");
        this.filename = filename;
        this.picname = picname;
        this.analyzeCallBack = analyzeCallBack;
        analyzeZHD = new AnalyzeZHD(AppConfig.DIR_CACHE + File.separator + filename);
        analyzeZHD.getDesignEntry().setPicname(picname);
        analyzeZHD.getDesignEntry().setZhdname(filename);
    }

    @Override
    protected void onPreExecute() {
        if (dialog != null) {
            dialog.show();
        }
        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return analyzeZHD.startAnalyze();
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        if (analyzeCallBack != null) {
            // The entry is passed even when the result is false, and it may then be only partly
            // filled.
            analyzeCallBack.callBack(aBoolean, analyzeZHD.getDesignEntry());
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface AnalyzeCallBack {
        void callBack(boolean result, DesignEntry designEntry);
    }
}
