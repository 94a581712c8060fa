package com.zaltafen.app.base.utils;

public final class Objects {

    private Objects() {
    }

    /** Returns the reference, failing with a NullPointerException when it is null. */
    public static <T> T requireNonNull(T reference) {
        // The JDK method throws a NullPointerException that carries no message.
        return java.util.Objects.requireNonNull(reference);
    }
}
