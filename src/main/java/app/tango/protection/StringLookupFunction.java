/*
 * Shared stateless function that casts its input to String and returns StringLookups.access$5200
 * for it.
 */
package app.tango.protection;

final class StringLookupFunction implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final StringLookupFunction INSTANCE = new StringLookupFunction();

    public StringLookupFunction() {}

    @Override
    public final Object setX(Object input) {
        return StringLookups.access$5200((String) input);
    }
}
