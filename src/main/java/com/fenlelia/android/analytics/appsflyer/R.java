package com.fenlelia.android.analytics.appsflyer;

/**
 * Wrapper class for resources
 */
public final class R {
    private R() {
    }
}
