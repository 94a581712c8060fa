/*
 * Shared adapter whose protection method casts its argument to Signature[], passes it to
 * removeErrorHandler.access$5800 and returns that result; any other argument type throws
 * ClassCastException.
 */
package com.welrorel.protection.android;

import android.content.pm.Signature;

final class ProtectionException implements com.welrorel.protection.functional.access$100 {

   public static final ProtectionException ErrorHandler = new ProtectionException();


    public ProtectionException() {
    }

    @Override
    public final Object protection(Object signatures) {
        return removeErrorHandler.access$5800((Signature[])signatures);
    }
}
