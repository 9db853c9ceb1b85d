package com.lantalio.smdms;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.lantalio.smdms.amul";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "amul";

  public static final int VERSION_CODE = 34;

  public static final String VERSION_NAME = "2.18.2";

  public static final String APP_THEME = "AppThemeCoffeeColor";
}
