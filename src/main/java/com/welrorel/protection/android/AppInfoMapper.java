/*
 * Adapts a PackageInfo to the Function interface by casting the argument and passing it to
 * DeviceDataCollector.access$5800, returning that call's result unchanged.
 */
package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

import com.welrorel.protection.functional.Function;

final class AppInfoMapper implements Function {
    public static final AppInfoMapper INSTANCE = new AppInfoMapper();

    public AppInfoMapper() {
    }

    @Override
    public final Object apply(Object info) {
        return DeviceDataCollector.access$5800((PackageInfo) info);
    }
}
