/*
 * Casts its input to StateHolder and returns ResultFactory.fromState for it; INSTANCE is a shared
 * instance.
 */
package app.tango.protection;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

final class StateMapper implements shouldOverrideKeyEvent {
    public static final StateMapper INSTANCE = new StateMapper();

    public StateMapper() {
    }

    @Override
    public final Object setX(Object obj) {
        return ResultFactory.fromState((StateHolder) obj);
    }
}
