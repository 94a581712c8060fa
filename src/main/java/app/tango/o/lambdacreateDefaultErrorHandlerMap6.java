/*
 * Adapts a FloatArrayTarget to a Consumer: each accepted object is cast to float[], which throws
 * ClassCastException for any other type, and forwarded with the target to
 * ErrorHandlerRegistry.access$4300.
 */
package app.tango.o;

import java.util.function.Consumer;

final class lambdacreateDefaultErrorHandlerMap6 implements Consumer {
    private final FloatArrayTarget target;

    @Override
    public final void accept(Object obj) {
        ErrorHandlerRegistry.access$4300(this.target, (float[]) obj);
    }

    public lambdacreateDefaultErrorHandlerMap6(FloatArrayTarget target) {
        this.target = target;
    }
}
