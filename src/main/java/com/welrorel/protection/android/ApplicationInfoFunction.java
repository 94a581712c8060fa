/*
 * Wraps DeviceDataCollector.access$5500 as a Function. apply casts its argument to
 * ApplicationInfo, so any other type fails with ClassCastException, and it returns the call's
 * result as is.
 */
package com.welrorel.protection.android;

import android.content.pm.ApplicationInfo;

import com.welrorel.protection.functional.Function;

final class ApplicationInfoFunction implements Function {
    public static final ApplicationInfoFunction INSTANCE = new ApplicationInfoFunction();

    public ApplicationInfoFunction() {
    }

    @Override
    public final Object apply(Object applicationInfo) {
        return DeviceDataCollector.access$5500((ApplicationInfo) applicationInfo);
    }
}
