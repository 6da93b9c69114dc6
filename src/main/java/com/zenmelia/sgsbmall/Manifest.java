/*
 * Holds the custom permission name declared for push messages to this package.
 */
package com.zenmelia.sgsbmall;

public final class Manifest {
  public static final class permission {
    /**
     * For JPush
     */
    public static final String JPUSH_MESSAGE = "com.zenmelia.sgsbmall.permission.JPUSH_MESSAGE";
  }
}
