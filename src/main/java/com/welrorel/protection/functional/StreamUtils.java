/*
 * Returns the first element of a sequence for which a predicate yields true, wrapped in an
 * Optional, or an empty Optional when no element matches. The public filter method and the private
 * iteratorFilter method both call dispatch, which tests a value mixed from two key numbers and a
 * seed. When that value is 1, args[0] is treated as an Iterable, its iterator is taken and
 * dispatch is called again with the iterator keys. Any other value sends the arguments straight to
 * filterImpl, which walks an Iterator. Two static counters, shared by all callers, are updated on
 * each step.
 */
package com.welrorel.protection.functional;

import java.util.Iterator;

/**
 * Finds the first element accepted by a predicate, or an empty result.
 */
public final class StreamUtils {
    /**
     * Static counters shared by every call and thread; each update is taken as a remainder of 128,
     * and its parity picks branches in filterImpl.
     */
    private static int stateC = 1;
    private static int stateB = 0;

    // Routes to the iterable or the iterator variant depending on the key arguments.
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        int notSecond = ~second;
        int notSeed = ~seed;
        int notFirst = ~first;
        if (first * -958 + second * -958 + (~(notSecond | notSeed) | ~(notFirst | seed) | ~(notSeed | first)) * 959
                + ~(second | first) * -959
                + (~(first | seed) | (~(notFirst | notSeed) | ~(notSecond | seed))) * 959 != 1) {
            return filterImpl(args);
        }
        // Iterable branch: exactly one iterator is made from the Iterable, and the search then
        // goes through dispatch again with the iterator keys.
        Object[] iteratorArgs = new Object[2];
        Iterable iterable = (Iterable) args[0];
        Function predicate = (Function) args[1];
        int counter = stateB;
        int mixed = counter ^ 0x21;
        stateC = (((counter & 0x21 | mixed) << 1) - ~-mixed - 1) % 128;
        iteratorArgs[0] = iterable.iterator();
        iteratorArgs[1] = predicate;
        Optional result = (Optional) dispatch(iteratorArgs, -755653853, 755653853,
                (int) System.currentTimeMillis());
        int afterCall = stateC;
        stateB = (-2 - ~((afterCall ^ 0x10) + ((afterCall & 0x10) << 1))) % 128;
        return result;
    }

    private static Object filterImpl(Object[] args) {
        Iterator iterator = (Iterator) args[0];
        Function predicate = (Function) args[1];
        // Scans in order and stops at the first match, so elements after it are not read and the
        // caller's iterator is left just past the matched element.
        while (iterator.hasNext()) {
            int counter = stateC;
            int common = counter & 0x79;
            int union = -(-(counter | 0x79));
            int sum = (common & union) + (union | common);
            stateB = sum % 128;
            if (sum % 2 != 0) {
                ((Boolean) predicate.apply(iterator.next())).booleanValue();
                throw null;
            }
            Object element = iterator.next();
            // The predicate's result is cast to Boolean and unboxed, so a null result throws
            // NullPointerException.
            if ((Boolean) predicate.apply(element)) {
                stateB = (stateC + 61) % 128;
                Optional result = Optional.of(element);
                int current = stateC;
                int mixed = current ^ 0x75;
                int doubled = (current & 0x75 | mixed) << 1;
                int negated = -mixed;
                stateB = ((doubled & negated) + (doubled | negated)) % 128;
                return result;
            }
            int current = stateC;
            int mixed = current & ~0x3b | ~current & 0x3b;
            int carry = -(-((current & 0x3b) << 1));
            stateB = ((mixed ^ carry) + ((carry & mixed) << 1)) % 128;
        }
        // Reached only after the iterator is exhausted with no element accepted, including when it
        // was empty from the start.
        Optional empty = Optional.empty();
        int counter = stateB;
        int union = counter | 0x11;
        int sum = (union << 1) - (~(counter & 0x11) & union);
        stateC = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return empty;
    }

    /**
     * Same search as filter, but over an iterator the caller already holds, which the search
     * advances.
     */
    private static <T> Optional<T> iteratorFilter(Iterator<T> iterator,
            Function<? super T, Boolean> predicate) {
        return (Optional) dispatch(new Object[]{iterator, predicate}, -755653853, 755653853,
                (int) System.currentTimeMillis());
    }

    /**
     * Each call takes a fresh iterator from the Iterable, so repeated calls search from its start.
     */
    public static <T> Optional<T> filter(Iterable<T> iterable,
            Function<? super T, Boolean> predicate) {
        return (Optional) dispatch(new Object[]{iterable, predicate}, 1534515937, -1534515936,
                (int) System.currentTimeMillis());
    }
}
