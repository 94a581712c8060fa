/*
 * Adapts a ProtectionSession to the Receiver interface: each accepted object is cast to
 * setFilterTouchesWhenObscured and handed, with the session, to SessionController.access$3800.
 */
package app.tango.protection;

final class ControllerReceiver implements com.welrorel.protection.functional.Receiver {
    private final  ProtectionSession session;

    @Override // com.welrorel.protection.functional.Receiver
    public final void accept(Object obj) {
        SessionController.access$3800(this.session, (com.welrorel.protection.model.setFilterTouchesWhenObscured) obj);
    }

    public ControllerReceiver(ProtectionSession session) {
        this.session = session;
    }
}
