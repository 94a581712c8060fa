package com.welrorel.protection.android;

import android.content.Context;

import app.tango.internal.Settings;

import com.welrorel.protection.functional.Producer;

final class SettingsProducer implements Producer {
    private final Context context;
    private final Settings settings;

    public SettingsProducer(Settings settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public final Object produce() {
        return AppInspector.access$5100(this.settings, this.context);
    }
}
