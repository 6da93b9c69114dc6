/*
 * Sends a file to the device over the shared TCP connection in numbered packages of up to 100
 * bytes and shows a horizontal progress bar while it runs. execute() shows the dialog and starts a
 * worker thread that runs transferFile(); mHandler receives the Boolean result, calls the callback
 * and dismisses the dialog. transferFile() reads the whole file into a list of packages, marks and
 * trims the last one, then sends the packages one at a time and waits for a reply after each.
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
import com.zenmelia.sgsb.controldevice.task.TransferFileCallBack;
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

public class TransferFileTask {

	private Dialog mProgressDialog;
	private String filePath;
	private TransferFileCallBack callBack;
	private static boolean isDebug = true;
	private String TAG = TransferFileTask.class.getSimpleName();

	public TransferFileTask(Activity context,
			TransferFileCallBack transferFileCallBack, String filePath) {
		mProgressDialog = DialogUtil.getProgressDialog(context, "正在传输文件...",
				true);
		this.filePath = filePath;
		this.callBack = transferFileCallBack;
	}

	/**
	 * Resets the dialog to a horizontal bar from 0 to 100 before showing it. The cast requires
	 * DialogUtil to have returned a ProgressDialog for the three-argument call.
	 */
	private void showDialog() {
		if (mProgressDialog != null) {
			((ProgressDialog) mProgressDialog)
					.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			((ProgressDialog) mProgressDialog).setMax(100);
			((ProgressDialog) mProgressDialog).setProgress(0);
			mProgressDialog.show();
		}
	}

	public void dismissDialog() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Bound to the constructing thread's Looper, so the callback and dismissDialog run there. TRANSFILE
	 * must match the what value set in execute().
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case AppConfig.TRANSFILE:
				if (callBack != null) {
					callBack.transferFileState((Boolean) msg.obj);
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
				Boolean result = transferFile();
				Message msg = new Message();
				msg.what = AppConfig.TRANSFILE;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		Thread thread = new Thread(runnable);
		thread.start();
	}

	/**
	 * 传输Zhd文件
	 */
	private Boolean transferFile() {
		// A null or empty path, or a file that does not exist, fails before the connection is
		// used.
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
			// available() is called once, before any read, and its count is used only to size the
			// last package.
			int available = in.available();
			// The body runs once: it ends in break unless it has already returned false.
			while (true) {
				// Byte count of the final package. A 250-byte file gives three packages and a
				// lastPackageSize of 50; a 200-byte file gives two packages and one of 100.
				int lastPackageSize = (available - 1) % 100 + 1;

				byte[] buffer = new byte[100];

				int i = 0;
				int packageCount = 0;
				if (isDebug) {
					Log.i("数据同步", "开始读取ZHD文件");
				}
				List<PackageData> filePackageList = new ArrayList<PackageData>();
				// A new 100-byte array is made after each read, so a later read never overwrites
				// bytes already handed to an earlier package. A short final read leaves the rest
				// of its array as zeros.
				while ((i = in.read(buffer, 0, 100)) != -1) {
					// 传输Zhd包
					PackageData packageData = CommondUtil.getTransferCommand(
							packageCount, buffer);
					filePackageList.add(packageData);
					packageCount++;
					buffer = new byte[100];
				}
				// The last package gets mark byte 0xFF. Its data is cut to lastPackageSize + 2
				// bytes, 52 for the 250-byte file, and its length byte is set to match.
				// lastPackageSize + 2 is at most 102, so the byte cast keeps the value.
				if (filePackageList.size() > 0) {
					filePackageList.get(filePackageList.size() - 1).setMarkByte(
							(byte) 0xFF);

					byte[] copyData = Arrays.copyOf(filePackageList
							.get(filePackageList.size() - 1).getData(),
							lastPackageSize + 2);
					filePackageList.get(filePackageList.size() - 1).setData(
							copyData);
					filePackageList.get(filePackageList.size() - 1)
							.setPackageLen((byte) copyData.length);
				}
				if (mProgressDialog != null)
					((ProgressDialog) mProgressDialog)
							.setMax(100);
				if (isDebug) {
					Log.i("数据同步", "完成读取ZHD文件");
				}

				// Packages go out strictly in order, and each waits for its reply. An empty file
				// gives available 0 and lastPackageSize 0, so the list stays empty, nothing is
				// sent and the method still returns true.
				for (int index = 0; index < filePackageList.size(); index++) {
					boolean writePackageResult = TcpUtil.getInstance()
							.wirtePackage(filePackageList.get(index));
					if (!writePackageResult) {
						return false;
					}

					PackageData readPackage = TcpUtil.getInstance()
							.readPackage();
					// Only a reply with command byte 0xA2 lets the next package go. A null reply
					// or any other byte ends the transfer with false and leaves the later packages
					// unsent.
					if (readPackage != null
							&& readPackage.getCommandByte() == (byte) 0xA2) {
						// This is the percentage of packages acknowledged; with three packages the
						// bar reads 33, 66, then 100.
						int value = (index + 1) * 100 / filePackageList.size();
						((ProgressDialog) mProgressDialog).setProgress(value);

					} else {
						return false;
					}
				}

				break;
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			// The stream is closed on every exit path, including the early returns inside the send
			// loop.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return true;
	}
}
