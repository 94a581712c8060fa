/*
 * A function object whose setX casts its argument to String and returns isDaemon.access$3800 of
 * it; setX holds a shared instance.
 */
package app.tango.o;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

final class getSystemResourceAsStream implements shouldOverrideKeyEvent {
    public static final getSystemResourceAsStream setX = new getSystemResourceAsStream();

    public getSystemResourceAsStream() {
    }

    @Override
    public final Object setX(Object obj) {
        return isDaemon.access$3800((String) obj);
    }
}
