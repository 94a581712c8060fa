package com.oblera.shared.events.util;

/**
 * Produces a value on demand. Implementations here may block or return null.
 */
public interface Supplier<T> {
    T get();
}
