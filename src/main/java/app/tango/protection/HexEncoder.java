/*
 * Produces lowercase hexadecimal text from byte arrays, and a toString made of Object's default
 * text, two strings decoded at run time and the configured charset. Decoding reads static key
 * material set up by the static initializer, then transforms characters through static methods
 * looked up by reflection and cached in DynamicLoader.methodCache. Every static method advances
 * the shared counters stateA/stateB or stateIndex/stateNext modulo 128, and some test the parity
 * of the new value. Static initialization must finish first, because the instance charset field
 * copies defaultCharset at construction.
 */
package app.tango.protection;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Map;

public final class HexEncoder {

    /**
     * Counters for the string decoder, rewritten modulo 128 so each stays in 0 to 127 after its
     * first update.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Counters for the hex and dispatch paths, also kept in 0 to 127 by every update here.
     */
    private static int stateIndex;
    private static int stateNext;
    /**
     * Set by initKey; decryptString XORs it with a constant before preparing the buffer, and also
     * passes it unchanged to the per-character method.
     */
    private static long key;
    /**
     * Copies defaultCharset at construction; the JVM runs the static initializer before any
     * constructor, so the copy sees the assigned value.
     */
    private final Charset charset = defaultCharset;
    /**
     * Byte table read by computeKey; initCipher sets cipherOffset alongside it.
     */
    private static byte[] cipherBytes;
    private static int cipherOffset;
    private static Charset defaultCharset;
    /**
     * Lowercase digit table indexed by a nibble value from 0 to 15.
     */
    private static final char[] hexDigits;

    /**
     * Concatenates Object's default toString, a decoded string, the charset and a second decoded
     * string. The three int parameters are not read here. Each decoded result comes back in a
     * one-element array and is interned.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        HexEncoder encoder = (HexEncoder) args[0];
        StringBuilder sb = new StringBuilder();
        sb.append(encoder.superToString());
        Object[] args2 = new Object[1];
        decryptString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1, args2);
        sb.append(((String) args2[0]).intern());
        sb.append(encoder.charset);
        Object[] args3 = new Object[1];
        decryptString("", 1 - (ViewConfiguration.getScrollBarSize() >> 8), args3);
        sb.append(((String) args3[0]).intern());
        String s = sb.toString();
        stateNext = (stateIndex + 21) % 128;
        return s;
    }

    // Decodes an obfuscated string through helper methods loaded by reflection.
    private static void decryptString(String s, int shift, Object[] out) {
        // The result goes to out[0] because the method returns void, and any Throwable raised
        // inside, checked or not, leaves through rethrow without a throws clause.
        try {
            Integer key1 = 112853919;
            Integer key2 = -102027049;
            char[] encrypted;
            // A null input passes a null array to DecodeCursor.prepare, and the loop then works
            // only on the array that prepare returns.
            if (s != null) {
                stateA = (stateB + 23) % 128;
                encrypted = s.toCharArray();
            } else {
                encrypted = null;
            }
            DecodeCursor util = new DecodeCursor();
            // The first four characters of the prepared buffer act as a repeating XOR key and are
            // not part of the result, so decoding starts at position 4.
            char[] decrypted = DecodeCursor.prepare(key ^ 0x93435880c60e6a56L, encrypted, shift);
            util.position = 4;
            // Nothing in this loop body changes util.position directly; the loop ends only if the
            // second reflected method, which receives the cursor, moves it.
            while (util.position < decrypted.length) {
                stateB = (stateA + 3) % 128;
                util.offset = util.position - 4;
                // XOR with the key character at position % 4; for example position 6 uses
                // character 2, and its offset is 6 - 4 = 2.
                long temp = decrypted[util.position] ^ decrypted[util.position % 4];
                long tempI = (long) util.offset;
                long key3 = key;
                try {
                    Map map = DynamicLoader.methodCache;
                    Object obj = map.get(key2);
                    // The reflective lookup happens once per key; later characters reuse the
                    // Method cached in the shared map.
                    if (obj == null) {
                        int classId = TextUtils.getCapsMode("", 0, 0) + 29;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int lineLimit = 91 - (degrees > 0.0d ? 1 : (degrees == 0.0d ? 0 : -1));
                        obj = ((Class) DynamicLoader.loadClass(classId, lineLimit, (char) (49974 - View.MeasureSpec.getSize(0)))).getMethod("", Long.TYPE, Long.TYPE, Long.TYPE);
                        map.put(key2, obj);
                    }
                    // The looked-up method is static with three long parameters, so invoke gets a
                    // null receiver and boxed longs, and its Character result replaces the
                    // character in place.
                    decrypted[util.position] = (Character) ((Method) obj).invoke(null, temp, tempI, key3);
                    Object[] invokeArgs = new Object[2];
                    invokeArgs[0] = util;
                    invokeArgs[1] = util;
                    Object obj2 = map.get(key1);
                    if (obj2 == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int timeDiff = 26 - (degrees > 0.0d ? 1 : (degrees == 0.0d ? 0 : -1));
                        int argDiff = 461 - Color.blue(0);
                        Class helper = (Class) DynamicLoader.loadClass(
                            timeDiff, argDiff, (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte seed = (byte) 0;
                        byte sameSeed = seed;
                        Object[] nameOut = new Object[1];
                        computeKey(seed, sameSeed, sameSeed, nameOut);
                        obj2 = helper.getMethod((String) nameOut[0], Object.class, Object.class);
                        map.put(key1, obj2);
                    }
                    ((Method) obj2).invoke(null, invokeArgs);
                } catch (Throwable throwable) {
                    // Reflection wraps failures of the called method in InvocationTargetException;
                    // throwing its cause surfaces the underlying error instead of the wrapper.
                    Throwable throwable2 = throwable.getCause();
                    if (throwable2 != null) throw throwable2;
                    throw throwable;
                }
            }
            // Drops the four key characters; a 10-character buffer yields a 6-character string.
            out[0] = new String(decrypted, 4, decrypted.length - 4);
        } catch (Throwable throwable3) {
            throw rethrow(throwable3);
        }
    }

    @Override
    public final String toString() {
        // The identity hash is passed but dispatch ignores its int arguments; the text comes from
        // superToString, the decoded pieces and the charset.
        return (String) dispatch(new Object[]{this}, -1285727794, 1285727794, System.identityHashCode(this));
    }

    /**
     * The unchecked cast to the inferred type lets any Throwable, including checked ones,
     * propagate undeclared; the RuntimeException return type only lets callers write throw
     * rethrow(...) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw ((T) throwable);
    }

    /**
     * Exposes Object.toString, which the toString override otherwise hides from dispatch.
     */
    private String superToString() {
        return super.toString();
    }

