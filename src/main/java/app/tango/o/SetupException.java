/*
 * Unchecked exception, so throwing it needs no throws clause.
 */
package app.tango.o;

public class SetupException extends RuntimeException {
    public SetupException() {
    }

    public SetupException(String str) {
        super(str);
    }
}
