package com.zenmelia.stubs.machine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the embroidery machine (not the machine's own code): a plain Java program on
 * 127.0.0.1 that speaks the app's frame protocol, 5A len cmd mark data 00 FF.
 *
 * TCP (port 8000): each command is answered with cmd|A0; 01 with the device type as mark, 03 with
 * the 17-byte status. File chunks (02) are joined into files; when the count announced by 0A has
 * arrived, it sends 0F ("file received and parsed"). Chunks after 0D go to the machine's storage
 * instead. It keeps the files and the state that the commands set.
 * UDP (port 5556): each "Hello" is counted and answered with the status frame (A3).
 *
 * Status data (17 bytes): [4..5] state (0 stopped, 1 running, 2 paused), [7..8] speed,
 * [14] error code, [15] second head state (0), [16] switch state (0).
 *
 * Run: java stubs/com/zenmelia/stubs/machine/MachineStandIn.java [tcpPort udpPort]
 */
public class MachineStandIn {

    public static final int STOPPED = 0;
    public static final int RUNNING = 1;
    public static final int PAUSED = 2;

    private final ServerSocket server;
    private final DatagramSocket udp;
    private final int deviceType = 1;

    private volatile int state = STOPPED;
    private volatile int speed;
    private volatile int frameX;
    private volatile int frameY;
    private volatile int needle;
    private volatile int cuts;
    private volatile int traces;
    private volatile int hellos;
    private int expectedFiles;
    private int uploadType = -1;
    private final List<byte[]> files = new ArrayList<byte[]>();
    private final List<byte[]> fileInfos = new ArrayList<byte[]>();
    private final List<byte[]> stored = new ArrayList<byte[]>();
    private ByteArrayOutputStream current;

    public MachineStandIn(int tcpPort, int udpPort) throws IOException {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(local, tcpPort));
        udp = new DatagramSocket(null);
        udp.setReuseAddress(true);
        udp.bind(new InetSocketAddress(local, udpPort));
        daemon(new Runnable() {
            public void run() {
                acceptLoop();
            }
        });
        daemon(new Runnable() {
            public void run() {
                udpLoop();
            }
        });
    }

    public static void main(String[] args) throws Exception {
        int tcp = args.length > 0 ? Integer.parseInt(args[0]) : 8000;
        int udpPort = args.length > 1 ? Integer.parseInt(args[1]) : 5556;
        new MachineStandIn(tcp, udpPort);
        System.out.println("machine stand-in on 127.0.0.1 tcp " + tcp + " udp " + udpPort);
        Thread.currentThread().join();
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        t.start();
    }

    public void close() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        udp.close();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                final Socket s = server.accept();
                daemon(new Runnable() {
                    public void run() {
                        serve(s);
                    }
                });
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            byte[] frame;
            while ((frame = readFrame(in)) != null) {
                byte[][] replies = handle(frame[2], frame[3], java.util.Arrays.copyOfRange(frame, 4, frame.length - 2));
                for (byte[] reply : replies) {
                    out.write(reply);
                }
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Reads one whole frame; null at the end of the stream or on a broken frame.
     */
    private static byte[] readFrame(InputStream in) throws IOException {
        int start = in.read();
        if (start != 0x5A) {
            return null;
        }
        int len = in.read();
        if (len < 0) {
            return null;
        }
        byte[] frame = new byte[len + 6];
        frame[0] = 0x5A;
        frame[1] = (byte) len;
        int off = 2;
        while (off < frame.length) {
            int n = in.read(frame, off, frame.length - off);
            if (n < 0) {
                return null;
            }
            off += n;
        }
        if (frame[frame.length - 2] != 0 || frame[frame.length - 1] != (byte) 0xFF) {
            return null;
        }
        return frame;
    }

    public static byte[] frame(int cmd, int mark, byte[] data) {
        byte[] f = new byte[data.length + 6];
        f[0] = 0x5A;
        f[1] = (byte) data.length;
        f[2] = (byte) cmd;
        f[3] = (byte) mark;
        System.arraycopy(data, 0, f, 4, data.length);
        f[f.length - 2] = 0;
        f[f.length - 1] = (byte) 0xFF;
        return f;
    }

    private static int u16(byte[] d, int off) {
        return (d[off] & 0xFF) | (d[off + 1] & 0xFF) << 8;
    }

    private static byte[] ack(int cmd) {
        return frame(cmd | 0xA0, 0, new byte[0]);
    }

    private synchronized byte[][] handle(byte cmd, byte mark, byte[] data) {
        int c = cmd & 0xFF;
        int m = mark & 0xFF;
        switch (c) {
            case 0x01:
                return new byte[][]{frame(0xA1, deviceType, new byte[0])};
            case 0x02:
                return chunk(m, data);
            case 0x03:
                return new byte[][]{statusFrame()};
            case 0x04:
                if (m == 0x01) {
                    state = RUNNING;
                    speed = u16(data, 0);
                } else if (m == 0x02) {
                    state = STOPPED;
                } else if (m == 0x03) {
                    state = PAUSED;
                } else if (m == 0x04) {
                    state = RUNNING;
                }
                break;
            case 0x05:
                traces++;
                break;
            case 0x06:
                cuts++;
                break;
            case 0x07: {
                int x = (short) u16(data, 0);
                int y = (short) u16(data, 2);
                if (x == 0 && y == 0) {
                    frameX = 0;
                    frameY = 0;
                } else {
                    frameX += x;
                    frameY += y;
                }
                break;
            }
            case 0x09:
                needle += m == 0x01 ? u16(data, 0) : -u16(data, 0);
                break;
            case 0x0A:
                expectedFiles = m;
                files.clear();
                fileInfos.clear();
                uploadType = -1;
                break;
            case 0x0B: {
                byte[] info = new byte[data.length + 1];
                info[0] = mark;
                System.arraycopy(data, 0, info, 1, data.length);
                fileInfos.add(info);
                break;
            }
            case 0x0D:
                uploadType = m;
                break;
            case 0x0E:
                speed = u16(data, 0);
                break;
            case 0xAF:
                return new byte[0][];
            default:
                break;
        }
        return new byte[][]{ack(c)};
    }

    private byte[][] chunk(int mark, byte[] data) {
        int index = u16(data, 0);
        if (index == 0 || current == null) {
            current = new ByteArrayOutputStream();
        }
        current.write(data, 2, data.length - 2);
        if (mark != 0xFF) {
            return new byte[][]{ack(0x02)};
        }
        byte[] file = current.toByteArray();
        current = null;
        if (uploadType >= 0) {
            stored.add(file);
            return new byte[][]{ack(0x02)};
        }
        files.add(file);
        if (files.size() >= expectedFiles) {
            return new byte[][]{ack(0x02), frame(0x0F, 0, new byte[0])};
        }
        return new byte[][]{ack(0x02)};
    }

    private byte[] statusFrame() {
        byte[] d = new byte[17];
        d[4] = (byte) state;
        d[5] = (byte) (state >> 8);
        d[7] = (byte) speed;
        d[8] = (byte) (speed >> 8);
        return frame(0xA3, 0, d);
    }

    private void udpLoop() {
        byte[] buf = new byte[256];
        while (!udp.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                udp.receive(p);
                if ("Hello".equals(new String(p.getData(), 0, p.getLength(), "US-ASCII"))) {
                    hellos++;
                    byte[] status;
                    synchronized (this) {
                        status = statusFrame();
                    }
                    udp.send(new DatagramPacket(status, status.length, p.getSocketAddress()));
                }
            } catch (IOException e) {
                return;
            }
        }
    }

    public int getState() {
        return state;
    }

    public int getSpeed() {
        return speed;
    }

    public int getFrameX() {
        return frameX;
    }

    public int getFrameY() {
        return frameY;
    }

    public int getNeedle() {
        return needle;
    }

    public int getCuts() {
        return cuts;
    }

    public int getTraces() {
        return traces;
    }

    public int getHellos() {
        return hellos;
    }

    public synchronized List<byte[]> getFiles() {
        return new ArrayList<byte[]>(files);
    }

    public synchronized List<byte[]> getFileInfos() {
        return new ArrayList<byte[]>(fileInfos);
    }

    public synchronized List<byte[]> getStored() {
        return new ArrayList<byte[]>(stored);
    }

    public synchronized int getUploadType() {
        return uploadType;
    }
}
