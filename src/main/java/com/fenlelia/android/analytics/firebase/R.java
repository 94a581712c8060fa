package com.fenlelia.android.analytics.firebase;

/**
 * Wrapper class for resources
 */
public final class R {
    private R() {
    }
}
