/*
 * Stateless function whose setX casts its argument to setLayoutDirection, passes it to
 * ModelSupport.access$4300 and returns the result; INSTANCE is a shared instance.
 */
package app.tango.internal;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;
import com.welrorel.protection.model.setLayoutDirection;

final class ModelTextFunction implements shouldOverrideKeyEvent {
    public static final ModelTextFunction INSTANCE = new ModelTextFunction();

    @Override
    public final Object setX(Object o) {
        return ModelSupport.access$4300((setLayoutDirection) o);
    }

    public ModelTextFunction() {
    }
}
