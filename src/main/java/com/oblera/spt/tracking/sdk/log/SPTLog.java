package com.oblera.spt.tracking.sdk.log;

/**
 * Static logging used by the older SDK classes; writes through SPTLogContainer.logger.
 */
public final class SPTLog {

    private SPTLog() {
    }

    /**
     * Returns whatever the container's logger returns for the debug call.
     */
    public static int d(String tag, String msg) {
        return SPTLogContainer.logger.d(tag, msg);
    }
}
