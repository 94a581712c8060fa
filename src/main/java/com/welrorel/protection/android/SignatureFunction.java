/*
 * Adapts AppInfoCollector.access$6800 to IFunction: apply casts its argument to Signature, so any
 * other type fails with ClassCastException.
 */
package com.welrorel.protection.android;

import android.content.pm.Signature;

final class SignatureFunction implements com.welrorel.protection.functional.IFunction {
    /**
     * The class has no state, so this one instance can be reused.
     */
    public static final SignatureFunction INSTANCE = new SignatureFunction();

    @Override
    public final Object apply(Object obj) {
        return AppInfoCollector.access$6800((Signature) obj);
    }

    public SignatureFunction() {
    }
}
