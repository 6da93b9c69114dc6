/*
 * Constant flag that decides whether demo content is shown; it is set to false.
 */
package com.zenmelia.sgsbmall.util;

public class DemoIndicator {

    public static final boolean IS_SHOW_DEMO = false;

}
