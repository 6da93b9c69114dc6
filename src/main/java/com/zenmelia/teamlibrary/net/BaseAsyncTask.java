/*
 * Runs one RequestConfig on the AsyncTask background thread through a shared OkHttp client, always
 * as a POST, and fills a BaseModel with the request code and mapped result. doInBackground returns
 * true only when the HTTP status is successful, the body is a JSON object and error_code is "0";
 * any exception counts as failure. onPostExecute then closes the optional progress dialog and
 * calls the callback's success or fail method, followed by onTaskFinished.
 */
package com.zenmelia.teamlibrary.net;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmelia.teamlibrary.utils.DialogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts one request and maps the answer. The server answers JSON
 * {"error_code": "0", "error_msg": "", "result": ...}; error_code "0" is success, and result is
 * mapped onto the config's cls, or onto a list of its element. The callback runs on the UI thread.
 */
public class BaseAsyncTask extends AsyncTask<RequestConfig, Void, Boolean> {

    /**
     * One client shared by all tasks, so its connection pool is reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final ProcotolCallBack callBack;
    private Dialog dialog;
    private final BaseModel baseModel = new BaseModel();

    public BaseAsyncTask(ProcotolCallBack callBack, Activity activity, String progressMsg) {
        this.callBack = callBack;
        if (activity != null) {
            dialog = DialogUtil.getProgressDialog(activity, progressMsg);
        }
    }

    public BaseAsyncTask(ProcotolCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onPreExecute() {
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    protected Boolean doInBackground(RequestConfig... params) {
        RequestConfig config = params[0];
        // Set first so a failed request still reports its code.
        baseModel.setRequest_code(config.getRequestCode());
        try {
            Response response = CLIENT.newCall(new Request.Builder().url(config.getWebAddress())
                    .post(getBody(config)).build()).execute();
            // Reading the body to a string also releases the response, whatever its status.
            String body = response.body().string();
            if (!response.isSuccessful()) {
                return false;
            }
            JsonObject json = new JsonParser().parse(body).getAsJsonObject();
            // A numeric 0 also passes, since its string form is "0".
            if (!json.has("error_code") || !"0".equals(json.get("error_code").getAsString())) {
                return false;
            }
            JsonElement result = json.get("result");
            Gson gson = new Gson();
            // element wins over cls; a missing or non-array result then gives an empty list rather
            // than a failure.
            if (config.getElement() != null) {
                ArrayList<Object> list = new ArrayList<Object>();
                if (result != null && result.isJsonArray()) {
                    for (JsonElement item : result.getAsJsonArray()) {
                        list.add(gson.fromJson(item, config.getElement()));
                    }
                }
                baseModel.setResult(list);
            } else if (config.getCls() != null && result != null && !result.isJsonNull()) {
                baseModel.setResult(gson.fromJson(result, config.getCls()));
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private RequestBody getBody(RequestConfig config) {
        Map<String, String> data = config.getData();
        Map<String, String> files = config.getFiles();
        // Without files the fields go URL-encoded; null values become empty strings in both body
        // kinds.
        if (files == null || files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            if (data != null) {
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                multipart.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        for (Map.Entry<String, String> entry : files.entrySet()) {
            File file = new File(entry.getValue());
            // Each file part is named by the path's last segment and sent as
            // application/octet-stream; a missing file surfaces when the body is written, as an
            // exception caught in doInBackground.
            multipart.addFormDataPart(entry.getKey(), file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        return multipart.build();
    }

    @Override
    protected void onPostExecute(Boolean ok) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (callBack == null) {
            return;
        }
        // Runs on the UI thread, so callbacks may touch views; onTaskFinished follows either
        // outcome.
        if (ok) {
            callBack.onTaskSuccess(baseModel);
        } else {
            callBack.onTaskFail(baseModel);
        }
        callBack.onTaskFinished(baseModel.getRequest_code());
    }
}
