/*
 * Singleton adapter that lets a Collection be used where the shouldOverrideKeyEvent function
 * interface is expected; it casts the argument and returns CollectionProcessor.access$5300's
 * result.
 */
package app.tango.internal;

import java.util.Collection;

final class CollectionMapping implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final CollectionMapping INSTANCE = new CollectionMapping();

    // shouldOverrideKeyEvent
    @Override
    public final Object setX(Object obj) {
        return CollectionProcessor.access$5300((Collection) obj);
    }

    public CollectionMapping() {
    }
}
