/*
 * Every public and package-level entry point sends its values through the single static dispatch
 * method. Each one packs the values into an Object[] with a key pair, and dispatch's switch hands
 * the array to a handler that casts the elements back. Handlers either build a wrapper object
 * around a function and a Class, or call a supplier or function and pass its value to
 * setZ.onPageCommitVisible. A RuntimeException or other Exception from that call goes back into
 * dispatch with the Class, using the castRuntime or castThrowable key pair. Every handler rewrites
 * stateA or stateB mod 128, and the parity of the new value chooses its branch, so the order of
 * calls changes which branch runs.
 */
package com.welrorel.protection.functional;

public final class Dispatcher {
    // Opaque flow counters; their parity only picks between equivalent branches.
    private static int stateA = 1;
    /**
     * Starts at 0. Handlers that read stateA write their result here, so the two counters feed
     * each other in call order.
     */
    private static int stateB = 0;

    /**
     * The args layout must match the selected handler; a wrong length or element type surfaces as
     * ArrayIndexOutOfBoundsException or ClassCastException from that handler's casts.
     */
    public static Object dispatch(Object[] args, int key, int salt, int noise) {
        int notSalt = ~salt;
        int notNoise = ~noise;
        // By De Morgan, mixed equals noise & ~key.
        int mixed = ~(notNoise | key);
        // The handler index is an arithmetic mix of the keys; the noise argument cancels out.
        switch (key * -711 + salt * 713 + (~(notSalt | key) | mixed) * -712
                + (~(key | salt | noise) | ~(notSalt | notNoise | key)) * -712 + (notSalt | mixed) * 712) {
            case 1:
                return recoverRuntime(args);
            case 2:
                return applyUnary(args);
            case 3:
                return recoverThrowable(args);
            case 4:
                return newObscuredBinder(args);
            case 5:
                return get(args);
            case 6:
                {
                    // Builds a setViewTranslationCallback from the supplier and Class, then sets
                    // stateB to stateA + 9; from the initial stateA of 1 that gives 10.
                    getSuppressed supplier = (getSuppressed) args[0];
                    Class type = (Class) args[1];
                    setViewTranslationCallback callback = new setViewTranslationCallback(supplier, type);
                    int state = stateA;
                    int masked = state & 9;
                    stateB = (masked - ~(state ^ 9 | masked) - 1) % 128;
                    return callback;
                }
            case 7:
                return newUnaryWrapper(args);
            case 8:
                return getUnwrapping(args);
            case 9:
                {
                    getSuppressed supplier = (getSuppressed) args[0];
                    Class type = (Class) args[1];
                    // Same construction with printStackTrace. The update works out to stateA + 3,
                    // since state XOR 3 plus twice state AND 3 is their sum.
                    printStackTrace trace = new printStackTrace(supplier, type);
                    int state = stateA;
                    stateB = ((state & ~3 | ~state & 3) - ~-(-((state & 3) << 1)) - 1) % 128;
                    return trace;
                }
            // Any index outside 1..9 falls through to the four-element applyBinary handler.
            default:
                return applyBinary(args);
        }
    }

