/*
 * Function that unboxes a Long and returns ValueFactory.fromLong of it; any other type fails the
 * cast.
 */
package app.tango.o;

final class LongToObject implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final LongToObject INSTANCE = new LongToObject();

    @Override
    public final Object setX(Object value) {
        return ValueFactory.fromLong((Long) value);
    }

    public LongToObject() {
    }
}
