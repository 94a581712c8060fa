package com.welrorel.protection.android;

import android.content.pm.Signature;

import com.welrorel.protection.functional.Function;

final class SignaturesFunction implements Function {
    public static final SignaturesFunction INSTANCE = new SignaturesFunction();

    @Override
    public final Object apply(Object signs) {
        return AppInspector.access$7300((Signature[]) signs);
    }

    public SignaturesFunction() {
    }
}
