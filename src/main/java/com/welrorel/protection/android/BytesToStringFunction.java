/*
 * Converts a byte array to a String through ByteEncoder.dispatch. The array is wrapped in a
 * one-element argument array, and the reply is cast to String.
 */
package com.welrorel.protection.android;

import app.tango.common.ByteEncoder;
import com.welrorel.protection.functional.Function;

final class BytesToStringFunction implements Function {
    public static final BytesToStringFunction INSTANCE = new BytesToStringFunction();

    public BytesToStringFunction() {
    }

    @Override
    public final Object apply(Object bytes) {
        // Casting the current time in milliseconds to int wraps it around, so the last argument
        // may be negative.
        return (String) ByteEncoder.dispatch(new Object[]{(byte[]) bytes},  -85880431, 85880431, (int) System.currentTimeMillis());
    }
}
