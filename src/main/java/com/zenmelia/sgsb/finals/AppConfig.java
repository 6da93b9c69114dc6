package com.zenmelia.sgsb.finals;

import com.zenmelia.sgsb.ZenmeLiaApplication;
import com.zenmelia.teamlibrary.finals.ProjectConfig;

/**
 * Interface fields are implicitly public static final. These literals are inlined into callers, so
 * callers must be rebuilt after a value changes.
 */
public interface AppConfig extends ProjectConfig {

	public final boolean isTest = false;

	String KEY_REMEMBER = "key_remember";
	String KEY_SPEED = "key_speed";
	String KEY_ISAUTO = "key_is_auto";
	String KEY_MONI = "key_moni";
	String KEY_DESIGNENTRYS = "key_designentrys";
	String KEY_FRAME_WIDTH = "key_frame_width";
	String KEY_FRAME_HEIGHT = "key_frame_height";

	/**
	 * Resolved by UdpUtil.Init. The UDP ports used there are literals, not DEVICE_PORT. Read from
	 * the manifest meta-data DEVICE_IP.
	 */
	String DEVICE_IP = ZenmeLiaApplication.getDeviceIp();
	 int DEVICE_PORT = 8000;

	// 蓝牙部分
	public final static int CONNECT = 2; // 已经连接
	/**
	 * CAMERA_WITH_DATA and PHOTO_PICKED_WITH_DATA reuse 7 and 8, so they must not be handled in
	 * the same switch as GETNOWFILE and INITCONNECT.
	 */
	public final static int FRAMESHIFT = 5;// 更换旋车
	public final static int GETMACSTATE = 6;// 请求机头机尾状态
	public final static int GETNOWFILE = 7;// 请求当前文件名
	public final static int INITCONNECT = 8;// 初始化连接，返回列表
	public final static int TRANSFERCOUNT = 9;// 准备传输文件大小
	public final static int TRANSFILE = 10;// 传输文件
	public final static int TRANSFERFILEINFO = 11;// 传输文件信息
	public final static int WAITFILEFINISH = 12;// 状态：文件接收完成
	public final static int PAUSE = 13;
	public final static int CONTINUE = 14;
	public final static int MOVE_FRAME_KIT = 15;// 提示已走完整个移框的建议块数
	public final static int BACKTOCENTER = 17;// 一键归中
	
	public final static int COMPLETELYOUT = 16;// 提示已走完整个移框的建议块数
    public final static int SPEEDCONTROL = 18;//速度控制

	
	public final static int BACKTONEEDLE = 19;// 回归收发针位

	
	public final static int PASSBACKFILE = 20;// 允许透传
	public final static int ANALYZEBACKFILE = 21;// 允许分析透传的数据

	public final static int UDPRECIEVE = 22;// 正在接收
	public final static int DISCONNECT = 23;// 连接丢失
	
	public final static int RECONNECT = 24;//重连

	
	public final static int UPLOADLINEFILE = 25;//需要上传的文件
	/**
	 * 各种广播监听
	 */
	public final static int ANALYZEZHD = 1; // 接收字模

	// 拍照
	public final static int CAMERA_WITH_DATA = 7;

	// 相册
	public final static int PHOTO_PICKED_WITH_DATA = 8;

}
