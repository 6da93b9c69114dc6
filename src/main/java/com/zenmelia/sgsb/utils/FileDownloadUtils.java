package com.zenmelia.sgsb.utils;

import android.app.Dialog;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.zenmelia.sgsb.finals.AppConfig;

import java.io.File;

/**
 * Downloads a design file into DIR_CACHE as name + ".tmp" behind the given dialog; the caller
 * renames it. The callback gets 1 when done, 0 when it failed, 2 when there is nothing to fetch.
 */
public class FileDownloadUtils extends AsyncTask<Void, Void, Integer> {

    public interface FileDownCallBack {
        void FileDownCallBack(Integer result);
    }

    private final String url;
    private final String name;
    private final FileDownCallBack callBack;
    private final Dialog dialog;

    public FileDownloadUtils(String url, String name, FileDownCallBack callBack, Dialog dialog) {
        this.url = url;
        this.name = name;
        this.callBack = callBack;
        this.dialog = dialog;
    }

    @Override
    protected void onPreExecute() {
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    protected Integer doInBackground(Void... params) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name)) {
            return 2;
        }
        return Download.toFile(url, new File(AppConfig.DIR_CACHE, name + ".tmp")) ? 1 : 0;
    }

    @Override
    protected void onPostExecute(Integer result) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (callBack != null) {
            callBack.FileDownCallBack(result);
        }
    }
}
