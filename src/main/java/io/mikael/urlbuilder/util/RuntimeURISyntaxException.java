/*
 * Unchecked wrapper for a URI syntax error cause; the fillInStackTrace override captures no stack
 * trace.
 */
package io.mikael.urlbuilder.util;

/**
 * @see java.net.URISyntaxException
 */
public class RuntimeURISyntaxException extends RuntimeException {

    public RuntimeURISyntaxException(Throwable cause) {
        super(cause);
    }

    @Override
    public Throwable fillInStackTrace() {
        return null;
    }
}
