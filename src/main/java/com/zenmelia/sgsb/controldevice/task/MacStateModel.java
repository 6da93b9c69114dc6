/*
 * Plain holder for one machine status reading, the type passed to
 * GetMacStateCallBack.stateCallBack; its fields change only through plain setters.
 */
package com.zenmelia.sgsb.controldevice.task;

public class MacStateModel {
	// 运行速度
	private int sp;
	// 错误码
	private byte errorcode;
	// 一级机头状态
	private int s;
	// 二级机头状态
	private int sd;
	// 开关状态
	private byte sw;

	public int getSp() {
		return sp;
	}

	public void setSp(int sp) {
		this.sp = sp;
	}

	/**
	 * errorcode and sw are signed Java bytes, so codes above 0x7F read back as negative; mask with
	 * 0xFF to get the unsigned value.
	 */
	public byte getErrorcode() {
		return errorcode;
	}

	public void setErrorcode(byte errorcode) {
		this.errorcode = errorcode;
	}

	public int getS() {
		return s;
	}

	public void setS(int s) {
		this.s = s;
	}

	public int getSd() {
		return sd;
	}

	public void setSd(int sd) {
		this.sd = sd;
	}

	public byte getSw() {
		return sw;
	}

	public void setSw(byte sw) {
		this.sw = sw;
	}
}
