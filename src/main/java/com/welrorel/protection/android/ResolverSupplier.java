/*
 * Captures a DataSource and a ContentResolver, and on every get hands both to
 * DeviceDataCollector.access$6500. Nothing is cached, so each get repeats that call.
 */
package com.welrorel.protection.android;

import android.content.ContentResolver;

import app.tango.common.DataSource;
import com.welrorel.protection.functional.Supplier;

final class ResolverSupplier implements Supplier {
    private final DataSource source;
    private final ContentResolver resolver;

    public ResolverSupplier(DataSource source, ContentResolver resolver) {
        this.source = source;
        this.resolver = resolver;
    }

    @Override
    public final Object get() {
        return DeviceDataCollector.access$6500(source, resolver);
    }
}
