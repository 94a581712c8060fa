/*
 * Adapts a Receiver into the setY function shape through ReceiverAdapter.wrap; a non-Receiver
 * value fails the cast.
 */
package app.tango.o;

final class HorizontalScrollHolder implements com.welrorel.protection.functional.setSmoothScrollbarEnabled {
    public static final HorizontalScrollHolder INSTANCE = new HorizontalScrollHolder();

    @Override
    public final Object setY(Object value) {
        return ReceiverAdapter.wrap((Receiver) value);
    }

    public HorizontalScrollHolder() {
    }
}
