package com.oblera.shared.events.util;

/**
 * A single-method callback that takes a value and returns nothing.
 */
public interface Consumer<T> {
    void accept(T t);
}
