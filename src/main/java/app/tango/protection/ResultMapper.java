/*
 * Casts its input to setChildDivider, passes it to ResultFactory.dispatch in a one-element array,
 * and returns that result as setChildDivider; INSTANCE is a shared instance.
 */
package app.tango.protection;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;
import com.welrorel.protection.model.setChildDivider;

final class ResultMapper implements shouldOverrideKeyEvent {
    public ResultMapper() {
    }

    @Override
    public final Object setX(Object obj) {
        return (setChildDivider) ResultFactory.dispatch(new Object[]{(setChildDivider) obj}, -1699633547, 1699633549, (int) System.currentTimeMillis());
    }

    public static final ResultMapper INSTANCE = new ResultMapper();
}
