package com.fenlelia.android.abtesting;

/**
 * Wrapper class for resources
 */
public final class R {
    private R() {
    }
}
