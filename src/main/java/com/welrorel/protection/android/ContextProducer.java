package com.welrorel.protection.android;

import android.content.Context;

import com.welrorel.protection.functional.Producer;

final class ContextProducer implements Producer {
    private final Context context;

    public ContextProducer(Context context) {
        this.context = context;
    }

    @Override
    public final Object produce() {
        return Coordinator.access$4600(this.context);
    }
}
