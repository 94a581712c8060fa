/*
 * Defers a DeviceDataCollector.access$5300 call on a fixed DataSource and Context until provide is
 * invoked. The call is repeated on each invocation, and its result is returned unchanged.
 */
package com.welrorel.protection.android;

import android.content.Context;

import app.tango.common.DataSource;
import com.welrorel.protection.functional.Provider;

final class SourceContextSupplier implements Provider {
    private final DataSource source;
    private final Context context;

    public SourceContextSupplier(DataSource source, Context context) {
        this.source = source;
        this.context = context;
    }

    @Override
    public final Object provide() {
        return DeviceDataCollector.access$5300(source, context);
    }
}
