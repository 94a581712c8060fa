/*
 * Unchecked exception that pairs a detail message with the underlying cause.
 */
package com.renvivan.adplacementmanager.exception;

public class PlacementsInitializationException extends RuntimeException {
    public PlacementsInitializationException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
