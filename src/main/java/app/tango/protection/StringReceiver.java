/*
 * Adapts a ReceiverBuilder into a Receiver that casts each accepted object to String and hands
 * both to StringReceivers.
 */
package app.tango.protection;

final class StringReceiver implements com.welrorel.protection.functional.Receiver {
    private final ReceiverBuilder target;

    public StringReceiver(ReceiverBuilder target) {
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        StringReceivers.access$4300(this.target, (String) o);
    }
}
