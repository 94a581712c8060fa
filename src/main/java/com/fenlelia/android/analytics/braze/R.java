package com.fenlelia.android.analytics.braze;

/**
 * Wrapper class for resources
 */
public final class R {
    private R() {
    }
}
