package com.fenlelia.android.analytics;

/**
 * Wrapper class for resources
 */
public final class R {
    private R() {
    }
}
