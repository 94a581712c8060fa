package com.oblera.spt.tracking.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.oblera.spt.tracking.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "playservices_11_0_1";
  public static final int VERSION_CODE = 1401;
  public static final String VERSION_NAME = "5.1.0_playservices_11_0_1";
}
