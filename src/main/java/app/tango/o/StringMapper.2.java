/*
 * Adapts StringConverter.access$6300 to a one-argument function, casting the Object input to
 * String.
 */
package app.tango.o;

final class StringMapper implements com.welrorel.protection.functional.shouldOverrideKeyEvent {

    public static final StringMapper INSTANCE = new StringMapper();

    @Override
    public final Object setX(Object value) {
        return StringConverter.access$6300(((String) value));
    }

    public StringMapper() {}
}
