/*
 * Adapts the one-argument setX method of shouldOverrideKeyEvent to Operations.access$6500, casting
 * its argument to String first.
 */
package app.tango.o;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

final class StringKeyFunction implements shouldOverrideKeyEvent {
    public static final StringKeyFunction INSTANCE = new StringKeyFunction();

    public StringKeyFunction() {
    }

    @Override
    public final Object setX(Object value) {
        return Operations.access$6500((String) value);
    }
}
