package com.oblera.spt.tracking.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.oblera.spt.tracking.sdk.log.SPTLog;

import java.net.URLEncoder;

/**
 * Convenience methods for inserting product information into the origin.application/@id
 * request/payload field.
 */
public class ApplicationInfo {

   /* ---------------------------------------------------------------------------------------------
    *
    * INTERNAL FIELDS
    * ---------------------------------------------------------------------------------------------
    */

  private static final String
      TAG = ApplicationInfo.class.getSimpleName();

  // A cache where the full name is stored
  private static String fullyQualifiedAppName;

  /* ---------------------------------------------------------------------------------------------
   *
   * ACCESS METHODS
   * ---------------------------------------------------------------------------------------------
   */
  /**
   * Returns the app name, as given by the application label.
   *
   * @param context once again, we need a context
   * @return name
   */
  public static String getAppName(Context context) {

    // Label lookup can fail; "noname" is then used so callers always get a non-null string.
    PackageManager pm = context.getPackageManager();
    String appName;

    try {
      android.content.pm.ApplicationInfo ai =
          pm.getApplicationInfo(context.getApplicationInfo().packageName, 0);

      // The cast assumes the label is a String; another CharSequence type would throw
      // ClassCastException.
      appName = (ai != null) ? (String) pm.getApplicationLabel(ai) : "noname";

    } catch (PackageManager.NameNotFoundException e) {

      SPTLog.d(TAG, "Found no name for package..");

      appName = "noname";
    }

    return appName;

  }


  /**
   * Return current package version code.
   */
  public static String getAppVersion(Context context) {

    String packageName = context.getPackageName();

    String packageVersion;
    try {

      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
      // Uses the integer versionCode, so version 42 becomes "42".
      packageVersion = String.valueOf(packageInfo.versionCode);

    } catch (PackageManager.NameNotFoundException e) {

      SPTLog.d(TAG, "Failed to extract version number " + e.getMessage());

      // "-1" marks an unknown version, keeping the result non-null.
      packageVersion = "-1";

    }

    return packageVersion;

  }


  /**
   * Fully qualified app name consists of the package name + the version code + the (url-encoded)
   * app name.
   *
   * @return an identifier for the app currently running (the @id field in our service)
   */
  public static String getQualifiedAppName(Context context) {

    // Computed once and cached for the process; later calls ignore their context. Not
    // synchronized, so concurrent first calls may each compute it.
    if (fullyQualifiedAppName == null) {

      // Update cache
      fullyQualifiedAppName = parseFullyQualifiedAppName(context);

    }

    return fullyQualifiedAppName;

  }


  /**
   * Builds the identifier returned by getQualifiedAppName.
   *
   * @return an identifier for the app currently running (the @id field in our service)
   */
  private static String parseFullyQualifiedAppName(Context context) {

    String pack = context.getPackageName();

    // If there's no name, just apply "noname"
    String name =
        (getAppName(context) != null) ? URLEncoder.encode(getAppName(context)) : "noname";

    String version = getAppVersion(context);

    // Example: package "com.example", code 42, label "My App" gives
    // "urn:oblera:client:com.example:42:My+App".
    return "urn:oblera:client:" + pack + ":" + version + ":" + name;

  }


}
