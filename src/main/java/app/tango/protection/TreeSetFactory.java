package app.tango.protection;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * Collects the elements of an {@link Iterable} into a sorted {@link TreeSet}.
 */
public final class TreeSetFactory {

    // Opaque-predicate state, updated on every call.
    private static int counter = 1;
    private static int mirror;

    /**
     * Create a {@link TreeSet} containing the provided elements.
     *
     * @param values Elements to add into the set.
     * @return A populated {@link TreeSet}.
     */
    public static <E extends Comparable<E>> Set<E> newTreeSet(Iterable<E> values) {
        // Elements are added in iteration order and the set orders them by compareTo, so
        // duplicates under compareTo collapse to one entry. A null element fails when the TreeSet
        // compares it.
        return (Set) build(new Object[]{values}, -1927885304, 1927885304, (int) System.currentTimeMillis());
    }

    /**
     * The result is a fresh TreeSet each call, so callers can change it without affecting the
     * source iterable.
     */
    private static Object collectSorted(Object[] args) {
        Iterable iterable = (Iterable) args[0];
        TreeSet treeSet = new TreeSet();
        Iterator iterator = iterable.iterator();
        int current = mirror;
        int orMask = current | 0x3d;
        int doubled = orMask << 1;
        int negated = -(~(current & 0x3d) & orMask);
        // In Java, % 128 keeps the sign of the left side, so counter and mirror always stay
        // between -127 and 127.
        counter = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        while (iterator.hasNext()) {
            int state = counter;
            int andPart = state & 0x2f;
            int orPart = state | 0x2f;
            int sum = (andPart & orPart) + (orPart | andPart);
            mirror = sum % 128;
            if (sum % 2 != 0) {
                treeSet.add((Comparable) iterator.next());
                throw null;
            }
            treeSet.add((Comparable) iterator.next());
            int next = counter;
            int andBits = next & 0x6d;
            int xorBits = (next | 0x6d) & ~andBits;
            int carry = -(-(andBits << 1));
            mirror = ((xorBits & carry) + (xorBits | carry)) % 128;
        }
        int last = counter;
        mirror = (((last | 0x5a) << 1) - (last ^ 0x5a) - 1) % 128;
        return treeSet;
    }

    /**
     * The selector, offset and mask arguments are ignored, so every call collects into a sorted
     * set.
     */
    public static Object build(Object[] args, int selector, int offset, int mask) {
        return collectSorted(args);
    }
}
