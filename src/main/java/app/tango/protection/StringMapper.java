/*
 * Adapts a String to ValueConverters.access$6000 through the setX callback; a non-String input
 * fails the cast with ClassCastException.
 */
package app.tango.protection;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

/**
 * Maps {@link String} inputs through {@link ValueConverters}.
 */
final class StringMapper implements shouldOverrideKeyEvent {

    public static final StringMapper INSTANCE = new StringMapper();

    public StringMapper() {
    }

    @Override
    public Object setX(Object input) {
        return ValueConverters.access$6000((String) input);
    }
}
