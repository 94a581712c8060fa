package com.welrorel.protection.android;

import com.welrorel.protection.functional.Receiver;

/**
 * A stateless Receiver shared through INSTANCE. It wraps each value, cast to String, in a
 * one-element array and passes it to InternalFailureException.dispatch with two fixed numbers and
 * the current time narrowed to int.
 */
final class NetworkFailureException implements Receiver {
    public static final NetworkFailureException INSTANCE = new NetworkFailureException();

    public NetworkFailureException() {}

    @Override
    public final void accept(Object value) {
        // A value that is not a String throws ClassCastException here before dispatch is called.
        com.welrorel.protection.android.InternalFailureException.dispatch(new Object[]{(String) value}, -1172017394,
                1172017395, (int) System.currentTimeMillis());
    }
}
