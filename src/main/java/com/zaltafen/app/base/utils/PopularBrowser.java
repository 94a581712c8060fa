/*
 * Finds which of a fixed list of well-known browser apps is installed, checking them in order of
 * preference and returning the first match's package name, or null when none is present.
 */
package com.zaltafen.app.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class PopularBrowser {

    /**
     * Order matters: the lookup returns the earliest installed entry, so Chrome wins over Firefox
     * whenever both are present.
     */
    private static List<String> browsers = new ArrayList<>();

    static {
        browsers.add("com.android.chrome");
        browsers.add("org.mozilla.firefox");
        browsers.add("com.opera.browser");
        browsers.add("com.UCMobile.intl");
    }

    @Nullable
    public static String getMostPopularBrowserInstalledPackage(Context context) {

        for (String packageName : browsers) {
            if (isPackageInstalled(context, packageName)) {
                return packageName;
            }
        }

        return null;
    }

    private static boolean isPackageInstalled(Context context, String packageName) {
        boolean installed = false;

        PackageManager packageManager = context.getPackageManager();

        // The package manager reports a missing package by throwing, so reaching the next line
        // without an exception is the only path to true.
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException ignored) {}

        return installed;
    }

}
