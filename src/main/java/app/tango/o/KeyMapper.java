/*
 * Casts its argument to String and returns KeyResolver.access$4800 of it through setX, so a
 * non-String argument throws ClassCastException.
 */
package app.tango.o;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

final class KeyMapper implements shouldOverrideKeyEvent {
    public static final KeyMapper INSTANCE = new KeyMapper();

    @Override
    public final Object setX(Object key) {
        return KeyResolver.access$4800((String) key);
    }

    public KeyMapper() {}
}
