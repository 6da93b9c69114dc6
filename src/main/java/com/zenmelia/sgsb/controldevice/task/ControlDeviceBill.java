/*
 * Gives the UI one entry point for each machine operation: every method builds a new task object
 * from the caller's callback and arguments and starts it. All methods return void, so results
 * reach the caller only through the callback it passed. Most tasks also take the Activity, while
 * getState, disConnectDevice and UDPSTATE take only a callback. Apart from the singleton reference
 * the class keeps no state, so calls do not share data through it.
 */
package com.zenmelia.sgsb.controldevice.task;

import android.app.Activity;

import com.zenmelia.sgsb.controldevice.thread.BackToCenterTask;
import com.zenmelia.sgsb.controldevice.thread.BackToNeedleTask;
import com.zenmelia.sgsb.controldevice.thread.CompletelyOutTask;
import com.zenmelia.sgsb.controldevice.thread.ConnectDeviceTask;
import com.zenmelia.sgsb.controldevice.thread.ContinueTask;
import com.zenmelia.sgsb.controldevice.thread.DisConnectDeviceTask;
import com.zenmelia.sgsb.controldevice.thread.FrameShiftTask;
import com.zenmelia.sgsb.controldevice.thread.GetMacStateTask;
import com.zenmelia.sgsb.controldevice.thread.GetNowFileTask;
import com.zenmelia.sgsb.controldevice.thread.InitConnectTask;
import com.zenmelia.sgsb.controldevice.thread.MoveFrameKitTask;
import com.zenmelia.sgsb.controldevice.thread.PassBackFileTask;
import com.zenmelia.sgsb.controldevice.thread.PauseTask;
import com.zenmelia.sgsb.controldevice.thread.ReConnectTask;
import com.zenmelia.sgsb.controldevice.thread.SpeedControlTask;
import com.zenmelia.sgsb.controldevice.thread.TransferCountTask;
import com.zenmelia.sgsb.controldevice.thread.TransferFileInfoTask;
import com.zenmelia.sgsb.controldevice.thread.TransferFileTask;
import com.zenmelia.sgsb.controldevice.thread.UDPTask;
import com.zenmelia.sgsb.controldevice.thread.UploadFileTask;
import com.zenmelia.sgsb.controldevice.thread.WaitFileFinishTask;

public class ControlDeviceBill {
	/**
	 * The only field; it is created on the first getInstance call and reused after that.
	 */
	private static ControlDeviceBill bill;

	/**
	 * Creates the instance only while the field is still null and returns that same object on
	 * every later call.
	 */
	public static ControlDeviceBill getInstance() {
		if (bill == null)
			bill = new ControlDeviceBill();
		return bill;
	}

	/**
	 * 连接机器
	 *
	 * @param activity
	 * @param callBack
	 */
	public void connect(Activity activity, ConnectCallBack callBack) {
		// A new task object is built for every call, each with its own dialog and callback.
		new ConnectDeviceTask(activity, callBack).execute();
	}

	/**
	 * 和上位机建立连接
	 *
	 * @param activity
	 * @param callBack
	 */
	public void initConnect(Activity activity, InitConnectCallBack callBack) {
		new InitConnectTask(activity, callBack).execute();
	}

	/**
	 * 传输文件数量
	 *
	 * @param activity
	 * @param callBack
	 * @param count
	 */
	public void transferFileCount(Activity activity, TransferCountCallBack callBack, int count) {
		new TransferCountTask(activity, callBack, count).execute();
	}

	/**
	 * 传输文件信息
	 *
	 * @param activity
	 * @param callBack
	 * @param model
	 */
	public void transferFileInfo(Activity activity, TransferFileInfoCallback callBack, FileInfoModel model) {
		new TransferFileInfoTask(activity, callBack, model).execute();
	}

	/**
	 * 传输文件
	 *
	 * @param activity
	 * @param callBack
	 * @param filepath
	 */
	public void transferFile(Activity activity, TransferFileCallBack callBack, String filepath) {
		new TransferFileTask(activity, callBack, filepath).execute();
	}

