/*
 * A function object whose setX casts its argument to Iterable and returns
 * setContentInsetsAbsolute.access$3800 of it; one shared instance.
 */
package app.tango.o;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

final class handleToken implements shouldOverrideKeyEvent {
    public static final handleToken setOnFocusChangeListener = new handleToken();

    public handleToken() {
    }

    @Override
    public final Object setX(Object obj) {
        return setContentInsetsAbsolute.access$3800((Iterable) obj);
    }
}
