/*
 * Unchecked wrapper for a URL error cause; the fillInStackTrace override captures no stack trace.
 */
package io.mikael.urlbuilder.util;

/**
 * @see java.net.MalformedURLException
 */
public class RuntimeMalformedURLException extends RuntimeException {

    public RuntimeMalformedURLException(Throwable cause) {
        super(cause);
    }

    @Override
    public Throwable fillInStackTrace() {
        return null;
    }
}
