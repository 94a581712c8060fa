package com.welrorel.protection.android;

/**
 * Handler for errors; a functional interface whose single method can be set using a lambda.
 */
@FunctionalInterface
public interface ErrorHandler {
    boolean handle(Throwable throwable);
}
