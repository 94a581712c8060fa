package com.welrorel.protection.android;

import app.tango.common.DataSource;

/**
 * Supplier that combines the effects data source with another supplier by way of DataCollector
 * each time get() is called.
 */
final class CombinedSupplier implements com.welrorel.protection.functional.Supplier {

    private final DataSource effects;
    private final com.welrorel.protection.functional.Supplier supplier;

    @Override
    public final Object get() {
        return DataCollector.access$4300(effects, supplier);
    }

    public CombinedSupplier(DataSource effects, com.welrorel.protection.functional.Supplier supplier) {
        this.effects = effects;
        this.supplier = supplier;
    }
}
