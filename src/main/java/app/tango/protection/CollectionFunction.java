/*
 * Stateless function object that casts its argument to a Collection and returns the result of
 * CollectionSupport.access$3800 for it; INSTANCE is a shared instance.
 */
package app.tango.protection;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

import java.util.Collection;

final class CollectionFunction implements shouldOverrideKeyEvent {
    public static final CollectionFunction INSTANCE = new CollectionFunction();

    public CollectionFunction() {
    }

    @Override
    public final Object setX(Object it) {
        return CollectionSupport.access$3800((Collection) it);
    }
}
