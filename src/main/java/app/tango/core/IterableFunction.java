/*
 * Adapts the single-argument function interface by casting its argument to Iterable and returning
 * the result of IterableMappers.access$6400.
 */
package app.tango.core;

final class IterableFunction implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final IterableFunction INSTANCE = new IterableFunction();

    public IterableFunction() {
    }

    @Override // com.welrorel.protection.functional.shouldOverrideKeyEvent
    public final Object setX(Object obj) {
        return IterableMappers.access$6400((Iterable) obj);
    }
}
