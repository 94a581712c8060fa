/*
 * Stateless single-instance adapter that casts the incoming object to a byte array and returns
 * whatever ByteArrays.convert makes of it.
 */
package app.tango.o;

final class ByteArrayConverter implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    public static final ByteArrayConverter INSTANCE = new ByteArrayConverter();

    public ByteArrayConverter() {
    }

    @Override // com.welrorel.protection.functional.shouldOverrideKeyEvent
    public final Object setX(Object obj) {
        return ByteArrays.convert((byte[]) obj);
    }
}
