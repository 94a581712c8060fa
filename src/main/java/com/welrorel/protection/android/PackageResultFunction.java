package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

import com.welrorel.protection.functional.Function;
import com.welrorel.protection.functional.Result;

final class PackageResultFunction implements Function {
    public static final PackageResultFunction INSTANCE = new PackageResultFunction();

    @Override
    public final Object apply(Object packageInfo) {
        return (Result) AppInspector.dispatch(new Object[]{(PackageInfo) packageInfo}, 1529201029, -1529201019, (int) System.currentTimeMillis());
    }

    public PackageResultFunction() {
    }
}
