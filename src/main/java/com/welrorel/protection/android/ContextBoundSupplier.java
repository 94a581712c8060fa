/*
 * Holds a DataSource and a Context, and on each provide call passes both to
 * DeviceDataCollector.access$6700. The call therefore runs lazily and again on every provide
 * rather than once.
 */
package com.welrorel.protection.android;

import android.content.Context;

import app.tango.common.DataSource;
import com.welrorel.protection.functional.Provider;

final class ContextBoundSupplier implements Provider {
    private final DataSource source;
    private final Context context;

    public ContextBoundSupplier(DataSource source, Context context) {
        this.source = source;
        this.context = context;
    }

    @Override
    public final Object provide() {
        return DeviceDataCollector.access$6700(source, context);
    }
}
