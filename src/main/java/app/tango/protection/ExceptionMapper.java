/*
 * Casts its input to ProtectionException, passes it in a one-element array to
 * ResultFactory.dispatch, and returns the result as setChildDivider; INSTANCE is a shared,
 * stateless instance.
 */
package app.tango.protection;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;
import com.welrorel.protection.model.ProtectionException;
import com.welrorel.protection.model.setChildDivider;

final class ExceptionMapper implements shouldOverrideKeyEvent {
    public ExceptionMapper() {
    }

    @Override
    public final Object setX(Object obj) {
        return (setChildDivider) ResultFactory.dispatch(new Object[]{(ProtectionException) obj}, -740502340, 740502344, (int) System.currentTimeMillis());
    }

    public static final ExceptionMapper INSTANCE = new ExceptionMapper();
}
