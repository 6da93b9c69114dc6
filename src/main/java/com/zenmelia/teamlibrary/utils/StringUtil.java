package com.zenmelia.teamlibrary.utils;

/**
 * Number parsing and byte formatting.
 */
public class StringUtil {

    /**
     * Two hex digits per byte, separated by spaces.
     */
    public static String toHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02x", data[i] & 0xFF));
        }
        return sb.toString();
    }

    /**
     * Signed 16-bit value at off; little is true for little-endian.
     */
    public static int parseIntForWord(byte[] data, int off, boolean little) {
        return (short) readBytes(data, off, 2, little);
    }

    /**
     * 32-bit value at off; little is true for little-endian. A shorter array gives the signed
     * value of the bytes it has.
     */
    public static int parseIntForDWord(byte[] data, int off, boolean little) {
        int n = Math.min(4, data.length - off);
        int value = readBytes(data, off, n, little);
        int shift = 32 - 8 * n;
        return (value << shift) >> shift;
    }

    private static int readBytes(byte[] data, int off, int n, boolean little) {
        int value = 0;
        for (int i = 0; i < n; i++) {
            int b = data[off + (little ? n - 1 - i : i)] & 0xFF;
            value = (value << 8) | b;
        }
        return value;
    }

    /**
     * Unsigned big-endian value of len bytes at off.
     */
    public static int parseInt(byte[] data, int off, int len) {
        return readBytes(data, off, len, false);
    }

    public static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return (int) parseDouble(s);
        }
    }

    public static float parseFloat(String s) {
        return (float) parseDouble(s);
    }

    public static double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * True when s is made of digits only.
     */
    public static boolean isNO(String s) {
        return s != null && s.matches("[0-9]+");
    }

    /**
     * URL head for image loading: 1 a web address, 2 a local file.
     */
    public static String getFileUrlHead(int type) {
        return type == 2 ? "file://" : "http://";
    }
}
