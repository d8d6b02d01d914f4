package com.dorrivio.agecalculator;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.papaya.next.anniversary.calculator";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "papayaanniversary";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "1.7";
}
