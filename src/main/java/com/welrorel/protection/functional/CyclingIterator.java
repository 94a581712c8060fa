/*
 * Iterates over an Iterable without end: whenever the current inner iterator runs dry, a fresh one
 * is taken from the same Iterable and iteration carries on from its first element. Each public
 * method packs its arguments into an Object array and calls dispatch with two fixed ints plus an
 * identity hash or clock reading, and dispatch picks the body to run from all three. The static
 * counter and nextCounter fields are shared by every instance and call, and are rewritten as calls
 * pass through.
 */
package com.welrorel.protection.functional;

import java.util.Iterator;

/**
 * An iterator which repeats its elements indefinitely, restarting from the
 * underlying iterable each time it is exhausted.
 */
public final class CyclingIterator<E> implements java.util.Iterator<E> {
    /**
     * Kept so that a new iterator can be requested each time the current one is exhausted; an
     * Iterable that yields nothing leaves hasNext false, and next then fails inside the inner
     * iterator.
     */
    private final Iterable<E> iterable;
    /**
     * Replaced rather than reset on exhaustion, so remove always acts on whichever inner iterator
     * is current.
     */
    private java.util.Iterator<E> iterator;

    /**
     * Private, so instances come only from wrap by way of dispatch; the first inner iterator is
     * taken eagerly here.
     */
    private CyclingIterator(Iterable<E> thisIterator) {
        this.iterable = thisIterator;
        this.iterator = iterable.iterator();
    }

    public final boolean hasNext() {
        return (Boolean) dispatch(new Object[]{this}, -1247724230, 1247724233, System.identityHashCode(this));
    }

    public final E next() {
        return (E) dispatch(new Object[]{this}, -2037909747, 2037909747, System.identityHashCode(this));
    }

    public final void remove() {
        dispatch(new Object[]{this}, -2017099906, 2017099907, System.identityHashCode(this));
    }

    /**
     * Passes the clock rather than an identity hash as the third argument, since no instance
     * exists yet; the result is a new CyclingIterator over the given Iterable.
     */
    public static <E> java.util.Iterator<E> wrap(Iterable<E> alterArray) {
        return (java.util.Iterator) dispatch(new Object[]{alterArray}, -1911724101, 1911724103, (int) System.currentTimeMillis());
    }

    private static int counter = 1;
    private static int nextCounter;

    // Routes to the hasNext, create, remove or next implementation depending on the encoded arguments.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // The case depends on all three ints, so the third argument, a hash or clock value, takes
        // part in the selection along with the fixed pair each caller passes.
        switch (i * 370 + i2 * 370 + (i | i2 | ~i3) * -369 + (~(~i | ~i3) | i2) * -369 + (~(i | i3) | ~(~i2 | i) | ~(i2 | (~i | ~i3))) * 369) {
            case 3:
                return hasNextImpl(objArr);
            case 2:
                Iterable iterable = (Iterable) objArr[0];
                CyclingIterator cyclingIterator2 = new CyclingIterator(iterable);
                int i5 = counter;
                nextCounter = ((i5 & ~99 | ~i5 & 99) + ((i5 & 99) << 1)) % 128;
                return cyclingIterator2;
            case 1:
                CyclingIterator cyclingIterator3 = (CyclingIterator) objArr[0];
                int i6 = counter;
                nextCounter = ((i6 & 55) + (i6 | 55)) % 128;
                // Delegated to the current inner iterator under the usual Iterator rule, so it
                // must follow a next call on that same iterator; after a refresh, the fresh
                // iterator receives it.
                cyclingIterator3.iterator.remove();
                int i7 = counter;
                nextCounter = ((i7 & 72) + (i7 | 72) - 1) % 128;
                return null;
            default:
                return nextImpl(objArr);
        }
    }

    private static Object hasNextImpl(Object[] objArr) {
        CyclingIterator cyclingIterator = (CyclingIterator) objArr[0];
        int i = counter + 11;
        nextCounter = i % 128;
        boolean hasNext;
        if (i % 2 != 0) {
            hasNext = cyclingIterator.iterator.hasNext();
            int i1 = 0 / 0;
        } else {
            hasNext = cyclingIterator.iterator.hasNext();
        }
        // When exhausted, a new iterator replaces the old one and the question is asked again, so
        // the value returned is false only when the Iterable itself yields no elements.
        if (!hasNext) {
            cyclingIterator.iterator = cyclingIterator.iterable.iterator();
            int i2 = counter;
            int a = i2 & 79;
            nextCounter = (((i2 ^ 79 | a) << 1) - ((i2 | 79) & ~a)) % 128;
        }
        boolean ret = cyclingIterator.iterator.hasNext();
        int i3 = counter;
        int a2 = i3 & 53;
        int b2 = -(-(i3 | 53));
        int c2 = ((a2 | b2) << 1) - (b2 ^ a2);
        nextCounter = c2 % 128;
        if (c2 % 2 != 0) {
            int d2 = 20 / 0;
            return ret;
        }
        return ret;
    }

    private static Object nextImpl(Object[] objArr) {
        CyclingIterator cyclingIterator = (CyclingIterator) objArr[0];
        int i = counter;
        int a = i & 109;
        int b = i ^ 109 | a;
        int c = (a & b) + (b | a);
        nextCounter = c % 128;
        if (c % 2 != 0) {
            cyclingIterator.iterator.hasNext();
            throw null;
        }
        // Same refresh as in hasNextImpl, so reaching the end of a non-empty Iterable wraps around
        // to its first element instead of ending.
        if (!cyclingIterator.iterator.hasNext()) {
            cyclingIterator.iterator = cyclingIterator.iterable.iterator();
            int i3 = counter;
            nextCounter = ((i3 ^ 98) + ((i3 & 98) << 1) - 1) % 128;
        }
        Object obj = cyclingIterator.iterator.next();
        int i4 = counter;
        int d = (i4 & 77) + (i4 | 77);
        nextCounter = d % 128;
        if (d % 2 != 0) {
            throw null;
        }
        return obj;
    }
}
