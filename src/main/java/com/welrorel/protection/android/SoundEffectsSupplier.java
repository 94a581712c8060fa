package com.welrorel.protection.android;

import app.tango.common.DataSource;

/**
 * Supplier that defers reading the sound-effects data source until get() is called, instead of
 * reading it at construction time.
 */
final class SoundEffectsSupplier implements com.welrorel.protection.functional.Supplier {
    private final DataSource soundEffects;

    public SoundEffectsSupplier(DataSource soundEffects) {
        this.soundEffects = soundEffects;
    }

    @Override
    public final Object get() {
        return DataCollector.access$4600(soundEffects);
    }
}
