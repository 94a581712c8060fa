/*
 * Wraps a source iterator so that each element is passed through a shouldOverrideKeyEvent function
 * as it is returned, lazily, one element per next call. None of the public Iterator methods or the
 * factory do any work themselves. Each packs its arguments into an Object array and calls setX
 * with three keys, and setX computes a selector from them and routes to the matching private
 * operation. hasNext and remove forward straight to the source, so removal changes the underlying
 * collection.
 */
package com.welrorel.protection.functional;

import java.util.Iterator;

/**
 * Wrapping iterator that converts iterable elements using the supplied function
 * as it iterates.
 *
 * @param <F> The type to convert the elements from.
 * @param <T> The type to convert the elements to.
 */
public final class setOnDragListener<F, T> implements Iterator<T> {
    /**
     * Counters shared by every instance and rewritten on each routed call; none of the values
     * returned is computed from them.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * Conversion applied to every element taken from source; set once at construction.
     */
    private final shouldOverrideKeyEvent<F, T> function;
    /**
     * Iterator being wrapped; next, hasNext and remove are all delegated to it.
     */
    private final Iterator<F> source;

    /**
     * Dispatcher: args holds the instance, or for creation the source iterator and function. For
     * the key pairs passed in this class the selector works out to keyA plus keyB. hasNext passes
     * 575878217 and -575878216, giving 1, so it takes the inline branch below; remove gives 3, the
     * factory 2, and next 0, which falls through to nextElement.
     */
    public static Object setX(Object[] args, int keyA, int keyB, int keyC) {
        int notB = ~keyB;
        int notC = ~keyC;
        // Selects the operation from a value derived from the three keys.
        int selector = keyA * 50 + keyB * -97 + (~(notB | notC) | ~(notB | keyA)) * 98
                + (~(notC | ~keyA) | notB | ~(keyA | keyC)) * -49
                + (~(keyA | keyB) | ~(keyC | notB)) * 49;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    return nextElement(args);
                }
                return removeElement(args);
            }
            return create(args);
        }
        // Branch 1, hasNext: asks the source and returns the boolean boxed, which the public
        // hasNext unboxes.
        setOnDragListener listener = (setOnDragListener) args[0];
        int counter = stateB;
        stateA = ((counter & 0x69) + (counter | 0x69)) % 128;
        boolean hasNext = listener.source.hasNext();
        int counter2 = stateA;
        int shifted = (counter2 ^ 0x47 | counter2 & 0x47) << 1;
        int negated = -(~counter2 & 0x47 | counter2 & ~0x47);
        stateB = ((shifted & negated) + (shifted | negated)) % 128;
        return hasNext;
    }

    /**
     * Branch 2: args[0] is the source iterator and args[1] the function; they are wrapped in a new
     * instance without reading any element.
     */
    private static Object create(Object[] args) {
        Iterator iterator = (Iterator) args[0];
        shouldOverrideKeyEvent function = (shouldOverrideKeyEvent) args[1];
        setOnDragListener listener = new setOnDragListener<>(iterator, function);
        int counter = stateA;
        int masked = counter & 0x75;
        int mixed = ((counter ^ 0x75 | masked) << 1) - ((counter | 0x75) & ~masked);
        stateB = mixed % 128;
        if (mixed % 2 == 0) {
            int unused = 1 / 0;
        }
        return listener;
    }

    private setOnDragListener(Iterator<F> source, shouldOverrideKeyEvent<F, T> function) {
        this.function = function;
        this.source = source;
    }

    /**
     * Default branch, next: pulls one element from the source and returns the function's result
     * for it; whatever the source's next throws when exhausted propagates out unchanged.
     */
    private static Object nextElement(Object[] args) {
        setOnDragListener listener = (setOnDragListener) args[0];
        int counter = stateA;
        int xored = counter ^ 9;
        int carry = (counter & 9) << 1;
        stateB = (((xored | carry) << 1) - (carry ^ xored)) % 128;
        Object element = listener.function.setX(listener.source.next());
        int counter2 = stateA;
        int sum = (counter2 ^ 0x79) + ((counter2 & 0x79) << 1);
        stateB = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return element;
    }

    /**
     * Branch 3, remove: removes from the source the element its last next returned, so the
     * source's own rules on call order and support apply.
     */
    private static Object removeElement(Object[] args) {
        setOnDragListener listener = (setOnDragListener) args[0];
        stateA = (stateB + 43) % 128;
        listener.source.remove();
        int counter = stateA;
        int masked = counter & 0x7d;
        int merged = -(-(counter ^ 0x7d | masked));
        int sum = (masked & merged) + (merged | masked);
        stateB = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final void remove() {
        // Keys sum to 3, selecting removeElement; identityHashCode only fills the third key.
        setX(new Object[]{this}, -1919541575, 1919541578, System.identityHashCode(this));
    }

    @Override
    public final T next() {
        // Keys sum to 0, which no numbered branch matches, so nextElement runs; the result is cast
        // to T unchecked.
        return (T) setX(new Object[]{this}, 1369497618, -1369497618, System.identityHashCode(this));
    }

    @Override
    public final boolean hasNext() {
        // Keys sum to 1, selecting the inline hasNext branch.
        return (Boolean) setX(new Object[]{this}, 575878217, -575878216, System.identityHashCode(this));
    }

    /**
     * Factory: keys sum to 2, selecting create; the current time only fills the third key.
     */
    public static <F, T> Iterator<T> setNavigationOnClickListener(Iterator<F> iterator,
            shouldOverrideKeyEvent<F, T> function) {
        return (Iterator) setX(new Object[]{iterator, function}, 396597477, -396597475,
                (int) System.currentTimeMillis());
    }
}
