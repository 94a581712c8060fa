package com.welrorel.protection.android;

import app.tango.internal.Options;

final class CoordinatorRunnable implements Runnable {
    private final Options options;
    private final Coordinator owner;

    public CoordinatorRunnable(Coordinator owner, Options options) {
        this.owner = owner;
        this.options = options;
    }

    @Override
    public final void run() {
        Coordinator.access$4300(this.owner, this.options);
    }
}
