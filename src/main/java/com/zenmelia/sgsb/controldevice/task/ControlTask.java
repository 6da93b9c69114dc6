/*
 * Runs one start-or-stop control exchange as an AsyncTask. onPreExecute shows a progress dialog on
 * the UI thread. doInBackground waits about one second, writes the start command built from
 * isStart and sp through the shared TcpUtil connection and reads one reply. onPostExecute closes
 * the dialog and passes the result, along with isStart, to the callback. The result is true only
 * when the write succeeds and the reply's command byte is 0xA4.
 */
package com.zenmelia.sgsb.controldevice.task;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.util.Log;

import com.zenmelia.sgsb.controldevice.CommondUtil;
import com.zenmelia.sgsb.controldevice.PackageData;
import com.zenmelia.sgsb.controldevice.TcpUtil;
import com.zenmelia.teamlibrary.utils.DialogUtil;

public class ControlTask extends AsyncTask<String, Integer, Boolean> {
	private Dialog dialog;
	private ControlCallBack callBack;
	private boolean isStart;
	private int sp;

	public ControlTask(Activity activity, ControlCallBack callBack,
			boolean isStart, int sp) {
		this.callBack = callBack;
		dialog = DialogUtil.getProgressDialog(activity, "正在控制...");
		this.sp = sp;
		this.isStart = isStart;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (dialog != null)
			dialog.show();
	}

	@Override
	protected Boolean doInBackground(String... params) {
		Log.i("控制", "正在发送控制命令");
		try {
			// If the sleep is interrupted, the exception is only printed and the command is still
			// sent.
			Thread.sleep(1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (TcpUtil.getInstance().wirtePackage(
				CommondUtil.getStartCommond(isStart, sp))) {
			PackageData packageData = TcpUtil.getInstance().readPackage();
			// A null reply or any other command byte falls through to false.
			if (packageData != null
					&& packageData.getCommandByte() == (byte) 0xA4) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onPostExecute(Boolean aBoolean) {
		super.onPostExecute(aBoolean);
		if (dialog != null)
			dialog.dismiss();
		// The callback is optional; if it is null, the result is dropped once the dialog closes.
		if (callBack != null)
			callBack.controlStateBack(aBoolean, isStart);
	}
}
