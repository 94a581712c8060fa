/*
 * Presents an Iterable of Iterables as one flat Iterable. The instance only holds the outer
 * iterable. Each iterator call passes concatHelper and that outer iterable to setTextAlignment,
 * then hands the resulting Iterable to setOnLongClickListener, which walks inner iterators one
 * after another. Creation, iteration and the varargs form all go through onPageCommitVisible,
 * which picks an operation from a selector computed from three int keys. The varargs form wraps
 * its array with Arrays.asList and re-enters the same dispatcher.
 */
package com.welrorel.protection.functional;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Iterable composed of many other iterables. Concatenates {@link Iterable}s
 * (double-nested iterables).
 *
 * @param <E> The type to concatenate.
 */
public final class setOnFocusChangeListener<E> implements Iterable<E> {
    /**
     * Counters shared by every instance and rewritten on routed calls; no returned value is
     * computed from them.
     */
    private static int stateA = 1;
    private static int stateB;
    /**
     * Function handed, together with the outer iterable, to setTextAlignment whenever an iterator
     * is built; shared by all instances.
     */
    private static final shouldOverrideKeyEvent concatHelper = setAlwaysDrawnWithCacheEnabled.onPageCommitVisible;
    /**
     * Outer iterable as passed in, not copied here; read each time iterator is called.
     */
    private final Iterable<Iterable<E>> iterables;

    static {
        System.currentTimeMillis();
        System.currentTimeMillis();
    }

    /**
     * Dispatcher; for the keys used here the selector works out to keyA plus keyB. A sum of 1
     * (iterator passes 1303298219 and -1303298218) builds an iterator and 2 takes the array form.
     * Any other value, such as the 0 from setX, wraps args[0] in a new instance.
     */
    public static Object onPageCommitVisible(Object[] args, int keyA, int keyB, int keyC) {
        int notAOrNotC = ~keyA | ~keyC;
        // Selects the operation from a value derived from the three keys.
        int selector = keyA * -518 + keyB * -518 + (~notAOrNotC | keyB) * 519
                + (~(notAOrNotC | keyB) | ~(keyA | keyB | keyC)) * -519 + (keyA | ~(keyB | keyC)) * 519;
        if (selector != 1) {
            if (selector != 2) {
                // Default branch: args[0] is the nested iterable; no element is read here, so
                // construction is lazy.
                Iterable iterable = (Iterable) args[0];
                setOnFocusChangeListener concat = new setOnFocusChangeListener<>(iterable);
                int counter = stateA;
                int masked = counter & 0x75;
                int merged = -(-(counter ^ 0x75 | masked));
                stateB = (((masked | merged) << 1) - (merged ^ masked)) % 128;
                return concat;
            }
            return concatArray(args);
        }
        // Branch 1: the transform arguments are filled first because their result becomes the
        // single iterator argument.
        Object[] iteratorArgs = new Object[1];
        Object[] transformArgs = new Object[2];
        setOnFocusChangeListener concat = (setOnFocusChangeListener) args[0];
        int counter = stateA;
        stateB = ((counter ^ 0x45) + ((counter & 0x45) << 1)) % 128;
        transformArgs[0] = concatHelper;
        transformArgs[1] = concat.iterables;
        // Keys summing to 0 go to setTextAlignment; its result must be an Iterable, or the cast
        // throws ClassCastException.
        iteratorArgs[0] = (Iterable) setTextAlignment.setNavigationOnClickListener(transformArgs, -1595081044,
                1595081044, (int) System.currentTimeMillis());
        // Keys sum to 2, so setOnLongClickListener takes its fromIterable route, calling iterator
        // on this Iterable and wrapping that outer iterator.
        Iterator iterator = (Iterator) setOnLongClickListener.onPageCommitVisible(iteratorArgs, 494725500,
                -494725498, (int) System.currentTimeMillis());
        int counter2 = stateB;
        stateA = (-2 - ~((counter2 & 0x1c) + (counter2 | 0x1c))) % 128;
        return iterator;
    }

    /**
     * Branch 2, varargs form: args[0] is the Iterable array, viewed as a List without copying, so
     * later writes to the array show through. The list is then wrapped like any nested iterable
     * via a selector sum of 0.
     */
    private static Object concatArray(Object[] args) {
        Object[] concatArgs = new Object[1];
        Iterable[] iterables = (Iterable[]) args[0];
        int counter = stateB;
        int sum = ((counter | 0x13) << 1) - (counter ^ 0x13);
        stateA = sum % 128;
        int parity = sum % 2;
        concatArgs[0] = Arrays.asList(iterables);
        long currentTimeMillis = System.currentTimeMillis();
        Iterable iterable;
        if (parity == 0) {
            iterable = (Iterable) onPageCommitVisible(concatArgs, 1303479325, -1303479325, (int) currentTimeMillis);
            int unused = 87 / 0;
        } else {
            iterable = (Iterable) onPageCommitVisible(concatArgs, 1303479325, -1303479325, (int) currentTimeMillis);
        }
        System.currentTimeMillis();
        System.currentTimeMillis();
        return iterable;
    }

    /**
     * Only the dispatcher's default branch constructs instances.
     */
    private setOnFocusChangeListener(Iterable<Iterable<E>> iterables) {
        this.iterables = iterables;
    }

    @Override
    public final Iterator<E> iterator() {
        // Keys sum to 1, so each call builds a fresh iterator from the current outer iterable.
        return (Iterator) onPageCommitVisible(new Object[]{this}, 1303298219, -1303298218,
                System.identityHashCode(this));
    }

    /**
     * Keys sum to 0, selecting the default branch that wraps the argument.
     */
    public static <T> Iterable<T> setX(Iterable<Iterable<T>> iterable) {
        return (Iterable) onPageCommitVisible(new Object[]{iterable}, 1303479325, -1303479325,
                (int) System.currentTimeMillis());
    }

    /**
     * Keys sum to 2, routing the array through concatArray.
     */
    @SafeVarargs
    public static <T> Iterable<T> setY(Iterable<T>... iterables) {
        return (Iterable) onPageCommitVisible(new Object[]{iterables}, -106039774, 106039776,
                (int) System.currentTimeMillis());
    }
}
