/*
 * Holds shared constants: a database file name and two environment codes.
 */
package com.zenmelia.malldata.util;

public class EnvConstant {
    public final static String DB_NAME = "sgsb.db";
    public final static int DEMO = 0;// 演示
    public final static int PROI = 1;// 正式
}
