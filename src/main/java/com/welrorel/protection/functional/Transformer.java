package com.welrorel.protection.functional;

/**
 * Represents a function that returns a value
 */
public interface Transformer<F, T> {

    /**
     * Apply the function to a value and return the result
     * @return The value as modified by the function
     */
    public T apply(F val);
}
