package com.fenlelia.android.monitoring;

/**
 *  Wrapper class for resources
 */
public final class R {
    private R() {
    }
}
