package com.fenlelia.houston.android_experiment_sdk;

/**
 * Wrapper class for resources
 */
public final class R {
    private R() {
    }
}
