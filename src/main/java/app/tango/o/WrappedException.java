package app.tango.o;

/**
 * Checked exception wrapping another exception.
 */
public final class WrappedException extends Exception {

    /**
     * Package-private, so only classes in this package can create it. The cause is kept as the
     * exception's cause.
     */
    WrappedException(Exception e) {
        super(e);
    }
}
