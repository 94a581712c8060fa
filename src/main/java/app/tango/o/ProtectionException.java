/*
 * Unchecked exception carrying a message, a cause or both; the cause-only constructor copies the
 * cause's message, so that cause must not be null.
 */
package app.tango.o;

public final class ProtectionException extends RuntimeException {

    public ProtectionException(String s) {
        super(s);
    }

    public ProtectionException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public ProtectionException(Throwable throwable) {
        super(throwable.getMessage(), throwable);
    }
}
