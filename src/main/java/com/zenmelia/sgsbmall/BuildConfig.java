package com.zenmelia.sgsbmall;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenmelia.sgsbmall";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product_sgsb_mall";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "2.0.2";
}
