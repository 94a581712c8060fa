/*
 * A function object whose setX casts its argument to Integer and returns
 * setOnScrollChangeListener.access$6200 of it; one shared instance.
 */
package app.tango.o;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

final class getStackTrace implements shouldOverrideKeyEvent {
    public static final getStackTrace setOnFocusChangeListener = new getStackTrace();

    public getStackTrace() {
    }

    @Override
    public final Object setX(Object obj) {
        return setOnScrollChangeListener.access$6200((Integer) obj);
    }
}
