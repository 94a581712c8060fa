/*
 * Adapts a ReceiverBuilder into a Receiver that casts each accepted object to setTextAlignment and
 * passes it, with the builder, to AlignmentReceivers.
 */
package app.tango.protection;

final class AlignmentReceiver implements com.welrorel.protection.functional.Receiver {
    private final ReceiverBuilder target;

    public AlignmentReceiver(ReceiverBuilder target) {
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        AlignmentReceivers.access$3800(this.target, (com.welrorel.protection.model.setTextAlignment) o);
    }
}
