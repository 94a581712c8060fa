package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

import com.welrorel.protection.functional.Function;

final class PackageLongFunction implements Function {
    public static final PackageLongFunction INSTANCE = new PackageLongFunction();

    @Override
    public final Object apply(Object packageInfo) {
        return (Long) AppInspector.dispatch(new Object[]{(PackageInfo) packageInfo}, -997935523, 997935529, (int) System.currentTimeMillis());
    }

    public PackageLongFunction() {
    }
}
