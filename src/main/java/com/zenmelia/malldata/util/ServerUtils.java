package com.zenmelia.malldata.util;

/**
 * Small helpers for the data layer.
 */
public class ServerUtils {

    /** True for null and "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
