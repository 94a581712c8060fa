/*
 * Pairs another Supplier with a DataSource. On each get it passes both to
 * DeviceDataCollector.access$4400 and returns the result of that call.
 */
package com.welrorel.protection.android;

import app.tango.common.DataSource;
import com.welrorel.protection.functional.Supplier;

final class ResourceSupplier implements Supplier {
    private final DataSource source;
    private final Supplier supplier;

    public ResourceSupplier(DataSource source, Supplier supplier) {
        this.source = source;
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        return DeviceDataCollector.access$4400(source, supplier);
    }
}
