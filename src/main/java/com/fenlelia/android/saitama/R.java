package com.fenlelia.android.saitama;

/**
 * Wrapper class for resources
 */
public final class R {
    private R() {
    }
}
