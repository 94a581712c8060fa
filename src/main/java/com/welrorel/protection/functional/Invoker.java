/*
 * Runs a ThrowingFunction on one input so that callers need no checked-exception handling. invoke
 * packs the function and its input into an array, dispatch passes that array unchanged to apply,
 * and apply performs the call and converts whatever it throws.
 */
package com.welrorel.protection.functional;

public final class Invoker {
    private static int flagA = 1;
    private static int flagB;

    /**
     * first, second and salt are never read; only args reaches apply.
     */
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        return apply(args);
    }

    // Runtime exceptions pass through; checked ones are wrapped in a RuntimeException.
    private static Object apply(Object[] args) {
        ThrowingFunction throwingFunction = (ThrowingFunction) args[0];
        Object input = args[1];
        int counter = flagA;
        // (a & b) + (a | b) equals a + b, so i is flagA + 99. This class never writes flagA, so
        // with its start value of 1, i is 100 and parity is 0, and the first branch returns the
        // function's result.
        int i = (counter & 0x63) + (counter | 0x63);
        flagB = i % 128;
        int parity = i % 2;
        RuntimeException runtimeError;
        // break failed leads to the plain rethrow at the end, and break wrapped leads to the
        // wrapping throw just before it.
        failed: {
            Exception checkedError;
            wrapped: {
                try {
                    if (parity == 0) {
                        return throwingFunction.apply(input);
                    }
                    throwingFunction.apply(input);
                } catch (RuntimeException e) {
                    runtimeError = e;
                    break failed;
                } catch (Exception e) {
                    checkedError = e;
                    break wrapped;
                }
                try {
                    try {
                        throw null;
                    } catch (RuntimeException e) {
                        runtimeError = e;
                        break failed;
                    } catch (Exception e) {
                        checkedError = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            throw new RuntimeException(checkedError);
        }
        throw runtimeError;
    }

    /**
     * The cast to T is unchecked, so the caller's type arguments decide it, and a mismatch shows
     * up only where the result is used.
     */
    public static <F, T, E extends Exception> T invoke(ThrowingFunction<? super F, T, E> throwingFunction, F f) {
        return (T) dispatch(new Object[]{throwingFunction, f}, -912645512, 912645512,
                (int) System.currentTimeMillis());
    }
}
