/*
 * IllegalStateException that keeps its cause in its own field. getCause routes through
 * dispatchCause, which reads that field from the instance in args[0] and rewrites stateA from
 * stateB modulo 128; the three int arguments are not read.
 */
package app.tango.protection;

public final class WrappedStateException extends IllegalStateException {
    private static int stateA = 1;
    private static int stateB;
    private Throwable cause;

    public static Object dispatchCause(Object[] args, int first, int second, int third) {

        WrappedStateException exception =
            (WrappedStateException) args[0];

        int state = stateB;

        stateA = (((state | 0x23) << 1) - (state ^ 0x23)) % 128;

        Throwable th = exception.cause;

        stateA = ((state & 48) + (state | 48) - 1) % 128;

        return th;
    }

    /**
     * super receives only the message, so the cause lives in this class's field and is returned
     * through the overridden getCause.
     */
    WrappedStateException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return (Throwable)
                dispatchCause(
                    new Object[] {this}, -1084242225, 1084242225, System.identityHashCode(this));
    }
}
