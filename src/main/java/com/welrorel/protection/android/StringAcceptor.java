package com.welrorel.protection.android;

import com.welrorel.protection.functional.Receiver;

/**
 * Receiver that casts each value to String before handing it to StringSink. A value that is not a
 * String throws ClassCastException.
 */
final class StringAcceptor implements Receiver {
    public static final StringAcceptor INSTANCE = new StringAcceptor();

    @Override
    public final void accept(Object obj) {
        app.tango.common.StringSink.dispatch(new Object[]{(String) obj}, 1805391828,
                -1805391828, (int) System.currentTimeMillis());
    }

    public StringAcceptor() {
    }
}
