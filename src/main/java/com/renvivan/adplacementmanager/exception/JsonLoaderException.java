/*
 * Unchecked exception thrown by the JSON loaders, keeping the underlying cause.
 */
package com.renvivan.adplacementmanager.exception;

public class JsonLoaderException extends RuntimeException {
    public JsonLoaderException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
