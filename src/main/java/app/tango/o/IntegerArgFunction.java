/*
 * Adapts the two-argument setNavigationOnClickListener method to Operations.access$5400, casting
 * the first argument to Integer and the second to isDaemon; a non-null argument of another type
 * throws ClassCastException.
 */
package app.tango.o;

import com.welrorel.protection.functional.setNavigationOnClickListener;
import com.welrorel.protection.model.isDaemon;

final class IntegerArgFunction implements setNavigationOnClickListener {
    public static final IntegerArgFunction INSTANCE = new IntegerArgFunction();

    public IntegerArgFunction() {
    }

    @Override
    public final Object setNavigationOnClickListener(Object number, Object model) {
        return Operations.access$5400((Integer) number, (isDaemon) model);
    }
}
