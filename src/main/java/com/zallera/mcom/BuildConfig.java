/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.zallera.mcom;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.zallera.mcom";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 578;
  public static final String VERSION_NAME = "5.7.8";
  // Field from build type: debug
  // true reads the A/B config from res/raw/ab_to_client instead of the CDN (HLABConfigService).
  public static final boolean DEBUG_AB_CONFIG = false;
}
