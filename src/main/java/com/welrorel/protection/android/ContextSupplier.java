/*
 * Forwards the captured Context to Controller.access$4900 each time provide is called and returns
 * whatever that call gives.
 */
package com.welrorel.protection.android;

import android.content.Context;

import com.welrorel.protection.functional.Provider;

final class ContextSupplier implements Provider {
    private final Context context;

    public ContextSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object provide() {
        return Controller.access$4900(context);
    }
}
