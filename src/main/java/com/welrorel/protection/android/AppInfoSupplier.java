/*
 * Defers work on one ApplicationInfo: get passes the stored info and function to
 * AppInfoCollector.access$6400 and returns that result unchanged.
 */
package com.welrorel.protection.android;

import android.content.pm.ApplicationInfo;

final class AppInfoSupplier implements com.welrorel.protection.functional.ISupplier {
    private final ApplicationInfo appInfo;
    private final com.welrorel.protection.functional.IFunction function;

    @Override
    public final Object get() {
        return AppInfoCollector.access$6400(this.appInfo, this.function);
    }

    /**
     * Both arguments are stored as given, and the delegated call runs again on every get.
     */
    public AppInfoSupplier(ApplicationInfo applicationInfo, com.welrorel.protection.functional.IFunction iFunction) {
        this.appInfo = applicationInfo;
        this.function = iFunction;
    }
}
