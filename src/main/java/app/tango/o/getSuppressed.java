/*
 * A function object whose setX casts its argument to setBackgroundTintMode and returns
 * isDaemon.access$5400 of it; one shared instance.
 */
package app.tango.o;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

final class getSuppressed implements shouldOverrideKeyEvent {
    public static final getSuppressed setNavigationOnClickListener = new getSuppressed();

    public getSuppressed() {
    }

    @Override
    public final Object setX(Object obj) {
        return isDaemon.access$5400((setBackgroundTintMode) obj);
    }
}
