/*
 * Flattens an iterator of iterators into one iterator that returns every element of the first
 * inner iterator, then the next, and so on, skipping inner iterators that are empty. The instance
 * keeps the outer iterator plus current, the inner iterator it last moved to. Both hasNext and
 * next advance current past exhausted inner iterators, so next does not need a prior hasNext call.
 * remove acts on current. Public methods and factories all go through onPageCommitVisible, which
 * routes on a selector computed from three int keys.
 */
package com.welrorel.protection.functional;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator composed of many other iterators. Concatenates {@link Iterator}s
 * (double-nested iterators).
 *
 * @param <E> The type to concatenate.
 */
public final class setOnLongClickListener<E> implements Iterator<E> {
    /**
     * Counters shared by every instance and rewritten on routed calls; no returned value is
     * computed from them.
     */
    private static int stateA = 1;
    private static int stateB;
    /**
     * Inner iterator elements are currently taken from; null until the first hasNext or next call,
     * and replaced each time the outer iterator is advanced.
     */
    private Iterator<E> current;
    /**
     * Outer iterator, consumed one inner iterator at a time and never rewound.
     */
    private final Iterator<Iterator<E>> iterators;

    /**
     * Dispatcher; for the key pairs used here the selector works out to keyA plus keyB. 1 is
     * remove (inline below), 2 fromIterable, 3 create and 4 next. Anything else is hasNext, e.g.
     * 1715976310 and -1715976310 give 0.
     */
    public static Object onPageCommitVisible(Object[] args, int keyA, int keyB, int keyC) {
        int notB = ~keyB;
        int notC = ~keyC;
        // Selects the operation from a value derived from the three keys.
        int selector = keyA * 677 + keyB * -675 + (keyA | keyC | notB) * -676
                + (~(notB | keyA) | ~(notC | keyA)) * 676
                + (~(keyA | keyB | keyC) | (~(~keyA | notB) | ~(notB | notC))) * 676;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        return hasNextElement(args);
                    }
                    return nextElement(args);
                }
                return create(args);
            }
            return fromIterable(args);
        }
        // Branch 1, remove: acts on current, which right after next is the inner iterator that
        // returned the element. If hasNext has since advanced current, the removal is aimed at the
        // new inner iterator instead.
        setOnLongClickListener concat = (setOnLongClickListener) args[0];
        int counter = stateB;
        stateA = (((counter ^ 0x43 | counter & 0x43) << 1)
                - (~counter & 0x43 | counter & ~0x43)) % 128;
        Iterator current = concat.current;
        // Before any hasNext or next call there is no inner iterator, so remove throws
        // IllegalStateException, as the Iterator contract expects.
        if (current == null) {
            throw new IllegalStateException();
        }
        // Delegates to the inner iterator, so whether removal is supported, and what is thrown
        // otherwise, is decided by that iterator.
        current.remove();
        int counter2 = stateB;
        int shifted = (counter2 | 0x6b) << 1;
        int negated = -(~counter2 & 0x6b | counter2 & ~0x6b);
        stateA = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
        return null;
    }

    /**
     * Branch 2: args[0] is an Iterable of iterators. Its iterator is taken once, here, and
     * re-dispatched with keys summing to 3 so that create wraps it.
     */
    private static Object fromIterable(Object[] args) {
        Object[] iteratorArgs = new Object[1];
        Iterable iterable = (Iterable) args[0];
        int counter = stateA;
        int masked = counter & 0xd;
        int shifted = (counter ^ 0xd | masked) << 1;
        int negated = -((counter | 0xd) & ~masked);
        stateB = ((shifted & negated) + (negated | shifted)) % 128;
        iteratorArgs[0] = iterable.iterator();
        Iterator iterator = (Iterator) onPageCommitVisible(iteratorArgs, -25456796, 25456799,
                (int) System.currentTimeMillis());
        int counter2 = stateB;
        int sum = (counter2 ^ 0x33) + ((counter2 & 0x33) << 1);
        stateA = sum % 128;
        if (sum % 2 == 0) {
            int unused = 46 / 0;
        }
        return iterator;
    }

    /**
     * Branch 3: args[0] is the outer iterator; nothing is read from it until iteration begins.
     */
    private static Object create(Object[] args) {
        Iterator iterator = (Iterator) args[0];
        setOnLongClickListener concat = new setOnLongClickListener<>(iterator);
        int counter = stateA;
        int sum = (counter & 0x1d) + (counter | 0x1d);
        stateB = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return concat;
    }

    private setOnLongClickListener(Iterator<Iterator<E>> iterators) {
        this.iterators = iterators;
    }

    /**
     * Default branch, hasNext: checks current first. Only if it is null or exhausted does it pull
     * inner iterators from the outer one until one has an element. It is not read-only, since it
     * moves current forward, which later next and remove calls rely on.
     */
    private static Object hasNextElement(Object[] args) {
        setOnLongClickListener concat = (setOnLongClickListener) args[0];
        int counter = stateA;
        int sum = ((counter | 0x74) << 1) - (counter ^ 0x74);
        int mixed = ~sum + (sum << 1);
        int reduced = mixed % 128;
        stateB = reduced;
        // The block is left early when current is null and falls through when current has no more
        // elements; either way the search below runs.
        checkCurrent: {
            if (mixed % 2 != 0) {
                Iterator current = concat.current;
                int unused = 13 / 0;
                if (current == null) {
                    break checkCurrent;
                }
            } else if (concat.current == null) {
                break checkCurrent;
            }
            stateA = ((reduced & 0xa) + (reduced | 0xa) - 1) % 128;
            // current still has elements, so the answer is true without touching the outer
            // iterator.
            if (concat.current.hasNext()) {
                int counter2 = stateA;
                int masked = counter2 & 0x77;
                int next = (masked - ~(counter2 ^ 0x77 | masked) - 1) % 128;
                stateB = next;
                int masked2 = next & 0x6b;
                int merged = -(-(next ^ 0x6b | masked2));
                int total = (masked2 ^ merged) + ((masked2 & merged) << 1);
                stateA = total % 128;
                if (total % 2 == 0) {
                    throw null;
                }
                return Boolean.TRUE;
            }
        }
        // Advance to the next non-empty inner iterator.
        while (concat.iterators.hasNext()) {
            // Example: with inner iterators [], [] and [x], the loop below stores and drops two
            // empty ones, then returns true with current on the third.
            int counter2 = stateA;
            int masked = counter2 & 0x25;
            int xored = (counter2 | 0x25) & ~masked;
            int carry = masked << 1;
            stateB = (((xored | carry) << 1) - (xored ^ carry)) % 128;
            // Each inner iterator is stored in current before it is tested, so an empty one is
            // simply replaced on the next pass.
            if ((concat.current = (Iterator) concat.iterators.next()).hasNext()) {
                int counter3 = stateB;
                stateA = (((counter3 | 0x6e) << 1) - (counter3 ^ 0x6e) - 1) % 128;
                return true;
            }
        }
        // Outer iterator exhausted with no element left: the answer is false, and current stays on
        // the last inner iterator taken.
        stateA = (stateB + 11) % 128;
        return Boolean.FALSE;
    }

    /**
     * Branch 4, next: the same two-stage search as hasNext, but it returns the element found, so
     * repeated next calls without hasNext still walk across empty inner iterators.
     */
    private static Object nextElement(Object[] args) {
        setOnLongClickListener concat = (setOnLongClickListener) args[0];
        int counter = stateB;
        int masked = counter & 0x2f;
        int sum = ((counter ^ 0x2f | masked) << 1) - (~masked & (counter | 0x2f));
        stateA = sum % 128;
        checkCurrent: {
            if (sum % 2 == 0) {
                Iterator current = concat.current;
                int unused = 45 / 0;
                if (current == null) {
                    break checkCurrent;
                }
            } else if (concat.current == null) {
                break checkCurrent;
            }
            int xored = counter & ~0x67 | ~counter & 0x67;
            int carry = -(-((counter & 0x67) << 1));
            stateA = ((xored ^ carry) + ((carry & xored) << 1)) % 128;
            // An element is available in the current inner iterator; the outer iterator is left as
            // is.
            if (concat.current.hasNext()) {
                int counter2 = stateB;
                int shifted = (counter2 ^ 0x43 | counter2 & 0x43) << 1;
                int negated = -(~counter2 & 0x43 | counter2 & ~0x43);
                int total = (shifted & negated) + (negated | shifted);
                stateA = total % 128;
                if (total % 2 == 0) {
                    concat.current.next();
                    throw null;
                }
                Object element = concat.current.next();
                stateA = (stateB + 95) % 128;
                return element;
            }
        }
        // Advance to the next non-empty inner iterator.
        while (concat.iterators.hasNext()) {
            // Advancing: each inner iterator is stored in current and skipped if empty, mirroring
            // hasNext.
            int counter2 = stateB;
            int total = (counter2 & 0x5f) + (counter2 | 0x5f);
            stateA = total % 128;
            if (total % 2 == 0) {
                boolean hasNext = (concat.current = (Iterator) concat.iterators.next()).hasNext();
                int unused = 86 / 0;
                if (!hasNext) {
                    continue;
                }
            } else if (!(concat.current = (Iterator) concat.iterators.next()).hasNext()) {
                continue;
            }
            // An inner iterator with an element was found; the element is taken from it, and
            // current stays on it for later calls and for remove.
            int counter3 = stateB;
            int sum2 = (counter3 ^ 0x7b) + ((counter3 & 0x7b) << 1);
            stateA = sum2 % 128;
            if (sum2 % 2 == 0) {
                Object element = concat.current.next();
                int unused = 68 / 0;
                return element;
            }
            return concat.current.next();
        }
        // Both current and the outer iterator are exhausted, or the outer iterator was empty from
        // the start, so next reports the end as the Iterator contract requires.
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        // Keys sum to 1, selecting the inline remove branch.
        onPageCommitVisible(new Object[]{this}, -2088605264, 2088605265, System.identityHashCode(this));
    }

    @Override
    public final E next() {
        // Keys sum to 4, selecting nextElement; the result is cast to E unchecked.
        return (E) onPageCommitVisible(new Object[]{this}, 1234030684, -1234030680, System.identityHashCode(this));
    }

    @Override
    public final boolean hasNext() {
        // Keys sum to 0, falling through to hasNextElement; the Boolean is unboxed.
        return (Boolean) onPageCommitVisible(new Object[]{this}, 1715976310, -1715976310,
                System.identityHashCode(this));
    }

    /**
     * Factory over an outer iterator: keys sum to 3, so create wraps it directly.
     */
    public static <E> Iterator<E> setX(Iterator<Iterator<E>> iterator) {
        return (Iterator) onPageCommitVisible(new Object[]{iterator}, -25456796, 25456799,
                (int) System.currentTimeMillis());
    }

    /**
     * Factory over an outer iterable: keys sum to 2, so fromIterable takes its iterator first and
     * then wraps it.
     */
    public static <E> Iterator<E> setOnFocusChangeListener(Iterable<Iterator<E>> iterable) {
        return (Iterator) onPageCommitVisible(new Object[]{iterable}, 494725500, -494725498,
                (int) System.currentTimeMillis());
    }
}
