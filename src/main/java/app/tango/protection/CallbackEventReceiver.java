/*
 * Casts each accepted object to CallbackEvent and passes it, with the stored CallbackTarget, to
 * CallbackRelay.deliver.
 */
package app.tango.protection;

import com.welrorel.protection.functional.Receiver;

final class CallbackEventReceiver implements Receiver {
    private final CallbackTarget handler;

    public CallbackEventReceiver(CallbackTarget handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        CallbackRelay.deliver(this.handler, (CallbackEvent) obj);
    }
}
