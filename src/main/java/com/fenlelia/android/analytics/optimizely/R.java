package com.fenlelia.android.analytics.optimizely;

/**
 * Wrapper class for resources
 */
public final class R {
    private R() {
    }
}
