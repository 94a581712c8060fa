package com.welrorel.protection.android;

import com.welrorel.protection.model.ProtectionException;

/**
 * Runs a ThrowingSupplier and narrows any ProtectionException it throws to the two failure types
 * the caller declares.
 */
final class ProtectionCall {
    private static int sequence;
    private static int state = 1;

    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        return call(args);
    }

    // Runs the supplier; failures other than network or internal ones are wrapped as internal failures.
    private static Object call(Object[] args) {
        try {
            com.welrorel.protection.functional.ThrowingSupplier supplier =
                    (com.welrorel.protection.functional.ThrowingSupplier) args[0];
            int i = -2 - ~(sequence + 122);
            state = i % 128;
            int i1 = i % 2;
            ProtectionException failure;
            rethrowFailure: {
                ProtectionException protectionError;
                wrapError: {
                    Object result;
                    try {
                        if (i1 != 0) {
                            return supplier.get();
                        }
                        result = supplier.get();
                    } catch (com.welrorel.protection.model.InternalFailureException | com.welrorel.protection.model.NetworkFailureException caught) {
                        failure = caught;
                        break rethrowFailure;
                    } catch (ProtectionException caught) {
                        protectionError = caught;
                        break wrapError;
                    }
                    try {
                        try {
                            if (false) {
                                throw (com.welrorel.protection.model.InternalFailureException) null;
                            }
                            if (false) {
                                throw (com.welrorel.protection.model.NetworkFailureException) null;
                            }
                            int i2 = 20 / 0;
                            return result;
                        } catch (com.welrorel.protection.model.InternalFailureException | com.welrorel.protection.model.NetworkFailureException caught) {
                            failure = caught;
                            break rethrowFailure;
                        } catch (ProtectionException caught) {
                            protectionError = caught;
                        }
                    } catch (Throwable caught) {
                        throw caught;
                    }
                }
                throw new com.welrorel.protection.model.InternalFailureException(protectionError,
                        protectionError.reason, protectionError.details);
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Typed entry point. The constant pair of keys only reaches dispatch, and dispatch always
     * calls call, whatever keys it is given.
     */
    static <T> T call(com.welrorel.protection.functional.ThrowingSupplier<T, ProtectionException> supplier)
            throws com.welrorel.protection.model.NetworkFailureException,
            com.welrorel.protection.model.InternalFailureException {
        return (T) dispatch(new Object[]{supplier}, -920354283, 920354283, (int) System.currentTimeMillis());
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without being declared. The method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
