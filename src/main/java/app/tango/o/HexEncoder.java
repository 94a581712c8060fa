/*
 * Writes bytes to an OutputStream as lower-case hexadecimal text and keeps a 128-entry reverse
 * table from ASCII hex characters to digit values. The constructor stores the digit alphabet,
 * allocates the table and passes itself to dispatch, which reaches buildTable to fill the table.
 * encode packs its arguments into an Object array and goes through the same dispatch to reach
 * encodeImpl. The static seed and state fields are shared by every instance and rewritten on both
 * paths, and some branches depend on their parity.
 */
package app.tango.o;

import java.io.IOException;
import java.io.OutputStream;

public final class HexEncoder implements ByteEncoder {
    /**
     * Shared by all instances; each buildTable and encodeImpl call rewrites it with seed.
     */
    private static int state;
    private static int seed = 1;
    /**
     * Alphabet indexed by nibble value 0–15.
     */
    private byte[] digits;
    /**
     * Indexed by ASCII code, so 128 slots cover every 7-bit character; buildTable stores each hex
     * character's value and -1 in most other slots.
     */
    private byte[] table;

    // Routes a call to buildTable or encodeImpl, chosen by the mixed selector arguments.
    public static Object dispatch(Object[] args, int a, int b, int c) {
        // The args layout must match the branch reached: buildTable reads only args[0], while
        // encodeImpl reads five entries and fails on a shorter array.
        int notA = ~a;
        int notC = ~c;
        int notB = ~b;
        int notAOrNotB = notA | notB;
        if (a * 868 + b * 868 + (~(notA | notC) | ~(notB | notC)) * -867 + (~notAOrNotB | ~(notA | c) | ~(notB | c)) * -1734
                + (~(a | notB | c) | (~(b | notA | c) | ~(notC | notAOrNotB))) * 867 != 1) {
            return encodeImpl(args);
        }
        return buildTable(args);
    }

    public HexEncoder() {
        Object[] args = new Object[1];
        // ASCII "0123456789abcdef"
        digits = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
        table = new byte[128];
        args[0] = this;
        // digits must already be set here, because buildTable indexes the table by each digit
        // byte.
        dispatch(args, 1285313176, -1285313175, System.identityHashCode(this));
    }

