/*
 * Keeps one shared TCP connection to the device and moves PackageData frames over it.
 * connectDevice must succeed first; without streams, writes return false and readPackage returns
 * null. Both write overloads and readPackage synchronize on the single instance, so written frames
 * do not interleave. However, a readPackage blocked waiting for input holds the same lock and
 * delays writes until it returns. disConnectDevice closes the socket and clears the streams.
 */
package com.zenmelia.sgsb.controldevice;

import android.util.Log;

import com.zenmelia.teamlibrary.utils.StringUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

public class TcpUtil {
    private String TAG = TcpUtil.class.toString();
    private Socket s = null;
    private static InputStream in;
    private OutputStream out;
    /**
     * When true, every frame written or read is logged in hex.
     */
    private static boolean isDebug = true;
    private static volatile TcpUtil tcpUtil;


    /**
     * Double-checked locking on the volatile field creates a single instance lazily, even when
     * several threads call this first.
     */
    public static TcpUtil getInstance() {
        if (tcpUtil == null)
            synchronized (TcpUtil.class) {
                if (tcpUtil == null)
                    tcpUtil = new TcpUtil();
            }
        return tcpUtil;
    }

    /**
     * 连接服务器
     */
    public boolean connectDevice(String host, int port) {
        // Returns false on an unknown host or any I/O failure while opening; keep-alive is enabled
        // on success.
        boolean reslt = true;
        try {
            s = new Socket(host, port);
            s.setKeepAlive(true);
            out = s.getOutputStream();
            in  = s.getInputStream();
        } catch (UnknownHostException e) {
            e.printStackTrace();
            reslt=false;
        } catch (IOException e) {
            e.printStackTrace();
            reslt=false;
        }
        return reslt;
    }



    /**
     * 断开连接
     */
    public boolean disConnectDevice() {
        // Returns true whether or not closing fails. Once the closes succeed, in and out are
        // cleared, so later writes return false and readPackage returns null.
        if (s != null) {
            try {
                s.close();
                if (in != null)
                    in.close();
                if (out != null)
                    out.close();
                in = null;
                out = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }


    /**
     * 发送数据包
     */
    public synchronized boolean wirtePackage(PackageData packageData) {
        boolean reslt = false;
        try {
            if (isDebug) {
                Log.i("writebuffer", StringUtil.toHexString(packageData.getPackageData()));
            }
            if (out != null) {
                // getPackageData caches its array, so the logged bytes and the written bytes are
                // the same array.
                out.write(packageData.getPackageData());
                out.flush();
                reslt = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return reslt;
    }

    /**
     * 发送数据
     */
    public synchronized boolean wirtePackage(byte[] buffer) {
        boolean reslt = false;
        try {
            if (isDebug) {
                Log.i("writebuffer", StringUtil.toHexString(buffer));
            }
            if (out != null) {
                out.write(buffer);
                out.flush();
                reslt = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return reslt;
    }

    /**
     * Wraps the shared input stream in a new buffer on each call, without synchronization. Bytes
     * that this buffer reads ahead are no longer available to readPackage.
     */
    public BufferedInputStream getFileInputStream() {
        BufferedInputStream ftpInputStream;
        ftpInputStream = new BufferedInputStream(in);
        return ftpInputStream;
    }

    /**
     * 读取数据包
     */
    public synchronized PackageData readPackage() {
        PackageData packageData = null;
        try {
            if (in == null) {
                packageData = null;
                return packageData;
            }

            byte[] startByte = new byte[1];
            if (in.read(startByte) < 1) {
                packageData = null;
                return packageData;
            }
            if (isDebug) {
                Log.i("startByte", StringUtil.toHexString(startByte));
            }

            // A wrong start byte is already consumed, so the next call starts at the following
            // byte.
            if (startByte[0] != (byte) 0x5a) {
                packageData = null;
                return packageData;
            }

            byte[] dataLen = new byte[1];
            if (in.read(dataLen) < 1) {
                packageData = null;
                return packageData;
            }
            if (isDebug) {
                Log.i("dataLen", StringUtil.toHexString(dataLen));
            }
            // Lengths 128-255 read as negative signed bytes and are rejected, which caps the
            // payload at 127 bytes.
            if (dataLen[0] < 0) {
                packageData = null;
                return packageData;
            }

            // Reads the remaining dataLen + 4 bytes (command, mark, payload, verification, end)
            // into positions 2 onward. For example, dataLen 3 gives a 9-byte buffer with 7 bytes
            // read.
            byte[] buffer = new byte[dataLen[0] + 6];
            buffer[0] = dataLen[0];
            if (!tcpGetResponse(buffer, 2, buffer.length - 2)) {
                packageData = null;
                return packageData;
            }
            buffer[0] = startByte[0];
            buffer[1] = dataLen[0];

            if (isDebug) {
                Log.i("readBuffer", StringUtil.toHexString(buffer));
            }

            // Only frames ending in 00 FF are accepted; the verification byte is compared with the
            // fixed value 0x00, not computed.
            if (buffer[buffer.length - 2] != (byte) 0x00 || buffer[buffer.length - 1] != (byte) 0xff) {
                packageData = null;
                return packageData;
            }

            packageData = new PackageData();
            packageData.setStartByte(buffer[0]);
            packageData.setPackageLen(buffer[1]);
            packageData.setCommandByte(buffer[2]);
            packageData.setMarkByte(buffer[3]);

            // With zero length, data stays null rather than becoming an empty array.
            if (packageData.getPackageLen() > 0) {
                byte[] data = new byte[packageData.getPackageLen()];
                for (int i = 0; i < packageData.getPackageLen(); i++) {
                    data[i] = buffer[i + 4];
                }
                packageData.setData(data);
            }
            packageData.setVerifiedByte(buffer[buffer.length - 2]);
            packageData.setEndByte(buffer[buffer.length - 1]);
            // Storing the received buffer means getPackageData returns these exact bytes instead
            // of rebuilding them.
            packageData.setPackageData(buffer);

        } catch (SocketException e) {
            e.printStackTrace();
            packageData = null;
        } catch (IOException e) {
            e.printStackTrace();
            packageData = null;
        }

        return packageData;
    }

    /**
     * 读取数据
     */
    private boolean tcpGetResponse(byte[] buff, int offset, int length) {
        // Loops because one read may return fewer bytes than asked for. Returns false on end of
        // stream or an I/O error, leaving buff partly filled.
        boolean result = false;
        int toread = length;
        int nHasRead = 0, nRead;
        while (nHasRead < toread) {
            try {
                nRead = in.read(buff, nHasRead + offset, toread - nHasRead);
                // 连接已关闭
                if (nRead < 0) {
                    return result;
                }
                nHasRead += nRead;
            } catch (SocketException e) {
                e.printStackTrace();
                return result;
            } catch (IOException e) {
                e.printStackTrace();
                return result;
            }
        }
        result = true;
        return result;
    }

}
