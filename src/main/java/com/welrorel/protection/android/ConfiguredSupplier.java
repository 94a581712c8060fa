/*
 * Defers DeviceDataCollector.collectWithConfig until provide is called. The source and config
 * captured at construction are reused unchanged on every call.
 */
package com.welrorel.protection.android;

import app.tango.common.DataSource;
import com.welrorel.protection.functional.Provider;

final class ConfiguredSupplier implements Provider {
    private final DataSource source;
    private final Object config;

    public ConfiguredSupplier(DataSource source, Object config) {
        this.source = source;
        this.config = config;
    }

    @Override
    public final Object provide() {
        return DeviceDataCollector.collectWithConfig(source, config);
    }
}
