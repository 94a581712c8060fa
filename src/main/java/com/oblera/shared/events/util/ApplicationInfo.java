package com.oblera.shared.events.util;

/**
 * Log tag for messages about the host application's package information.
 */
public final class ApplicationInfo {
    public static final String TAG = ApplicationInfo.class.getSimpleName();

    /**
     * The class only holds a tag and is never instantiated.
     */
    private ApplicationInfo() {
    }
}
