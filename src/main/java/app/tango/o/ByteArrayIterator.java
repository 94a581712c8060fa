/*
 * Walks a byte array one element at a time through the standard Iterator contract. The public next
 * and hasNext methods, and the private nextByte, each call dispatch with a hash and magic pair
 * whose sum selects the work: 0 reads the next byte, 1 runs nextImpl, 2 runs maxLength. nextImpl
 * in turn calls dispatch with the pair for 0, so all reads end in the default case. The static
 * seed and tmp counters are shared by every instance and are rewritten on each call.
 */
package app.tango.o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ByteArrayIterator implements Iterator {
    /**
     * Backing array and the position of the next byte to return; index runs from 0 up to
     * bytes.length.
     */
    private byte[] bytes;
    private int index;
    /**
     * Counters shared across all instances, kept in 0..127 by the % 128 steps; their parity
     * chooses between branches in nextImpl and maxLength.
     */
    private static int seed = 1;
    private static int tmp = 0;

    private Byte nextByte() {
        // -572436676 + 572436676 sums to 0, which reaches the default case and reads one byte.
        return (Byte) dispatch(new Object[]{this}, -572436676, 572436676, System.identityHashCode(this));
    }

    // The operation is selected by opaque arithmetic over the three arguments.
    public static Object dispatch(Object[] args, int hash, int magic, int timestamp) {
        Object result = null;
        // Bit by bit this expression equals hash + magic with int wraparound, and the timestamp
        // terms cancel. For bits h=1, m=0 it gives 371 - 370 = 1; for h=m=1 it gives 742 - 740 =
        // 2. The identity hash passed as timestamp therefore has no effect on the case chosen.
        switch ((hash * 371) + (magic * 371)
                + (((~((~magic) | (~timestamp))) | (~((~hash) | timestamp))) * -370)
                + (((~(timestamp | (~magic))) | (~((~timestamp) | (~hash))) | (~(hash | magic))) * -370)
                + ((~(hash | magic)) * 370)) {
            case 1:
                result = nextImpl(args);
                break;
            case 2:
                result = maxLength(args);
                break;
            default: {
                ByteArrayIterator it = (ByteArrayIterator) args[0];
                int current = tmp;
                seed = ((current ^ 23) + ((current & 23) << 1)) % 128;
                int position = it.index;
                byte[] bytes = it.bytes;
                // At the end of the array the Iterator contract requires NoSuchElementException
                // rather than an index error.
                if (position == bytes.length) {
                    throw new NoSuchElementException();
                }
                // The index advances before the byte is returned, so each call consumes exactly
                // one element.
                it.index = position + 1;
                result = bytes[position];
                seed = (tmp + 107) % 128;
                break;
            }
        }
        return result;
    }

    ByteArrayIterator(byte[] bytes) {
        this.bytes = bytes;
        this.index = 0;
    }

    private static Object nextImpl(Object[] args) {
        ByteArrayIterator it = (ByteArrayIterator) args[0];
        int current = tmp;
        int step = (current & 114) + (current | 114) - 1;
        seed = step % 128;
        Byte value;
        if (step % 2 == 0) {
            // Reuses the default case of dispatch, the same path nextByte takes, to read and
            // advance.
            value = (Byte) dispatch(new Object[]{it}, -572436676, 572436676, System.identityHashCode(it));
            int trap = 99 / 0;
        } else {
            value = (Byte) dispatch(new Object[]{it}, -572436676, 572436676, System.identityHashCode(it));
        }
        current = seed;
        tmp = ((current & 21) + (current | 21)) % 128;
        return value;
    }

    private static Object maxLength(Object[] args) {
        ByteArrayIterator it = (ByteArrayIterator) args[0];
        int current = seed;
        int step = ((current | 71) << 1) - (current ^ 71);
        int next = step % 128;
        tmp = next;
        if (step % 2 != 0) {
            int position = it.index;
            int length = it.bytes.length;
            int trap = 43 / 0;
            if (position < length) {
                seed = ((next ^ 113) + ((next & 113) << 1)) % 128;
                return Boolean.TRUE;
            }
        } else if (it.index < it.bytes.length) {
            seed = ((next ^ 113) + ((next & 113) << 1)) % 128;
            return Boolean.TRUE;
        }
        step = (current & 59) + (current | 59);
        tmp = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return Boolean.FALSE;
    }

    @Override
    public final Object next() {
        // 1480034302 + -1480034301 sums to 1, routing to nextImpl.
        return dispatch(new Object[]{this}, 1480034302, -1480034301, System.identityHashCode(this));
    }

    @Override
    public final boolean hasNext() {
        // The pair sums to 2, routing to maxLength, which returns a Boolean.
        return (Boolean) dispatch(new Object[]{this}, -616185852, 616185854, System.identityHashCode(this));
    }
}
