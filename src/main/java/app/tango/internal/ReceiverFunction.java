/*
 * Singleton function adapter that casts its argument to Receiver and returns whatever
 * ReceiverSupport.convert gives for it.
 */
package app.tango.internal;

final class ReceiverFunction implements com.welrorel.protection.functional.setSmoothScrollbarEnabled {
    public static final ReceiverFunction INSTANCE = new ReceiverFunction();

    // setSmoothScrollbarEnabled
    @Override
    public final Object setY(Object obj) {
        return ReceiverSupport.convert((Receiver) obj);
    }

    public ReceiverFunction() {
    }
}
