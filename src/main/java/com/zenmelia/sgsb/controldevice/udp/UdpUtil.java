/*
 * Keeps one UDP socket for talking to the device at AppConfig.DEVICE_IP, and Init must run first
 * for either call to reach the network. Init resolves that address, binds local port 5555 with
 * broadcast on and creates a Wi-Fi multicast lock. sendhandshakePackage then sends a Hello
 * datagram to port 5556 on a new thread, while receivePackage blocks for one datagram and parses
 * it into a PackageData frame. Each call holds the multicast lock only around its own send or
 * receive.
 */
package com.zenmelia.sgsb.controldevice.udp;

import android.net.wifi.WifiManager;
import android.util.Log;

import com.zenmelia.sgsb.controldevice.PackageData;
import com.zenmelia.sgsb.finals.AppConfig;
import com.zenmelia.teamlibrary.utils.StringUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Arrays;

public class UdpUtil {

	/**
	 * Static and bound once by Init; it stays null if Init is skipped or the bind fails.
	 */
	private static DatagramSocket datagramSocket;

	private DatagramPacket sendPackage;

	private static UdpUtil ourInstance = new UdpUtil();

	private InetAddress address;

	private WifiManager.MulticastLock multicastLock;

	public static UdpUtil getInstance() {
		return ourInstance;
	}

	public void Init(WifiManager manager) {
		try {
			address = InetAddress.getByName(AppConfig.DEVICE_IP);
			datagramSocket = new DatagramSocket(5555);
			datagramSocket.setBroadcast(true);
			multicastLock = manager.createMulticastLock("wxtest");
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (SocketException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 发送握手包
	 */
	public void sendhandshakePackage() {
		Runnable send = new Runnable() {

			@Override
			public void run() {
				String str = "Hello";
				byte[] sendBuf = str.getBytes();
				sendPackage = new DatagramPacket(sendBuf, sendBuf.length,
						address, 5556);
				try {
					if (multicastLock != null)
						multicastLock.acquire();
					if (datagramSocket != null)
						datagramSocket.send(sendPackage);
					Log.d("send", sendPackage.getData().toString());
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (multicastLock != null)
						multicastLock.release();
				}

			}
		};

		Thread thread = new Thread(send);
		thread.start();
	}

	/*
	 * 接收数据
	 */
	public synchronized PackageData receivePackage() {
		// A fresh zeroed buffer is made on each call, and getData returns all 256 bytes whatever
		// the datagram length, so bytes past the end of a short packet read as 0.
		byte[] buff = new byte[256];
		DatagramPacket receivePackage = new DatagramPacket(buff, buff.length);
		PackageData data;
		try {
			if (multicastLock != null)
				multicastLock.acquire();
			
			datagramSocket.receive(receivePackage);
			byte[] recdata = receivePackage.getData();
			Log.d("udpData", "!!!!!!!" + Arrays.toString(recdata) + "!!!!!!");
			byte[] startByte = new byte[] { recdata[0] };
			// The frame is start 0x5a, length n, command, mark, n data bytes, verify byte, end
			// byte.
			if (startByte[0] != 0x5a) {
				return null;
			}
			byte[] packageLen = new byte[] { recdata[1] };
			// The length is a signed byte, so 0x80 and above are rejected; n stays in 0..127,
			// which keeps index n + 5 (at most 132) inside the buffer.
			if(packageLen[0] < 0){
				return null;
			}
			byte[] cmdByte = new byte[] { recdata[2] };
			byte[] markByte = new byte[] { recdata[3] };
			byte[] buffer = new byte[packageLen[0] + 6];
			buffer[0] = startByte[0];
			buffer[1] = packageLen[0];
			buffer[2] = cmdByte[0];
			buffer[3] = markByte[0];
			// For n = 3 the verify byte is recdata[7] and the end byte is recdata[8].
			byte[] verifyByte = new byte[] { recdata[packageLen[0] + 4] };
			byte[] endByte = new byte[] { recdata[packageLen[0] + 5] };
			data = new PackageData();
			data.setStartByte(startByte[0]);
			data.setPackageLen(packageLen[0]);
			data.setCommandByte(cmdByte[0]);
			data.setMarkByte(markByte[0]);
			// Data is copied only when n > 0, so with n of 0 no array is set. Example: n = 3
			// copies recdata[4..6].
			if (packageLen[0] > 0) {
				byte[] dataArray = new byte[packageLen[0]];
				for (int i = 0; i < dataArray.length; i++) {
					dataArray[i] = recdata[i + 4];
				}
				data.setData(dataArray);
			}
			Log.d("read_buffer", StringUtil.toHexString(recdata));
			data.setVerifiedByte(verifyByte[0]);
			data.setEndByte(endByte[0]);				
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (multicastLock != null)
				multicastLock.release();
		}
		return data;
	}


}
