/*
 * Static helpers for byte arrays: XOR-combining several arrays, splitting a byte into eight flags,
 * and wrapping an array as an Iterable or Iterator. Each public or private entry method calls
 * dispatch, and the sum of its hash and magic arguments picks one Object[]-taking worker.
 * joinBytes(byte[]...) wraps its arguments in a list and re-enters through joinBytes(Iterable),
 * which reaches xorBytes. That worker calls maxLength(Iterable), which returns to dispatch again.
 * The static seed and offset counters are shared by all of these calls and updated modulo 128.
 */
package app.tango.o;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ByteUtils {
    /**
     * Shared counters kept in 0..127; their parity picks branches inside the workers, so their
     * values depend on every earlier call.
     */
    private static int seed = 1;
    private static int offset = 0;

    // The operation is selected by opaque arithmetic over the three arguments.
    public static Object dispatch(Object[] args, int hash, int magic, int timestamp) {
        Object result = null;
        // The expression equals hash + magic, and the timestamp cancels out bit by bit. Case 1 is
        // joinBytes(Object[]), 2 is booleansOf, 3 is createIterator, 4 is bytesOf, 5 is
        // iteratorOf, 6 is xorBytes, and 0 or any other sum reaches maxLength.
        switch ((hash * -949) + (magic * -949)
                + (((~((~magic) | (~timestamp))) | (~((~hash) | timestamp))) * 1900)
                + (((~((~timestamp) | hash)) | (~(magic | timestamp))) * -950)
                + (((~(hash | timestamp)) | (~(magic | (~timestamp)))) * 950)) {
            case 1:
                result = joinBytes(args);
                break;
            case 2:
                result = booleansOf(args);
                break;
            case 3:
                result = createIterator(args);
                break;
            case 4:
                result = bytesOf(args);
                break;
            case 5:
                result = iteratorOf(args);
                break;
            case 6:
                result = xorBytes(args);
                break;
            default:
                result = maxLength(args);
                break;
        }
        return result;
    }

    private static Object maxLength(Object[] args) {
        int currentMax = 0;
        // args[0] holds the arrays whose longest length is wanted.
        Iterable<byte[]> arrays = (Iterable<byte[]>) args[0];
        int seed3 = ByteUtils.offset + 21;
        ByteUtils.seed = seed3 % 128;
        Iterator<byte[]> iterator;
        if (seed3 % 2 == 0) {
            iterator = arrays.iterator();
            currentMax = 1;
        } else {
            iterator = arrays.iterator();
        }
        ByteUtils.seed = (ByteUtils.offset + 115) % 128;
        // Each array is read once, and the running maximum keeps the largest length seen.
        while (iterator.hasNext()) {
            int current = ByteUtils.seed;
            int step = (current | 1) + (current & 1);
            ByteUtils.offset = step % 128;
            if (step % 2 != 0) {
                Math.max(currentMax, iterator.next().length);
                throw null;
            }
            currentMax = Math.max(currentMax, iterator.next().length);
        }
        int seed8 = ByteUtils.offset;
        ByteUtils.seed = ((seed8 & 39) + (seed8 | 39)) % 128;
        // The result is boxed as an Integer; for an iterable with no arrays the loop body never
        // runs.
        return currentMax;
    }

    private static Object joinBytes(Object[] args) {
        byte[][] bytesList = (byte[][]) args[0];
        int seed4 = ByteUtils.offset;
        ByteUtils.seed = ((21 ^ seed4) + ((21 & seed4) << 1)) % 128;
        // The varargs array becomes a fixed-size list view, so the Iterable overload receives it.
        // That overload selects case 6 and XORs the arrays rather than concatenating them.
        Iterable<byte[]> iterable = Arrays.asList(bytesList);
        byte[] joinBytes = joinBytes(iterable);
        int seed5 = (ByteUtils.seed & 51) + (ByteUtils.seed | 51);
        ByteUtils.offset = seed5 % 128;
        if (seed5 % 2 != 0) {
            int trap = 51 / 0;
        }
        return joinBytes;
    }

    private static Object xorBytes(Object[] args) {
        Iterable<byte[]> arrays = (Iterable<byte[]>) args[0];
        int current = ByteUtils.offset;
        int step = ((current | 45) << 1) - (current ^ 45);
        ByteUtils.seed = step % 128;
        // The output is as long as the longest input, and it is 0 bytes when there are no arrays.
        int length = maxLength(arrays);
        byte[] result = new byte[length];
        current = ByteUtils.offset;
        ByteUtils.seed = ((current & 91) + (current | 91)) % 128;
        int position = 0;
        while (position < length) {
            current = ByteUtils.seed;
            ByteUtils.offset = ((current ^ 87) + ((current & 87) << 1)) % 128;
            // A fresh iterator is taken for every output position, so the iterable must support
            // repeated iteration.
            Iterator<byte[]> iterator = arrays.iterator();
            current = ByteUtils.seed;
            ByteUtils.offset = ((current ^ 43) + ((current & 43) << 1)) % 128;
            // Every array contributes one byte per position by XOR, starting from 0.
            byte value = 0;
            while (iterator.hasNext()) {
                current = ByteUtils.seed;
                int next = (current & 95) + (current | 95);
                ByteUtils.offset = next % 128;
                if (next % 2 != 0) {
                    int skipped = iterator.next().length;
                    throw null;
                }
                byte[] bytes = iterator.next();
                // Empty arrays are skipped, which keeps position % bytes.length from dividing by
                // zero. With inputs {1,2,3} and {15}, the output is {1^15, 2^15, 3^15} =
                // {14,13,12}.
                if (bytes.length != 0) {
                    // Shorter arrays wrap around.
                    value = (byte) (value ^ bytes[position % bytes.length]);
                    current = ByteUtils.offset;
                    ByteUtils.seed = ((current ^ 35) + ((current & 35) << 1)) % 128;
                }
                current = ByteUtils.offset;
                ByteUtils.seed = ((current ^ 87) + ((current & 87) << 1)) % 128;
            }
            // The byte is written only after all arrays have been folded in for this position.
            result[position] = value;
            position++;
            current = ByteUtils.offset;
            ByteUtils.seed = ((current & 25) + (current | 25)) % 128;
        }
        current = ByteUtils.seed;
        step = (current ^ 17) + ((current & 17) << 1);
        ByteUtils.offset = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    private static Object bytesOf(Object[] args) {
        byte[] bytes = (byte[]) args[0];
        // The array is handed to ByteArrayIterable, whose code is not in this listing, and that
        // object is the result.
        ByteArrayIterable bytesR = new ByteArrayIterable(bytes);
        int seed6 = (ByteUtils.offset & 63) + (ByteUtils.offset | 63);
        ByteUtils.seed = seed6 % 128;
        if (seed6 % 2 == 0) {
            throw null;
        }
        return bytesR;
    }

    private static Object booleansOf(Object[] args) {
        // The cast unboxes the Byte that the public booleansOf(byte) placed in args[0].
        byte b = (byte) args[0];
        int start = ByteUtils.offset;
        int step = (start ^ 6) + ((start & 6) << 1) + -1;
        ByteUtils.seed = step % 128;
        Boolean[] boolArr;
        boolean bit0;
        if (step % 2 == 0) {
            boolArr = new Boolean[28];
            int lowBit = b & 1;
            bit0 = ((lowBit | b ^ 1) & ~lowBit) != 0;
        } else {
            boolArr = new Boolean[8];
            bit0 = (b & 1) != 0;
        }
        if (bit0) {
            ByteUtils.seed = ((start & 87) + (start | 87)) % 128;
        } else {
            int current = ByteUtils.seed;
            ByteUtils.offset = ((current ^ 73) + ((current & 73) << 1)) % 128;
        }
        // Index i of the list corresponds to the bit with mask 2^i, so mask 1 is at index 0 and
        // mask 128 is at index 7.
        boolArr[0] = bit0;
        boolean bit1;
        if ((b & 2) != 0) {
            int current = ByteUtils.offset;
            ByteUtils.seed = ((current | 119) + (current & 119)) % 128;
            bit1 = true;
        } else {
            int current = ByteUtils.seed;
            ByteUtils.offset = ((current ^ 35) + ((current & 35) << 1)) % 128;
            bit1 = false;
        }
        boolArr[1] = bit1;
        boolean bit2;
        if ((b & 4) != 0) {
            int current = ByteUtils.seed;
            ByteUtils.offset = ((117 ^ current) + ((current & 117) << 1)) % 128;
            bit2 = true;
        } else {
            int current = ByteUtils.offset;
            ByteUtils.seed = ((current ^ 7) + ((current & 7) << 1)) % 128;
            bit2 = false;
        }
        boolArr[2] = bit2;
        boolean bit3;
        if ((b & 8) != 0) {
            int current = ByteUtils.seed;
            int next = (current ^ 58) + ((current & 58) << 1) + -1;
            ByteUtils.offset = next % 128;
            bit3 = next % 2 == 0;
            ByteUtils.offset = ((41 ^ current) + ((current & 41) << 1)) % 128;
        } else {
            int current = ByteUtils.offset;
            ByteUtils.seed = ((current & 63) + (current | 63)) % 128;
            bit3 = false;
        }
        boolArr[3] = bit3;
        boolean bit4;
        if ((b & 16) != 0) {
            int current = ByteUtils.offset;
            int next = -2 - ~(current + 4);
            ByteUtils.seed = next % 128;
            bit4 = next % 2 != 0;
            ByteUtils.seed = ((current & 73) + (current | 73)) % 128;
        } else {
            int current = ByteUtils.seed;
            ByteUtils.offset = ((((current & 55) + (current | 55)) + -1) + 1) % 128;
            bit4 = false;
        }
        boolArr[4] = bit4;
        boolean bit5;
        if ((b & 32) != 0) {
            ByteUtils.seed = (ByteUtils.offset + 25) % 128;
            bit5 = true;
        } else {
            int current = ByteUtils.seed;
            ByteUtils.offset = ((current ^ 82) + ((current & 82) << 1) + -1) % 128;
            bit5 = false;
        }
        boolArr[5] = bit5;
        boolean bit6;
        if ((b & 64) != 0) {
            int next = ByteUtils.seed + 43;
            int current = next % 128;
            ByteUtils.offset = current;
            bit6 = next % 2 == 0;
            ByteUtils.seed = ((current ^ 27) + ((current & 27) << 1)) % 128;
        } else {
            int current = ByteUtils.offset;
            ByteUtils.seed = ((current ^ 91) + ((current & 91) << 1)) % 128;
            bit6 = false;
        }
        boolArr[6] = bit6;
        boolean bit7 = false;
        if ((b & 128) != 0) {
            int current = ByteUtils.offset;
            int next = ((current ^ 7) + ((current & 7) << 1)) % 128;
            ByteUtils.seed = next;
            ByteUtils.offset = ((next & 97) + (next | 97)) % 128;
            bit7 = true;
        } else {
            int current = ByteUtils.seed;
            ByteUtils.offset = ((current | 113) + (current & 113)) % 128;
        }
        boolArr[7] = bit7;
        // Arrays.asList returns a fixed-size list backed by boolArr, so callers cannot add or
        // remove elements.
        List<Boolean> booleans = Arrays.asList(boolArr);
        int current = ByteUtils.offset;
        ByteUtils.seed = ((current ^ 73) + ((current & 73) << 1)) % 128;
        return booleans;
    }

    private static Object iteratorOf(Object[] args) {
        byte[] bytes = (byte[]) args[0];
        int current = ByteUtils.seed;
        int step = (current & 115) + (current | 115);
        ByteUtils.offset = step % 128;
        // byteIterator reaches case 3, createIterator, which builds a ByteArrayIterator over the
        // same array.
        Iterator<Byte> byteArrayIterator = byteIterator(bytes);
        if (step % 2 != 0) {
            int trap = 20 / 0;
        }
        int seed0 = ByteUtils.seed;
        step = (seed0 | 23) + (seed0 & 23);
        ByteUtils.offset = step % 128;
        if (step % 2 != 0) {
            int trap = 65 / 0;
        }
        return byteArrayIterator;
    }

    private static Object createIterator(Object[] args) {
        byte[] bytes = (byte[]) args[0];
        // The iterator starts at index 0 and reads the caller's array directly.
        ByteArrayIterator byteArrayIterator = new ByteArrayIterator(bytes);
        int current = ByteUtils.seed;
        int step = ((current & 107) + (current | 107) + -1) + 1;
        ByteUtils.offset = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return byteArrayIterator;
    }

    static Iterator access$3800(byte[] bArr) {
        // The pair sums to 5 and reaches iteratorOf(Object[]), the same path as the private
        // iteratorOf(byte[]) below.
        return (Iterator) dispatch(new Object[]{bArr}, 2047598973, -2047598968, (int) System.currentTimeMillis());
    }

    private static Iterator iteratorOf(byte[] bArr) {
        return (Iterator) dispatch(new Object[]{bArr}, 2047598973, -2047598968, (int) System.currentTimeMillis());
    }

    public static List<Boolean> booleansOf(byte b) {
        // The byte is boxed because dispatch passes only Objects; the pair sums to 2.
        return (List) dispatch(new Object[]{Byte.valueOf(b)}, -1649610020, 1649610022, (int) System.currentTimeMillis());
    }

    private static Iterator<Byte> byteIterator(byte... bArr) {
        // The pair sums to 3, which builds a ByteArrayIterator.
        return (Iterator) dispatch(new Object[]{bArr}, 1400129895, -1400129892, (int) System.currentTimeMillis());
    }

    public static Iterable<Byte> bytesOf(byte... bArr) {
        // The pair sums to 4, which wraps the array in a ByteArrayIterable.
        return (Iterable) dispatch(new Object[]{bArr}, 100783174, -100783170, (int) System.currentTimeMillis());
    }

    public static byte[] joinBytes(Iterable<byte[]> iterable) {
        // The pair sums to 6, so the result is the XOR of all arrays, cycling through shorter
        // ones, and not their concatenation.
        return (byte[]) dispatch(new Object[]{iterable}, -1307406310, 1307406316, (int) System.currentTimeMillis());
    }

    public static byte[] joinBytes(byte[]... bArr) {
        // The pair sums to 1; that worker converts the arrays to a list and comes back through the
        // Iterable overload.
        return (byte[]) dispatch(new Object[]{bArr}, 227595402, -227595401, (int) System.currentTimeMillis());
    }

    private static int maxLength(Iterable<byte[]> iterable) {
        // The pair sums to 0, so the default case computes the longest array length, and the
        // result is unboxed here.
        return ((Integer) dispatch(new Object[]{iterable}, -778643024, 778643024, (int) System.currentTimeMillis())).intValue();
    }
}
