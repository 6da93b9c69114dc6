/*
 * Holds three static flags shared across the process; reSetState restores their starting values of
 * false, false and true.
 */
package com.zenmelia.sgsb.finals;

public class ReadyState {

	public static boolean isUpload = false;
	public static boolean fisrtNeedleDown = false;//是否下过针
	public static boolean isFirstStart = true;//进入工作界面时第一次选车
	
	/**
	 * 在开始重绣，复位或者开始就绪后，重置各个状态
	 */
	public static void reSetState(){
		isUpload = false;
		fisrtNeedleDown = false;
		isFirstStart = true;
	}
}
