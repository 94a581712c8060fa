/*
 * Two-argument adapter that stores a function and a Class and forwards each
 * setNavigationOnClickListener call to Dispatcher.applyBinaryBridge with the item and input in
 * that order.
 */
package com.welrorel.protection.functional;

final class ObscuredBinder implements setNavigationOnClickListener {
    private final InternalFailureException failure;
    private final Class type;

    @Override
    public final Object setNavigationOnClickListener(Object item, Object input) {
        return Dispatcher.applyBinaryBridge(failure, type, item, input);
    }

    public ObscuredBinder(InternalFailureException failure, Class type) {
        this.failure = failure;
        this.type = type;
    }
}
