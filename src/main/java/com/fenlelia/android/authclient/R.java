package com.fenlelia.android.authclient;

/**
 * Wrapper class for resources
 */
public final class R {
    private R() {
    }
}
