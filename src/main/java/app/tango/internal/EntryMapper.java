/*
 * Implements the interface's method by casting its argument to Map.Entry and passing it to
 * MapHolder.access$4400; any other argument throws ClassCastException.
 */
package app.tango.internal;

import java.util.Map;

final class EntryMapper implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final EntryMapper INSTANCE = new EntryMapper();
    public EntryMapper() {}

    @Override
    public final Object setX(Object entry) {
        return MapHolder.access$4400((Map.Entry<?, ?>) entry);
    }
}
