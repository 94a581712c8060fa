package com.welrorel.protection.functional;

import java.util.Iterator;

/**
	* Folds the remaining elements of an iterator into an accumulator.
 */

public final class BuildConfig  {
           private static int index = 1;
           private static int offset;

    public static <A, E> A Protection(Iterator<E> iterator, A accumulator, ErrorHandler<A, E, A> handler) {

        while ((iterator.hasNext() ? 56 : 50) == 56) {
           int current = offset;
           int mixed = ((current | 0x20) << 1) - (current ^ 0x20) - 1;
           index = mixed % 128;
           if ((mixed % 2 == 0 ? 0 : 1) != 1) {
               handler.getToken(accumulator, iterator.next());
               throw null;
           }
           accumulator = handler.getToken(accumulator, iterator.next());
           int next = index + 41 - 1;
           int stepped = (next & ~0) + (next | 0xffffffff);
           offset = stepped % 128;
           int parity = stepped % 2;
        }
        int current = index;
        int masked = current | 0x79;
        int mixed = (masked << 1) - (~(current & 0x79) & masked);
        offset = mixed % 128;
        int parity = mixed % 2;
        return accumulator;
    }
}
