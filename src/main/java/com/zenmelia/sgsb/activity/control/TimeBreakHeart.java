/*
 * Sends a UDP handshake package every 25 seconds through one static CountDownTimer shared by all
 * callers.
 */
package com.zenmelia.sgsb.activity.control;

import android.os.CountDownTimer;

import com.zenmelia.sgsb.controldevice.udp.UdpUtil;

public class TimeBreakHeart {

	private static long timerHeartHz = 25 * 1000;
	private static long miTime = 1000;

	static CountDownTimer countDownTimer = new CountDownTimer(timerHeartHz,
			miTime) {

		@Override
		public void onTick(long millisUntilFinished) {

		}

		@Override
		public void onFinish() {
			UdpUtil.getInstance().sendhandshakePackage();
			// Restarting from onFinish makes the countdown repeat until cancel is called.
			countDownTimer.start();
		}

	};

	private boolean isStop = false;

	/**
	 * 开始计时
	 */
	public static void startTimer() {
		countDownTimer.start();
	}

	public static void cancel() {
		countDownTimer.cancel();
	}

}
