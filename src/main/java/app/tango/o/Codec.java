/*
 * Reads and writes 32-bit ints in little-endian byte order inside byte arrays, either one at a
 * time or in runs. Each public static method wraps its arguments in an Object array and calls
 * dispatch with a fixed int pair and one of its own arguments, and dispatch computes a case from
 * these. The multi-value cases loop over decodeInt and encodeInt, moving the byte position on per
 * value. Two static counters kept in 0..127 advance on every call, and their parity picks between
 * branches in several cases.
 */
package app.tango.o;

public abstract class Codec {
    private static int stateA = 1;
    private static int stateB = 0;

    /**
     * Each case reads obj by position and casts, so it relies on the array layout its wrapper
     * builds, and a wrong type throws ClassCastException. Case 4 breaks instead of returning and
     * so ends at the final return null.
     */
    public static Object dispatch(Object[] obj, int x, int y, int msgId) {
        int xAndNotY = ~(~x | y);
        int messageId = x * 71 + y * -69 + (~(y | msgId) | xAndNotY) * -140 + ~(x | y | msgId) * 70
                + (~(x | msgId) | (~(~y | x) | xAndNotY)) * 70;

        switch (messageId) {
            case 1:
                return writeInt(obj);

            case 2: {
                byte[] bytes = (byte[]) obj[0];
                // The read touches pos through pos + 3, so those indices must lie inside bytes or
                // ArrayIndexOutOfBoundsException follows.
                int pos = ((Number) obj[1]).intValue();
                int next = stateA + 5;
                stateB = next % 128;
                // In the little-endian branch, the lower three bytes are masked with 0xff to drop
                // sign extension, while the top byte's sign gives the int its sign; for example,
                // bytes 0x78 0x56 0x34 0x12 yield 0x12345678.
                int result;
                if (next % 2 != 0) {
                    // alternate read chosen by the parity of the state counter
                    int low = bytes[pos] & 0x2112;
                    int mixed = (bytes[pos + 97] | 0x4b09) * 107;
                    int flipped = bytes[pos + 134] ^ 0x2bcb;
                    result = (mixed ^ low) & (flipped + 63) & (bytes[pos + 249] - 112);
                } else {
                    // little-endian int starting at pos
                    result = (bytes[pos] & 0xff) | (bytes[pos + 1] & 0xff) << 8 | (bytes[pos + 2] & 0xff) << 16
                            | bytes[pos + 3] << 24;
                }
                return result;
            }

            case 3: {
                byte[] bytes = (byte[]) obj[0];
                int position = ((Number) obj[1]).intValue();
                // Exactly eight ints are decoded into a newly allocated array, so 32 bytes from
                // position must be available.
                int[] values = new int[8];
                stateA = (stateB + 77) % 128;
                int i = 0;
                while (i < 8) {
                    stateB = (stateA + 71) % 128;
                    values[i] = decodeInt(bytes, position);
                    // Each int takes four bytes, so value i is read from position + 4 * i.
                    position += 4;
                    i++;
                    stateA = (stateB + 81) % 128;
                }
                stateB = (stateA + 71) % 128;
                return values;
            }

            case 4: {
                int[] values = (int[]) obj[0];
                byte[] bytes = (byte[]) obj[1];
                int pos = ((Number) obj[2]).intValue();
                int start = stateA;
                stateB = (start + 37) % 128;
                stateB = (start + 77) % 128;

                int i = 0;
                while (i < values.length) {
                    int next = stateA + 19;
                    stateB = next % 128;
                    if (next % 2 != 0) {
                        encodeInt(values[i], bytes, pos);
                        pos += 8;
                        i += 91;
                        continue;
                    }
                    // Writes value i at pos and moves four bytes on, so consecutive values fill
                    // consecutive four-byte slots, and the buffer needs room for them.
                    encodeInt(values[i], bytes, pos);
                    pos += 4;
                    i++;
                }

                int end = stateA + 13;
                stateB = end % 128;
                // throws NullPointerException when the counter is odd
                if (end % 2 != 0) {
                    throw null;
                }
                break;
            }

            default: {
                byte[] bytes = (byte[]) obj[0];
                int pos = ((Number) obj[1]).intValue();
                // Fills values[offset] through values[offset + length - 1] from bytes starting at
                // pos. A length of zero or below leaves values untouched.
                int[] values = (int[]) obj[2];
                int offset = ((Number) obj[3]).intValue();
                int length = ((Number) obj[4]).intValue();
                int next = (stateA + 105) % 128;
                stateB = next;
                stateA = (next + 97) % 128;
                int i = 0;
                while (i < length) {
                    int step = stateA + 21;
                    stateB = step % 128;
                    if (step % 2 != 0) {
                        values[offset + i] = decodeInt(bytes, pos);
                        pos += 52;
                        i += 86;
                        continue;
                    }
                    // Uses the same four-byte slot stepping as the eight-int case, but the target
                    // index is shifted by offset, so the caller chooses where the run lands in
                    // values.
                    values[offset + i] = decodeInt(bytes, pos);
                    pos += 4;
                    i++;
                }
                stateA = (stateB + 61) % 128;
                return null;
            }
        }
        return null;
    }

    private static Object writeInt(Object[] obj) {
        int value = ((Number) obj[0]).intValue();
        byte[] buffer = (byte[]) obj[1];
        int offset = ((Number) obj[2]).intValue();
        int next = (stateA + 5) % 128;
        stateB = next;
        // little-endian
        buffer[offset] = (byte) value;
        buffer[offset + 1] = (byte) (value >>> 8);
        buffer[offset + 2] = (byte) (value >>> 16);
        buffer[offset + 3] = (byte) (value >>> 24);
        int after = next + 37;
        stateA = after % 128;
        // throws ArithmeticException when the counter is even
        if (after % 2 == 0) {
            int crash = 81 / 0;
        }
        return null;
    }

    public static void encodeInts(int[] values, byte[] buffer, int offset) {
        dispatch(new Object[]{values, buffer, offset}, 1071540473, -1071540469, offset);
    }

    public static void encodeInt(int value, byte[] buffer, int offset) {
        dispatch(new Object[]{value, buffer, offset}, 879934104, -879934103, value);
    }

    public static int[] decodeInts(byte[] buffer, int offset) {
        return (int[]) dispatch(new Object[]{buffer, offset}, -1223724600, 1223724603, offset);
    }

    /**
     * Decodes count ints into values from index offset, and position is the byte index of the
     * first one.
     */
    public static void decodeInto(byte[] buffer, int position, int[] values, int offset, int count) {
        dispatch(new Object[]{buffer, position, values, offset, count}, 891917778, -891917778, position);
    }

    /**
     * The offset is boxed into the Object array and read back in dispatch through Number.intValue.
     */
    public static int decodeInt(byte[] buffer, int offset) {
        return (int) dispatch(new Object[]{buffer, offset}, -287309826, 287309828, offset);
    }
}
