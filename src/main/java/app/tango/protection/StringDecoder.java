/*
 * Decodes byte arrays into Strings. dispatch routes by its int arguments: decodeInternal decodes
 * with the charset in args[1], and decodeDefault dispatches again with Charsets.DEFAULT. decode
 * therefore reaches decodeInternal by way of decodeDefault. decodeInternal returns null for null
 * bytes. The two static counters are updated modulo 128 as each path runs.
 */
package app.tango.protection;

import java.nio.charset.Charset;

public final class StringDecoder {
    private static int branchState = 1;
    private static int branchSeed = 0;

    /**
     * -640184912 + 640184912 is 0, not 1, so dispatch sends this to decodeDefault, which reads
     * only args[0].
     */
    public static String decode(byte[] bytes) {
        return (String) dispatch(new Object[]{bytes}, -640184912, 640184912, (int) System.currentTimeMillis());
    }

    /**
     * -557521711 + 557521712 is 1, so dispatch sends this straight to decodeInternal.
     */
    private static String decodeWith(byte[] bytes, Charset charset) {
        return (String) dispatch(new Object[]{bytes, charset}, -557521711, 557521712, (int) System.currentTimeMillis());
    }

    // The counters keep a fixed parity, so the throwing arms are never taken.
    private static Object decodeInternal(Object[] args) {
        byte[] bytes = (byte[]) args[0];
        Charset charset = (Charset) args[1];
        int seed = StringDecoder.branchSeed;
        // ((s|83)<<1) - (s^83) equals s+83, so a branchSeed of 0 gives step 83.
        int step = ((seed | 0x53) << 1) - (seed & ~0x53 | ~seed & 0x53);
        branchState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (bytes == null) {
            // (s&63)+(s|63) equals s+63.
            int nullStep = (seed & 0x3f) + (seed | 0x3f);
            branchState = nullStep % 128;
            if (nullStep % 2 == 0) {
                int trap = 63 / 0;
            }
            return null;
        }
        String decoded = new String(bytes, charset);
        int nextSeed = StringDecoder.branchSeed;
        branchState = (((nextSeed ^ 0x53 | nextSeed & 0x53) << 1) - (~nextSeed & 0x53 | nextSeed & ~0x53)) % 128;
        return decoded;
    }

    private static Object decodeDefault(Object[] args) {
        byte[] bytes = (byte[]) args[0];
        int state = StringDecoder.branchState;
        // doubled plus negated works out to state+33, so the initial branchState of 1 gives step
        // 34 and branchSeed 34.
        int doubled = (state ^ 0x21 | state & 0x21) << 1;
        int negated = -(~state & 0x21 | state & ~0x21);
        int step = (doubled ^ negated) + ((negated & doubled) << 1);
        branchSeed = step % 128;
        if (step % 2 != 0) {
            String decoded = (String) dispatch(new Object[]{bytes, Charsets.DEFAULT}, -557521711, 557521712,
                    (int) System.currentTimeMillis());
            throw null;
        }
        return (String) dispatch(new Object[]{bytes, Charsets.DEFAULT}, -557521711, 557521712,
                (int) System.currentTimeMillis());
    }

    public static Object dispatch(Object[] args, int selector, int check, int nonce) {
        // The expression simplifies to selector+check in wrapping int arithmetic, and nonce
        // cancels out. The sum is 1 only for decodeInternal's pair; any other sum goes to
        // decodeDefault.
        int inverted = ~check;
        if (selector * 367 + check * 367 + (selector | check) * -366 + (~(inverted | nonce) | selector) * -366
                + (~(selector | inverted | nonce) | ~(check | ~selector)) * 366 != 1) {
            return decodeDefault(args);
        }
        return decodeInternal(args);
    }
}