	/**
	 * 控制机器
	 *
	 * @param activity
	 * @param callBack
	 * @param isStart
	 */
	public void control(Activity activity, ControlCallBack callBack, boolean isStart, int sp) {
		// This is the ControlTask from the thread package, named in full because this package has
		// its own ControlTask class; isStart and sp are passed through unchanged.
		new com.zenmelia.sgsb.controldevice.thread.ControlTask(activity, callBack, isStart, sp).execute();
	}

	/**
	 * Unlike most methods here, no Activity is passed, so the task gets only the callback.
	 */
	public void getState(GetMacStateCallBack callBack) {
		new GetMacStateTask(callBack).execute();
	}

	/**
	 * 等待文件传输结束
	 *
	 * @param activity
	 * @param callBack
	 * @param isStart
	 */
	public void waitFileFinish(Activity activity, WaitFileFinishCallback callBack, boolean isStart) {
		new WaitFileFinishTask(activity, callBack, isStart).execute();
	}

	/**
	 * 剪线
	 *
	 * @param activity
	 * @param callBack
	 */
	public void cutLine(Activity activity, CutLineCallBack callBack) {
		// CutLineTask is this package's class: it shows a progress dialog, sends the cut-line
		// command over TcpUtil and reports true for a reply byte of 0xA6 or 0x0F.
		new CutLineTask(activity, callBack).execute();
	}

	/**
	 * x and y go to FrameShiftTask unchanged, with no range check here.
	 */
	public void frameShift(Activity context, FrameShiftCallBack callBack, int x, int y) {
		(new FrameShiftTask(context, callBack, x, y)).execute();
	}

	public void getNowFile(Activity activity, GetNowFileCallBack callBack) {
		(new GetNowFileTask(activity, callBack)).execute();
	}

	public void Pause(Activity activity, getPauseStateCallBak callBack) {
		(new PauseTask(activity, callBack)).execute();
	}

	public void Continue(Activity activity, ContinueStateCallBack callBack) {
		(new ContinueTask(activity, callBack)).execute();
	}

	// 移框开始
	public void MoveFrameKit(Activity activity, MoveFrameKitCallBack callBack) {
		(new MoveFrameKitTask(activity, callBack)).execute();
	}

	// 完成缝纫
	public void CompletelyOutSewing(Activity activity, CompletelyOutCallBack callBack) {
		(new CompletelyOutTask(activity, callBack)).execute();
	}

	// 返回中心
	public void BackToCenter(Activity activity, BackToCenterCallBack callBack) {
		(new BackToCenterTask(activity, callBack)).execute();
	}

	// 速度控制
	public void SendSpeed(Activity activity, SpeedControlCallBak callBak, int sp) {
		(new SpeedControlTask(activity, callBak, sp)).execute();
	}

	// 回针
	public void BackToNeedle(Activity activity, BackToNeedleCallBack callBack, int needelCount) {
		(new BackToNeedleTask(activity, callBack, needelCount)).execute();
	}


	//返回用户本地的所有文件信息
	public void PassBackFile(Activity activity,MachineTOAppTransformCallBack callBack)
	{

		(new PassBackFileTask(activity,callBack)).execute();

	}

	/**
	 * 断开连接
	 */
	public void disConnectDevice(DisConnectCallBack callBack) {
		// This task is started with excute(), not the execute() the other tasks use, and it gets
		// no Activity.
		new DisConnectDeviceTask(callBack).excute();
	}

	public void UDPSTATE(UdpBroadcastCallBack callBack)
	{
		(new UDPTask(callBack)).execute();
	}

	public void reConnectDevice(Activity activity, ReConnectCallBack callBack) {
		// The constructor takes the callback first and then the activity, the reverse of the other
		// tasks here, and is started with excute().
		new ReConnectTask(callBack, activity).excute();
	}

	/**
	 * filePath and fileType are forwarded as given; neither is checked here.
	 */
	public void sendFileToDevice(Activity activity, UploadLineFileCallBack callBack, String filePath,String fileType) {
		new UploadFileTask(activity, callBack,filePath,fileType).execute();
	}

}
