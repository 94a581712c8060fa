package com.welrorel.protection.functional;

import java.util.Iterator;

/**
 * Left folds over iterators. The iterator passed in is fully consumed.
 */
public final class Folds {

    /**
     * Fold the elements of an {@code Iterator} into a single value, starting from an initial value.
     *
     * @param items The items to fold
     * @param simul The initial value of the fold
     * @param fun   The function to apply during the fold
     * @return The result of applying the function to the elements of the iterator, will be the type of the return of the function.
     */
    public static <A, E> A fold(Iterator<E> items, final A simul, setNavigationOnClickListener<A, E, A> fun) {
        return (A) dispatch(new Object[]{items, simul, fun}, 1553368616, -1553368616, (int) System.currentTimeMillis());
    }

    private static int counter = 1;
    private static int nextCounter;
    /**
     * The int arguments play no part here; every call folds.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        return foldArgs(objArr);
    }

    /**
     * The accumulator is passed first and the element second, in iteration order. For example,
     * with addition, a start of 0 and the elements 1, 2, 3, the result is ((0+1)+2)+3 = 6.
     */
    private static Object foldArgs(Object[] objArr) {
        Iterator iterator = (Iterator) objArr[0];
        Object obj = objArr[1];
        setNavigationOnClickListener combiner = (setNavigationOnClickListener) objArr[2];
        // An empty iterator leaves the start value as the result, and the combiner is never
        // called.
        while (iterator.hasNext()) {
            int j = nextCounter;
            int a = (j & 31) + (j | 31);
            counter = a % 128;
            if (a % 2 == 0) {
                obj = combiner.setNavigationOnClickListener(obj, iterator.next());
                int a2 = 41 / 0;
            }
            else {
                obj = combiner.setNavigationOnClickListener(obj, iterator.next());
            }
        }
        int i = nextCounter;
        int a3 = (i & 115) + (i | 115);
        counter = a3 % 128;
        if (a3 % 2 == 0) {
            int a4 = 1 / 0;
        }
        return obj;
    }
}
