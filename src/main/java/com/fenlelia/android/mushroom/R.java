package com.fenlelia.android.mushroom;

/**
 * Wrapper class for resources
 */
public final class R {
    private R() {
    }
}
