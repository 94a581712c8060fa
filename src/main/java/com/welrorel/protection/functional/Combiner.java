/*
 * Declares a function that merges an A and a B into one R.
 */
package com.welrorel.protection.functional;

public interface Combiner<A, B, R> {
    R combine(A a, B b);
}
