package com.oblera.shared.events.util;

import com.oblera.shared.events.log.SPTLog;

/**
 * Static checks that throw on failure and otherwise return the checked value.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf accepts a null message and turns it into "null".
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * True when reference is null, after logging message at debug level.
     */
    public static boolean isNull(Object reference, String tag, String message, SPTLog logger) {
        // Nothing is logged for a non-null reference. logger must be non-null when reference is
        // null.
        if (reference == null) {
            logger.d(tag, message);
            return true;
        }
        return false;
    }
}