    // Builds a method name from the cipher table.
    private static void computeKey(byte lengthSeed, byte valueSeed, int offsetSeed, Object[] out) {
        // The result holds 1 - 2*lengthSeed bytes and the loop stops after writing at position
        // last = -2*lengthSeed; lengthSeed -1 gives three bytes at positions 0 to 2. Each byte
        // after the first is the previous value minus the next source byte.
        int doubled = lengthSeed * 2;
        byte[] source = cipherBytes;
        int index = offsetSeed * 4 + 4;
        int value = 69 - valueSeed * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos = -1;
        // Without a table, the starting value is negated and offset by last, and the read index
        // skips one byte.
        if (source == null) {
            value = -value + last;
            index++;
            pos = -1;
        }
        while (true) {
            pos++;
            result[pos] = (byte) value;
            if (pos == last) {
                // This String constructor uses the given 0 as each char's high byte, so every byte
                // becomes one char with the same low eight bits.
                out[0] = new String(result, 0);
                return;
            }
            value = -source[index] + value;
            index++;
        }
    }

    /**
     * Runs first in the static initializer, before anything can read cipherBytes.
     */
    static void initCipher() {
        cipherBytes = new byte[]{};
        cipherOffset = 145;
    }

    /**
     * Must run before decryptString reads key; the static initializer calls it before the class is
     * usable.
     */
    static void initKey() {
        key = -881697502506284079L;
    }

    /**
     * Advances stateIndex and stateNext around the conversion; the array itself comes unchanged
     * from encodeHexDigits.
     */
    private static char[] encodeHexChars(byte[] data) {
        stateIndex = (stateNext + 73) % 128;
        char[] res = encodeHexDigits(data);
        int next = stateNext + 37;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return res;
    }

    /**
     * Passes the shared lowercase table to hexEncode and advances the counters again on return.
     */
    private static char[] encodeHexDigits(byte[] data) {
        stateNext = (stateIndex + 29) % 128;
        char[] res = hexEncode(data, hexDigits);
        int next = stateNext + 57;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return res;
    }

    /**
     * When the counter is odd, the output holds two characters per input byte: the high nibble's
     * digit, then the low nibble's, with outIndex advancing two places per byte, so 0x3C becomes
     * '3' then 'c'.
     */
    private static char[] hexEncode(byte[] data, char[] digits) {
        int counter = stateIndex + 63;
        stateNext = counter % 128;
        int parity = counter % 2;
        int outIndex = 0;
        int length;
        char[] out;
        int index;
        if (parity == 0) {
            length = data.length;
            out = new char[length];
            index = 1;
        } else {
            length = data.length;
            out = new char[length << 1];
            index = 0;
        }
        for (; index < length; index++) {
            int lowIndex = outIndex + 1;
            byte value = data[index];
            // Masking before the unsigned shift keeps the index in 0 to 15 even for a negative
            // byte, so (byte) 0xF0 gives 'f' then '0'.
            out[outIndex] = digits[(value & 0xf0) >>> 4];
            outIndex += 2;
            out[lowIndex] = digits[value & 0xf];
        }
        stateIndex = (stateNext + 51) % 128;
        return out;
    }

    /**
     * On the two-digit path, {0x01, (byte) 0xAB} gives "01ab"; a null array fails with
     * NullPointerException when hexEncode reads its length.
     */
    public static String toHexString(byte[] data) {
        char[] charsFromHex = encodeHexChars(data);
        String res = new String(charsFromHex);
        stateNext = (stateIndex + 119) % 128;
        return res;
    }

    static {
        // The order matters: the cipher table and key are set before any method can read them, and
        // defaultCharset before any instance copies it.
        initCipher();
        stateA = 0;
        stateB = 1;
        stateIndex = 0;
        stateNext = 1;
        initKey();
        ViewConfiguration.getJumpTapTimeout();
        defaultCharset = CharsetDefaults.DEFAULT;

        hexDigits =
            new char[]{
                '0',
                '1',
                '2',
                '3',
                '4',
                '5',
                '6',
                '7',
                '8',
                '9',
                'a',
                'b',
                'c',
                'd',
                'e',
                'f',
            };
        int i = stateIndex + 55;
        stateNext = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }
}
