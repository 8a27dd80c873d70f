/*
 * Fixed build flags for this library: a release build with debugging off, plus its package name
 * and version string.
 */
package cn.com.broadlink.sdk;

/**
 * Build configuration of the SDK library.
 */
public final class SdkBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cn.com.broadlink.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.18.10";
}
