/*
 * Adapts a Byte to ValueConverters.access$4400 through the setX callback, with INSTANCE as one
 * ready-made reusable mapper.
 */
package app.tango.protection;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

/**
 * Maps {@link Byte} inputs through {@link ValueConverters}.
 */
final class ByteMapper implements shouldOverrideKeyEvent {

    public static final ByteMapper INSTANCE = new ByteMapper();

    public ByteMapper() {
    }

    @Override
    public Object setX(Object b) { return ValueConverters.access$4400((Byte) b); }
}
