/*
 * Adapts the single-argument function interface by casting its argument to String and returning
 * the result of StringMappers.access$5300.
 */
package app.tango.core;

final class StringFunction implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final StringFunction INSTANCE = new StringFunction();

    public StringFunction() {
    }

    @Override // com.welrorel.protection.functional.shouldOverrideKeyEvent
    public final Object setX(Object obj) {
        return StringMappers.access$5300((String) obj);
    }
}
