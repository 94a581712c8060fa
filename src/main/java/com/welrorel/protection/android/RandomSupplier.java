package com.welrorel.protection.android;

import java.util.Random;

/**
 * Returns a fresh nextInt() from the given Random on every call. Its range covers every int value,
 * including negative ones.
 */
final class RandomSupplier implements com.welrorel.protection.functional.Supplier {
    private final Random random;

    public RandomSupplier(Random random) {
        this.random = random;
    }

    @Override
    public final Object get() {
        return this.random.nextInt();
    }
}
