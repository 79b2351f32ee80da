package com.quareno.sf.business;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.quareno.sf.business";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 21;
  public static final String VERSION_NAME = "1.4.0";
  public static final boolean IS_HERMES_ENABLED = true;
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
  public static final String ENV = "production";
}
