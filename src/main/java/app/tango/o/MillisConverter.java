/*
 * Converts any Number given in the configured TimeUnit to milliseconds as a boxed Long.
 * longValue() drops fractions first, and toMillis saturates on overflow.
 */
package app.tango.o;

import java.util.concurrent.TimeUnit;

final class MillisConverter implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    private final TimeUnit unit;

    @Override
    public final Object setX(Object value) {
        return unit.toMillis(((Number) value).longValue());
    }

    public MillisConverter(TimeUnit unit) {
        this.unit = unit;
    }
}
