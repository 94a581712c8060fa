/*
 * Adapts a ProtectionSession to the Receiver interface: each accepted object is cast to
 * setAlwaysDrawnWithCacheEnabled and handed, with the session, to SessionMonitor.access$4400.
 */
package app.tango.protection;

final class MonitorReceiver implements com.welrorel.protection.functional.Receiver {
    private final  ProtectionSession session;

    @Override // com.welrorel.protection.functional.Receiver
    public final void accept(Object obj) {
        SessionMonitor.access$4400(this.session, (com.welrorel.protection.model.setAlwaysDrawnWithCacheEnabled) obj);
    }

    public MonitorReceiver(ProtectionSession session) {
        this.session = session;
    }
}
