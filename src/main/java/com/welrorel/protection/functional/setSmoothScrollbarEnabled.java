package com.welrorel.protection.functional;

/**
 * Function that may throw an exception during execution.
 *
 * @param <F> The type to convert from.
 * @param <T> The type to convert to.
 * @param <E> The type of exception that may be thrown during execution.
 */
public interface setSmoothScrollbarEnabled<F, T, E extends Exception> {
    /**
     * Apply the function to the given parameter.
     *
     * @param f The data to process.
     * @return The processed data.
     * @throws E If an error occurs during processing.
     */
    T setY(F f) throws E;
}