    /**
     * Fills the table in two passes, first -1 across it, then each digit's index at the slot of
     * its ASCII code, so table[97] ('a') becomes 10 and table[48] ('0') becomes 0.
     */
    private static Object buildTable(Object[] args) {
        int i = 0;
        HexEncoder encoder = (HexEncoder) args[0];
        int s = HexEncoder.seed;
        int common = s & 0xf;
        int diff = (s | 0xf) & ~common;
        int carry = -(-(common << 1));
        int sum = (diff ^ carry) + ((diff & carry) << 1);
        int next = sum % 128;
        HexEncoder.state = next;
        // Start of the -1 pass: 0 when sum is even, 1 when it is odd, so table[0] may keep its
        // default 0.
        int j = (sum % 2 != 0 ? 0 : 1) ^ 1;
        HexEncoder.seed = (((next | 0x73) << 1) - (~next & 0x73 | next & ~0x73)) % 128;
        while (true) {
            byte[] table = encoder.table;
            if (j >= table.length) {
                break;
            }
            int s1 = HexEncoder.seed;
            int common1 = s1 & 0x71;
            int next1 = (common1 + (s1 ^ 0x71 | common1)) % 128;
            HexEncoder.state = next1;
            table[j] = -1;
            j++;
            HexEncoder.seed = ((next1 ^ 0x7d) + ((next1 & 0x7d) << 1)) % 128;
        }
        int s1 = HexEncoder.seed;
        int common1 = s1 & 0x77;
        HexEncoder.state = (common1 + (s1 ^ 0x77 | common1)) % 128;
        while (true) {
            byte[] digits = encoder.digits;
            if (i >= digits.length) {
                break;
            }
            int st = HexEncoder.state;
            int common2 = st & 7;
            int either = st ^ 7 | common2;
            int sum2 = ((common2 | either) << 1) - (either ^ common2);
            HexEncoder.seed = sum2 % 128;
            if (sum2 % 2 == 0) {
                // Each step maps the ASCII code of digits[i] to i.
                encoder.table[digits[i]] = (byte) i;
                int doubled = (i ^ 0xa | i & 0xa) << 1;
                int negDiff = -(~i & 0xa | i & ~0xa);
                int step = (doubled & negDiff) + (negDiff | doubled);
                int doubled2 = (step ^ 0xe | step & 0xe) << 1;
                int negDiff2 = -(step & ~0xe | ~step & 0xe);
                i = (doubled2 ^ negDiff2) + ((doubled2 & negDiff2) << 1);
                continue;
            }
            encoder.table[digits[i]] = (byte) i;
            // Adds one to i, as (i ^ 1) plus twice the low bit; for i = 3 that is 2 + 2 = 4.
            i = (i & ~1 | ~i & 1) - ~-(-((i & 1) << 1)) - 1;
        }
        // Upper-case hex letters decode like the lower-case ones.
        byte[] table = encoder.table;
        // Has to follow the digit loop, because it copies the values already stored for 'a'..'f'
        // into 'A'..'F'.
        table[65] = table[97];
        table[66] = table[98];
        table[67] = table[99];
        table[68] = table[100];
        table[69] = table[101];
        table[70] = table[102];
        int st = HexEncoder.state;
        int sum3 = (st ^ 0x1b) + ((st & 0x1b) << 1);
        HexEncoder.seed = sum3 % 128;
        if (sum3 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Expects args as {encoder, data, off, length, out}, writes two characters per byte and
     * returns the count written; any throwable, including an IOException from out, is rethrown
     * unchanged through sneakyRethrow.
     */
    private static Object encodeImpl(Object[] args) {
        try {
            HexEncoder encoder = (HexEncoder) args[0];
            byte[] data = (byte[]) args[1];
            int off = ((Number) args[2]).intValue();
            int length = ((Number) args[3]).intValue();
            OutputStream out = (OutputStream) args[4];
            int st = HexEncoder.state;
            int common = st & 0x23;
            int sum = common + (st ^ 0x23 | common);
            HexEncoder.seed = sum % 128;
            if (sum % 2 == 0) {
                int unused = 53 / 0;
            }
            int common2 = st & 0x51;
            int doubled = (st ^ 0x51 | common2) << 1;
            int negDiff = -(~common2 & (st | 0x51));
            HexEncoder.seed = ((doubled & negDiff) + (doubled | negDiff)) % 128;
            int lowBit;
            // Writes two hex digits per byte of data[off .. off + length).
            for (int pos = off; pos < ((off | length) << 1) - (off ^ length); pos = ((pos | 1) & ~lowBit)
                    - ~-(-(lowBit << 1)) - 1) {
                int s = HexEncoder.seed;
                HexEncoder.state = (((s | 0xb) << 1) - (s ^ 0xb)) % 128;
                byte b = data[pos];
                // Masking with 0xff before the shift keeps negative bytes in 0–15: (byte) -1 gives
                // 0xff >>> 4 = 15, so 'f'.
                out.write(encoder.digits[(b & 0xff) >>> 4]);
                out.write(encoder.digits[b & 0xf]);
                lowBit = pos & 1;
            }
            int st1 = HexEncoder.state;
            HexEncoder.seed = ((st1 ^ 0x17) + ((st1 & 0x17) << 1))
                    % 128;
            // Two characters per input byte, so data {(byte) 0xA7} writes 'a', '7' and returns 2.
            return length << 1;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public final int encode(byte[] data, int off, int length, OutputStream out) throws IOException {
        // Boxes the arguments into the five-slot layout encodeImpl reads, and unboxes its Integer
        // result.
        return ((Integer) dispatch(new Object[]{this, data, Integer.valueOf(off), Integer.valueOf(length), out}, 83885383,
                -83885383, off)).intValue();
    }

    private void initTable() {
        // Repeats the constructor's table build on this instance, writing the same values again.
        dispatch(new Object[]{this}, 1285313176, -1285313175, System.identityHashCode(this));
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that declares none; the
     * method never returns, and its RuntimeException type only lets callers write throw
     * sneakyRethrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
