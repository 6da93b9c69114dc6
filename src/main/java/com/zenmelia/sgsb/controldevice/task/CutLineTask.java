/*
 * Sends the cut-line command once as an AsyncTask, showing a progress dialog meanwhile and
 * reporting through CutLineCallBack.cutStateBack on the UI thread. Unlike ControlTask it writes at
 * once without a delay, and it accepts either of two reply command bytes, 0xA6 or 0x0F, as
 * success. A failed write, a null reply or any other byte gives false.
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

public class CutLineTask extends AsyncTask<String, Integer, Boolean> {
	private Dialog dialog;
	private CutLineCallBack callBack;

	public CutLineTask(Activity activity, CutLineCallBack callBack) {
		this.callBack = callBack;
		dialog = DialogUtil.getProgressDialog(activity, "正在剪线...");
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
		if (TcpUtil.getInstance().wirtePackage(
				CommondUtil.getCutLineCommand())) {
			PackageData packageData = TcpUtil.getInstance().readPackage();
			if (packageData != null
					&& packageData.getCommandByte() == (byte) 0xA6) {
				return true;
			}
             else if (packageData != null
                     && packageData.getCommandByte() == (byte) 0x0F) {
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
		if (callBack != null)
			callBack.cutStateBack(aBoolean);
	}
}
