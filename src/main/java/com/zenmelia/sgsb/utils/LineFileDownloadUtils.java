/*
 * Starts a download as soon as it is constructed. The dialog shows on the calling thread,
 * Download.toFile runs in the background, then the dialog closes and the callback gets the boolean
 * result. The fields are assigned before execute(), so the background step sees them.
 */
package com.zenmelia.sgsb.utils;

import android.app.Dialog;
import android.os.AsyncTask;

import com.zenmelia.sgsb.finals.AppConfig;

import java.io.File;

/**
 * Downloads a line file into DIR_LINE as name + ".tmp" behind the given dialog, starting at once;
 * the caller renames it.
 */
public class LineFileDownloadUtils extends AsyncTask<Void, Void, Boolean> {

    public interface LineFileDownCallBack {
        void LineFileDownCallBack(Boolean result);
    }

    private final String url;
    private final String name;
    private final LineFileDownCallBack callBack;
    private final Dialog dialog;

    public LineFileDownloadUtils(String url, String name, LineFileDownCallBack callBack, Dialog dialog) {
        this.url = url;
        this.name = name;
        this.callBack = callBack;
        this.dialog = dialog;
        // AsyncTask runs an instance only once, so this object cannot be executed again after
        // construction.
        execute();
    }

    @Override
    protected void onPreExecute() {
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return Download.toFile(url, new File(AppConfig.DIR_LINE, name + ".tmp"));
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (callBack != null) {
            callBack.LineFileDownCallBack(result);
        }
    }
}
