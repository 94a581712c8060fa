/*
 * Reads an Integer from a PackageInfo through DeviceDataCollector.dispatch. It wraps the info the
 * same way PackageNameFunction does but uses a different fixed key pair, then casts the reply to
 * Integer.
 */
package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

import com.welrorel.protection.functional.Function;

final class VersionCodeFunction implements Function {
    public static final VersionCodeFunction INSTANCE = new VersionCodeFunction();

    public VersionCodeFunction() {
    }

    @Override
    public final Object apply(Object packageInfo) {
        return (Integer) DeviceDataCollector.dispatch(new Object[]{(PackageInfo) packageInfo}, 434652991, -434652983, (int) System.currentTimeMillis());
    }
}
