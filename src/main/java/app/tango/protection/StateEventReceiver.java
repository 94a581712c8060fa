/*
 * Casts each accepted object to StateEvent and hands it to StateHolder.consume; INSTANCE holds no
 * state.
 */
package app.tango.protection;

import com.welrorel.protection.functional.Receiver;

final class StateEventReceiver implements Receiver {
    public static final StateEventReceiver INSTANCE = new StateEventReceiver();

    public StateEventReceiver() {
    }

    @Override
    public final void accept(Object obj) {
        StateHolder.consume((StateEvent) obj);
    }
}
