/*
 * Extracts a String from a PackageInfo by calling DeviceDataCollector.dispatch with the info
 * wrapped in a one-element array and a fixed key pair, then casting the reply to String.
 */
package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

import com.welrorel.protection.functional.Function;

final class PackageNameFunction implements Function {
    public static final PackageNameFunction INSTANCE = new PackageNameFunction();

    public PackageNameFunction() {
    }

    @Override
    public final Object apply(Object packageInfo) {
        return (String) DeviceDataCollector.dispatch(new Object[]{(PackageInfo) packageInfo}, 1759309412, -1759309408, (int) System.currentTimeMillis());
    }
}