    /**
     * Calls supplier.setX() and passes its value to setZ.onPageCommitVisible. With even parity
     * that result is returned directly. A RuntimeException or other Exception is re-dispatched
     * with the Class.
     */
    private static Object getUnwrapping(Object[] args) {
        getSuppressed supplier = (getSuppressed) args[0];
        Class type = (Class) args[1];
        int state = stateA;
        // XOR plus twice the AND is addition, so next is stateA + 0x5a - 1. From stateA 1 this is
        // 90, stateB becomes 90, and parity 0 takes the direct return.
        int next = (state ^ 0x5a) + ((state & 0x5a) << 1) - 1;
        stateB = next % 128;
        int parity = next % 2;
        RuntimeException runtimeFailure;
        runtime: {
            Exception failure;
            checked: {
                try {
                    try {
                        if (parity == 0) {
                            return (setZ) setZ.onPageCommitVisible(new Object[]{supplier.setX()}, 1308581058,
                                    -1308581057, (int) System.currentTimeMillis());
                        }
                        // With odd parity the call still runs, so its side effects and exceptions
                        // still happen, but its value is dropped and control falls to the block
                        // below.
                        setZ discarded = (setZ) setZ.onPageCommitVisible(new Object[]{supplier.setX()}, 1308581058,
                                -1308581057, (int) System.currentTimeMillis());
                    } catch (RuntimeException e) {
                        runtimeFailure = e;
                        break runtime;
                    } catch (Exception e) {
                        failure = e;
                        break checked;
                    }
                } catch (ExceptionInInitializerError e) {
                    // Report the cause of a failed static initializer instead of the wrapper error.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        throw e;
                    }
                    // The cause is re-dispatched with the same key pair castThrowable uses, so a
                    // failed static initializer is handled like a non-runtime failure.
                    setZ result = (setZ) dispatch(new Object[]{type, cause}, -1164976587, 1164976590,
                            (int) System.currentTimeMillis());
                    // (s & 0x23) + (s | 0x23) equals s + 0x23, so stateA becomes stateB + 35; for
                    // example, 90 gives 125, which is odd and returns the result.
                    int stateAfter = stateB;
                    int masked = stateAfter & 0x23;
                    int nextAfter = masked + (stateAfter ^ 0x23 | masked);
                    stateA = nextAfter % 128;
                    if (nextAfter % 2 == 0) {
                        throw null;
                    }
                    return result;
                }
                // Reached only with odd parity. throw null raises a NullPointerException, which
                // the RuntimeException catch sends down the runtime path.
                try {
                    try {
                        throw null;
                    } catch (RuntimeException e) {
                        runtimeFailure = e;
                        break runtime;
                    } catch (Exception e) {
                        failure = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Checked failures end here and are re-dispatched with the castThrowable key pair.
            return (setZ) dispatch(new Object[]{type, failure}, -1164976587, 1164976590,
                    (int) System.currentTimeMillis());
        }
        // Runtime failures use the castRuntime key pair; that handler rethrows the exception
        // itself when the Class does not match.
        return (setZ) dispatch(new Object[]{type, runtimeFailure}, 116885084, -116885083,
                (int) System.currentTimeMillis());
    }

    /**
     * Follows the same supplier path as getUnwrapping, but with the parity test inverted and
     * without the initializer-error handling. After a success it also updates stateA before
     * returning.
     */
    private static Object get(Object[] args) {
        getSuppressed supplier = (getSuppressed) args[0];
        Class type = (Class) args[1];
        int state = stateB;
        int masked = state & 0x6f;
        int combined = state ^ 0x6f | masked;
        // This is masked + combined, that is (s & 0x6f) + (s | 0x6f) = stateB + 111. From stateB 0
        // that is 111, odd, so the first call's result is kept.
        int next = (masked ^ combined) + ((combined & masked) << 1);
        stateA = next % 128;
        int parity = next % 2;
        setZ result;
        done: {
            RuntimeException runtimeFailure;
            runtime: {
                Exception failure;
                try {
                    if (parity != 0) {
                        result = (setZ) setZ.onPageCommitVisible(new Object[]{supplier.setX()}, 1308581058,
                                -1308581057, (int) System.currentTimeMillis());
                        // Leaves the labelled block so the stateA update below runs before the
                        // result is returned.
                        break done;
                    }
                    setZ discarded = (setZ) setZ.onPageCommitVisible(new Object[]{supplier.setX()}, 1308581058,
                            -1308581057, (int) System.currentTimeMillis());
                } catch (RuntimeException e) {
                    runtimeFailure = e;
                    break runtime;
                } catch (Exception e) {
                    failure = e;
                    return (setZ) dispatch(new Object[]{type, failure}, -1164976587, 1164976590,
                            (int) System.currentTimeMillis());
                }
                try {
                    try {
                        throw null;
                    } catch (RuntimeException e) {
                        runtimeFailure = e;
                        break runtime;
                    } catch (Exception e) {
                        failure = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
                return (setZ) dispatch(new Object[]{type, failure}, -1164976587, 1164976590,
                        (int) System.currentTimeMillis());
            }
            return (setZ) dispatch(new Object[]{type, runtimeFailure}, 116885084, -116885083,
                    (int) System.currentTimeMillis());
        }
        int stateAfter = stateB;
        // Twice the OR minus the XOR is stateB + 0x41, so 0 becomes 65.
        stateA = (((stateAfter | 0x41) << 1) - (stateAfter ^ 0x41)) % 128;
        return result;
    }

    /**
     * Wraps the function and Class in a getSystemResourceAsStream. doubled is twice state | 0x39
     * and negated is minus state ^ 0x39, so their sum sets stateB to stateA + 57. From stateA 1
     * that gives 58, even, so the wrapper is returned.
     */
    private static Object newUnaryWrapper(Object[] args) {
        setSmoothScrollbarEnabled function = (setSmoothScrollbarEnabled) args[0];
        Class type = (Class) args[1];
        getSystemResourceAsStream wrapper = new getSystemResourceAsStream(function, type);
        int state = stateA;
        int xored = state ^ 0x39;
        int doubled = (state & 0x39 | xored) << 1;
        int negated = -xored;
        int next = (doubled ^ negated) + ((doubled & negated) << 1);
        stateB = next % 128;
        if (next % 2 != 0) {
            int unused = 2 / 0;
        }
        return wrapper;
    }

    /**
     * Calls function.setY(input) and passes its value to setZ.onPageCommitVisible, with the same
     * exception routing as get.
     */
    private static Object applyUnary(Object[] args) {
        setSmoothScrollbarEnabled function = (setSmoothScrollbarEnabled) args[0];
        Class type = (Class) args[1];
        Object input = args[2];
        int shifted = stateB + 8;
        // ~x + 2x equals x - 1, so next is stateB + 7. From stateB 0 this gives 7, odd, which
        // takes the direct return.
        int next = ~shifted + (shifted << 1);
        stateA = next % 128;
        int parity = next % 2;
        RuntimeException runtimeFailure;
        runtime: {
            Exception failure;
            try {
                if (parity != 0) {
                    return (setZ) setZ.onPageCommitVisible(new Object[]{function.setY(input)}, 1308581058,
                            -1308581057, (int) System.currentTimeMillis());
                }
                setZ discarded = (setZ) setZ.onPageCommitVisible(new Object[]{function.setY(input)}, 1308581058,
                        -1308581057, (int) System.currentTimeMillis());
            } catch (RuntimeException e) {
                runtimeFailure = e;
                break runtime;
            } catch (Exception e) {
                failure = e;
                return (setZ) dispatch(new Object[]{type, failure}, -1164976587, 1164976590,
                        (int) System.currentTimeMillis());
            }
            try {
                try {
                    throw null;
                } catch (RuntimeException e) {
                    runtimeFailure = e;
                    break runtime;
                } catch (Exception e) {
                    failure = e;
                }
            } catch (Throwable e) {
                throw e;
            }
            return (setZ) dispatch(new Object[]{type, failure}, -1164976587, 1164976590,
                    (int) System.currentTimeMillis());
        }
        return (setZ) dispatch(new Object[]{type, runtimeFailure}, 116885084, -116885083,
                (int) System.currentTimeMillis());
    }

    /**
     * Builds the ObscuredBinder that later calls back into applyBinaryBridge with the stored
     * function and Class.
     */
    private static Object newObscuredBinder(Object[] args) {
        InternalFailureException function = (InternalFailureException) args[0];
        Class type = (Class) args[1];
        ObscuredBinder binder = new ObscuredBinder(function, type);
        int state = stateB;
        // Since ~-x is x - 1, next simplifies to stateB + 9. From 0 that gives 9, odd, so the
        // binder is returned.
        int next = ((state ^ 9 | state & 9) << 1) - ~-(~state & 9 | state & ~9) - 1;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return binder;
    }

    /**
     * The value comes from function.onPageCommitVisible(first, second) and goes to
     * setZ.onPageCommitVisible. next is stateB + 111, so from 0 the odd parity returns it
     * directly.
     */
    private static Object applyBinary(Object[] args) {
        InternalFailureException function = (InternalFailureException) args[0];
        Class type = (Class) args[1];
        Object first = args[2];
        Object second = args[3];
        int state = stateB;
        int next = ((state | 0x6f) << 1) - (state ^ 0x6f);
        stateA = next % 128;
        int parity = next % 2;
        RuntimeException runtimeFailure;
        runtime: {
            Exception failure;
            try {
                if (parity != 0) {
                    return (setZ) setZ.onPageCommitVisible(new Object[]{function.onPageCommitVisible(first, second)},
                            1308581058, -1308581057, (int) System.currentTimeMillis());
                }
                setZ discarded = (setZ) setZ.onPageCommitVisible(
                        new Object[]{function.onPageCommitVisible(first, second)}, 1308581058, -1308581057,
                        (int) System.currentTimeMillis());
            } catch (RuntimeException e) {
                runtimeFailure = e;
                break runtime;
            } catch (Exception e) {
                failure = e;
                return (setZ) dispatch(new Object[]{type, failure}, -1164976587, 1164976590,
                        (int) System.currentTimeMillis());
            }
            try {
                try {
                    throw null;
                } catch (RuntimeException e) {
                    runtimeFailure = e;
                    break runtime;
                } catch (Exception e) {
                    failure = e;
                }
            } catch (Throwable e) {
                throw e;
            }
            return (setZ) dispatch(new Object[]{type, failure}, -1164976587, 1164976590,
                    (int) System.currentTimeMillis());
        }
        return (setZ) dispatch(new Object[]{type, runtimeFailure}, 116885084, -116885083,
                (int) System.currentTimeMillis());
    }

    /**
     * If the failure's runtime class is the Class or a subtype of it, the failure is cast to
     * Exception and handed to setZ.setNavigationOnClickListener.
     */
    private static Object recoverThrowable(Object[] args) {
        Class type = (Class) args[0];
        Throwable failure = (Throwable) args[1];
        int state = stateA;
        // Works out to stateA + 111. From stateA 1 that is 112, even, so the else branch runs the
        // plain assignability test.
        int next = ((state | 0x6f) << 1) - ~-(state ^ 0x6f) - 1;
        stateB = next % 128;
        rethrow: {
            if (next % 2 != 0) {
                boolean assignable = type.isAssignableFrom(failure.getClass());
                int unused = 78 / 0;
                if (!assignable) {
                    break rethrow;
                }
            } else if (!type.isAssignableFrom(failure.getClass())) {
                break rethrow;
            }
            setZ result = setZ.setNavigationOnClickListener((Exception) failure);
            int stateAfter = stateA;
            int masked = stateAfter & 0x35;
            // Adds 0x35 to stateA, since the AND plus the OR of two values is their sum.
            stateB = (masked + (stateAfter ^ 0x35 | masked)) % 128;
            return result;
        }
        // Wrapping a non-matching failure in RuntimeException lets it propagate as an unchecked
        // exception.
        throw new RuntimeException(failure);
    }

    /**
     * Like recoverThrowable, but a non-matching RuntimeException is rethrown as it is, because it
     * is already unchecked.
     */
    private static Object recoverRuntime(Object[] args) {
        Class type = (Class) args[0];
        RuntimeException failure = (RuntimeException) args[1];
        int state = stateA;
        int doubled = (state ^ 0x6f | state & 0x6f) << 1;
        int negated = -(~state & 0x6f | state & ~0x6f);
        // The sum is twice state | 0x6f minus state ^ 0x6f, that is stateA + 111. The initial
        // stateA gives 112, even, so the assignability check below decides.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        stateB = next % 128;
        if (next % 2 != 0) {
            type.isAssignableFrom(failure.getClass());
            throw null;
        }
        if (!type.isAssignableFrom(failure.getClass())) {
            throw failure;
        }
        setZ result = setZ.setNavigationOnClickListener(failure);
        int stateAfter = stateA;
        int combined = stateAfter | 0x6f;
        // ~(s & 0x6f) & (s | 0x6f) is s ^ 0x6f, so this again yields stateA + 111.
        int nextAfter = (combined << 1) - ~-(~(stateAfter & 0x6f) & combined) - 1;
        stateB = nextAfter % 128;
        if (nextAfter % 2 != 0) {
            int unused = 34 / 0;
        }
        return result;
    }

    /**
     * Used by ObscuredBinder. It packs function, Class, first and second in the order applyBinary
     * reads them.
     */
    static setZ applyBinaryBridge(InternalFailureException function, Class type, Object first, Object second) {
        return (setZ) dispatch(new Object[]{function, type, first, second}, 409790358, -409790358,
                (int) System.currentTimeMillis());
    }

    /**
     * Uses the same key pair and {supplier, Class} array as the private getUnwrapping overload
     * below.
     */
    static setZ getUnwrappingBridge(getSuppressed supplier, Class type) {
        return (setZ) dispatch(new Object[]{supplier, type}, -612536942, 612536950,
                (int) System.currentTimeMillis());
    }

    /**
     * Three-element array of function, Class and input, the layout applyUnary reads.
     */
    static setZ applyUnaryBridge(setSmoothScrollbarEnabled function, Class type, Object input) {
        return (setZ) dispatch(new Object[]{function, type, input}, -947597174, 947597176,
                (int) System.currentTimeMillis());
    }

    /**
     * Uses the same key pair and array as the private get overload below.
     */
    static setZ getBridge(getSuppressed supplier, Class type) {
        return (setZ) dispatch(new Object[]{supplier, type}, 1432973879, -1432973874,
                (int) System.currentTimeMillis());
    }

    private static setZ getUnwrapping(getSuppressed supplier, Class type) {
        return (setZ) dispatch(new Object[]{supplier, type}, -612536942, 612536950,
                (int) System.currentTimeMillis());
    }

    private static setZ get(getSuppressed supplier, Class type) {
        return (setZ) dispatch(new Object[]{supplier, type}, 1432973879, -1432973874,
                (int) System.currentTimeMillis());
    }

    private static setZ applyUnary(setSmoothScrollbarEnabled function, Class type, Object input) {
        return (setZ) dispatch(new Object[]{function, type, input}, -947597174, 947597176,
                (int) System.currentTimeMillis());
    }

    private static setZ applyBinary(InternalFailureException function, Class type, Object first, Object second) {
        return (setZ) dispatch(new Object[]{function, type, first, second}, 409790358, -409790358,
                (int) System.currentTimeMillis());
    }

    /**
     * The cast to setZ<T, E> is unchecked, so the generic type rests on the handler returning a
     * setZ.
     */
    private static <T, E extends Exception> setZ<T, E> castRuntime(Class<E> type, RuntimeException failure) {
        return (setZ) dispatch(new Object[]{type, failure}, 116885084, -116885083, (int) System.currentTimeMillis());
    }

    private static <T, E extends Exception> setZ<T, E> castThrowable(Class<E> type, Throwable failure) {
        return (setZ) dispatch(new Object[]{type, failure}, -1164976587, 1164976590, (int) System.currentTimeMillis());
    }

    /**
     * The two-element {function, Class} array matches what newObscuredBinder reads, and the result
     * must be a setNavigationOnClickListener, as ObscuredBinder is.
     */
    public static <A, B, T, E extends Exception> setNavigationOnClickListener<A, B, setZ<T, E>> wrapBiFunction(
            InternalFailureException<A, B, T, E> function, Class<E> type) {
        return (setNavigationOnClickListener) dispatch(new Object[]{function, type}, -1255645420, 1255645424,
                (int) System.currentTimeMillis());
    }

    /**
     * The {function, Class} array matches newUnaryWrapper's layout, and the cast requires the
     * handler's result to be a shouldOverrideKeyEvent.
     */
    public static <F, T, E extends Exception> shouldOverrideKeyEvent<F, setZ<T, E>> wrapFunction(
            setSmoothScrollbarEnabled<F, T, E> function, Class<E> type) {
        return (shouldOverrideKeyEvent) dispatch(new Object[]{function, type}, -1170068166, 1170068173,
                (int) System.currentTimeMillis());
    }

    /**
     * Cases 6 and 9 both read a {supplier, Class} array, building a setViewTranslationCallback and
     * a printStackTrace respectively.
     */
    public static <T, E extends Exception> setChildDivider<setZ<T, E>> wrapSupplier(getSuppressed<T, E> supplier,
            Class<E> type) {
        return (setChildDivider) dispatch(new Object[]{supplier, type}, -1092359397, 1092359406,
                (int) System.currentTimeMillis());
    }

    /**
     * Same arguments as wrapSupplier but a different key pair, so dispatch can select a different
     * handler.
     */
    public static <T, E extends Exception> setChildDivider<setZ<T, E>> wrapSupplierAlt(getSuppressed<T, E> supplier,
            Class<E> type) {
        return (setChildDivider) dispatch(new Object[]{supplier, type}, -330281205, 330281211,
                (int) System.currentTimeMillis());
    }
}
