/*
 * Reads the running app's label and manifest version code from the PackageManager and joins them
 * with the package name into colon-separated identifiers. getAppName and getAppVersion each fall
 * back to a placeholder ("noname" or "-1") when the package lookup fails. getAppIdVersionName and
 * parseFullyQualifiedAppName build the same three-part string, and the second adds a prefix.
 * getQualifiedAppName computes that prefixed form once and keeps it in a static field.
 */
package com.oblera.spt.tracking.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.oblera.spt.tracking.sdk.log.SPTLogContainer;

import java.net.URLEncoder;

public class ApplicationInfoHelper {

    /**
     * Filled on the first call to getQualifiedAppName and reused afterwards, so later calls ignore
     * the Context they are passed.
     */
    private static String fullyQualifiedAppName;


    /**
     * This retrieves the app name, Android style
     * (e.g. "test app" on emulator)
     *
     * If it fails, it returns "noname"
     */
    @android.support.annotation.NonNull
    public static String getAppName(Context context) {

        final PackageManager packageManager = context.getPackageManager();
        final String appPackageName = context.getApplicationInfo().packageName;

        String appName;
        try {
            ApplicationInfo ai = packageManager.getApplicationInfo(appPackageName, 0);

            if (ai != null) {
                // The label comes back as a CharSequence and is cast to String.
                appName = (String) packageManager.getApplicationLabel(ai);
            } else {
                appName = "noname";
            }

        } catch (PackageManager.NameNotFoundException e) {
            SPTLogContainer.logger.d(com.oblera.shared.events.util.ApplicationInfo.TAG, "Found no name for package..");
            appName = "noname";
        }

        return appName;
    }


    /**
     * This retrieves the version code as taken from the app manifest
     *    (NOT the version name!)
     */
    public static String getAppVersion(Context context) {
        final String appPackageName = context.getPackageName();
        // Stays -1 when the package lookup throws, so callers receive the string "-1".
        int appVersion = -1;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(appPackageName,0);
            appVersion = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            SPTLogContainer.logger.d(com.oblera.shared.events.util.ApplicationInfo.TAG, "Failed to extract version " + e.getMessage());
        }

        return String.valueOf(appVersion);
    }



    public static String getAppIdVersionName(Context context) {
        String packageName = context.getPackageName();
        // URL-encoding the label keeps spaces and colons out of the joined string, e.g. "test app"
        // becomes "test+app", giving "<package>:<versionCode>:test+app".
        String appName = URLEncoder.encode(ApplicationInfoHelper.getAppName(context));
        String appVersion = ApplicationInfoHelper.getAppVersion(context);

        return packageName + ":" + appVersion + ":" + appName;
    }

    @Deprecated
    public static String getQualifiedAppName(Context context) {
        if (fullyQualifiedAppName == null) {
            fullyQualifiedAppName = parseFullyQualifiedAppName(context);
        }
        return fullyQualifiedAppName;
    }


    private static String parseFullyQualifiedAppName(Context context) {
        String packageName = context.getPackageName();
        String appName = URLEncoder.encode(ApplicationInfoHelper.getAppName(context));
        String appVersion = ApplicationInfoHelper.getAppVersion(context);

        // Same three parts as getAppIdVersionName, with the "sdrn:oblera:client:" prefix added.
        return "sdrn:oblera:client:" + packageName + ":" + appVersion + ":" + appName;
    }



}
