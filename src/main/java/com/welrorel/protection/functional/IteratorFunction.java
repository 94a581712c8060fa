/*
 * A shouldOverrideKeyEvent whose setX casts its input to Iterable and returns that Iterable's
 * iterator; INSTANCE is a shared instance.
 */
package com.welrorel.protection.functional;

final class IteratorFunction implements shouldOverrideKeyEvent {

    public static final IteratorFunction INSTANCE = new IteratorFunction();

    @Override
    public final Object setX(Object input) {
        return ((Iterable) input).iterator();
    }

    public IteratorFunction() {}
}
