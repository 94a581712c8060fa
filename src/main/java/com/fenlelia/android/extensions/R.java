package com.fenlelia.android.extensions;

/**
 * Wrapper class for resources
 */
public final class R {
    private R() {
    }
}
