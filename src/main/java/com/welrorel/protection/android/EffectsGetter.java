package com.welrorel.protection.android;

import app.tango.common.DataSource;

/**
 * Producer that reads the effects data source through DataCollector each time produce() is called,
 * so no value is cached.
 */
final class EffectsGetter implements com.welrorel.protection.functional.Producer {
    private final DataSource effects;

    public EffectsGetter(DataSource effects) {
        this.effects = effects;
    }

    @Override
    public final Object produce() {
        return DataCollector.access$3800(this.effects);
    }
}
