/*
 * Presents an Iterable built from a source Iterable and a Transformer; its iterator is whatever
 * setOnDragListener.setX builds from a fresh source iterator and that Transformer. map and
 * mapVarargs create instances through dispatch. mapVarargs wraps its array in a list and then
 * reenters dispatch with the same fixed pair of ints that map passes, so both end up on the same
 * construction path. dispatch selects its case from the two fixed ints a caller passes and a third
 * value from a hash or the clock. The static counter and nextCounter fields are shared by all
 * instances and rewritten as calls go through.
 */
package com.welrorel.protection.functional;

import java.util.Arrays;
import java.util.Iterator;

/**
 * <p>
 * Apply a {@link com.welrorel.protection.functional.Transformer Transformer} to all members of an {@code Iterable}.
 */
public final class MappedIterable<F, T> implements Iterable<T> {
    final private Iterable<F> source;
    final private Transformer<F, T> mapper;

    /**
     * The parameters are source then mapper, the reverse of the order map takes them in, so
     * dispatch reads them from the argument array and swaps them when constructing.
     */
    private MappedIterable(Iterable<F> source, Transformer<F, T> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    public final Iterator<T> iterator() {
        // Passes the instance's identity hash as the third argument, so it is the only entry point
        // here whose selector input does not come from the clock.
        return (Iterator) dispatch(new Object[]{this}, -992177, 992178, System.identityHashCode(this));
    }

    /**
     * When given a function {@code Function} and an {@code Iterable}, return a new {@code Iterable}, lazily mapping that
     * function over the original {@code Iterable}.
     *
     * @param fun   The function to apply.
     * @param simul The iterable to apply it to.
     */
    public static <F, T> Iterable<T> map(Transformer<F, T> fun, Iterable<F> simul) {
        // The array holds the function first and the iterable second, and the same pair of ints is
        // reused by mapVarargs when it reenters dispatch.
        return (Iterable) dispatch(new Object[]{fun, simul}, -1595081044, 1595081044, (int) System.currentTimeMillis());
    }

    @SafeVarargs
    public static <F, T> Iterable<T> mapVarargs(Transformer<F, T> fun, F... simul) {
        // The varargs array is passed as it is, in the second slot, so an empty call passes an
        // array with zero elements.
        return (Iterable) dispatch(new Object[]{fun, simul}, 1832985630, -1832985628, (int) System.currentTimeMillis());
    }

    private static int counter = 1;
    private static int nextCounter;

    // Routes to the create, array-wrapping or iterator implementation depending on the encoded arguments.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        switch (i * 677 + i2 * -675 + (i | i3 | ~i2) * -676 + (~(~i2 | i) | ~(~i3 | i)) * 676 + (~(i | i2 | i3) | (~(~i | ~i2) | ~(~i2 | ~i3))) * 676) {
            default:
                Transformer transformer = (Transformer) objArr[0];
                Iterable iterable = (Iterable) objArr[1];
                // Neither argument is checked here; a null source only shows up later, when
                // iterator asks it for an iterator.
                MappedIterable mappedIterable = new MappedIterable<>(iterable, transformer);
                // opaque check derived from the current time
                int now = (int) System.currentTimeMillis();
                int t1 = -(-((~(0xf3520725 ^ now | 0xf3520725 & now) | 0x881984a) * 576));
                int t2 = 0x363001e5 & t1;
                int t3 = -(-(t1 ^ 0x363001e5 | t2));
                int t4 = (t2 ^ t3) + ((t3 & t2) << 1);
                int t5 = ~now;
                int t6 = ~t5 & 0xf3520725 | 0xcadf8da & t5;
                int t7 = t5 & 0xf3520725;
                int t8 = t7 & t6 | t6 ^ t7;
                int t9 = 0x76e63b4 & t8 | ~t8 & 0xf8919c4b;
                int t10 = t8 & 0xf8919c4b;
                int t11 = ~(t10 & t9 | t9 ^ t10);
                int t12 = -(-((t11 & 0xf0100401 | 0xf0100401 ^ t11) * 576));
                int t13 = (t4 | t12) << 1;
                int t14 = -(t12 & ~t4 | ~t12 & t4);
                int t15 = (t13 ^ t14) + ((t14 & t13) << 1);
                int t16 = -2 - ~((t15 ^ 0x2396a681) + ((0x2396a681 & t15) << 1));
                int t17 = ~(int) System.currentTimeMillis();
                int t18 = t17 ^ 0xe4ec8105 | t17 & 0xe4ec8105;
                int t19 = (t18 | ~t18) & ~t18;
                int t20 = 0x20648105 & t19;
                int t21 = (t19 | 0x20648105) & ~t20;
                int t22 = 2040249625 + (t21 & t20 | t21 ^ t20) * -970;
                int t23 = (t22 ^ 0x515beb48) + ((0x515beb48 & t22) << 1);
                int t24 = ~(t17 & 0xe4ec8105 | t17 ^ 0xe4ec8105);
                int t25 = 0xc4880000 ^ t24;
                int t26 = t24 & 0xc4880000;
                int t27 = (t26 & t25 | t25 ^ t26) * 970;
                int t28 = t23 & t27;
                int t29 = -(-(t27 ^ t23 | t28));
                if (t16 <= ((t28 | t29) << 1) - (t29 ^ t28)) {
                    throw null;
                }
                return mappedIterable;
            case 2:
                Object[] listArgs = new Object[2];
                listArgs[0] = (Transformer) objArr[0];
                Object[] elements = (Object[]) objArr[1];
                int i4 = counter;
                int a1 = i4 & 17;
                nextCounter = (a1 + (i4 ^ 17 | a1)) % 128;
                // Arrays.asList gives a fixed-size list view backed by the caller's array, so
                // later writes to that array are seen by later passes over the source, and an
                // empty array yields an empty list.
                listArgs[1] = Arrays.asList(elements);
                // Reenters dispatch with the same fixed pair that map passes, so wrapping the
                // array in a list is the only step added on top of map.
                Iterable iterable2 = (Iterable) MappedIterable.dispatch(listArgs, -1595081044, 1595081044, (int) System.currentTimeMillis());
                int j2 = counter;
                int a2 = j2 & 93;
                int b2 = (j2 ^ 93 | a2) << 1;
                int c2 = -((j2 | 93) & ~a2);
                int d2 = ((b2 | c2) << 1) - (c2 ^ b2);
                nextCounter = d2 % 128;
                if (d2 % 2 != 0) {
                    int e2 = 95 / 0;
                }
                return iterable2;
            case 1:
                MappedIterable mappedIterable2 = (MappedIterable) objArr[0];
                int j3 = nextCounter;
                int a3 = j3 & 57;
                int b3 = j3 | 57;
                int c3 = ((a3 | b3) << 1) - (b3 ^ a3);
                counter = c3 % 128;
                if (c3 % 2 == 0) {
                    // A new source iterator is requested on every call rather than reused, so each
                    // call to iterator starts its own pass from the beginning of the source.
                    Iterator iterator = (Iterator) setOnDragListener.setX(new Object[]{mappedIterable2.source.iterator(), mappedIterable2.mapper}, 396597477, -396597475, (int) System.currentTimeMillis());
                    int d3 = 15 / 0;
                    return iterator;
                }
                // Same call as above with the same two fixed ints, giving setX the fresh source
                // iterator first and the mapper second.
                return (Iterator) setOnDragListener.setX(new Object[]{mappedIterable2.source.iterator(), mappedIterable2.mapper}, 396597477, -396597475, (int) System.currentTimeMillis());
        }
    }
}
