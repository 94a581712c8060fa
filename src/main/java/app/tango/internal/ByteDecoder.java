/*
 * Turns encoded byte arrays into Strings. decode feeds the bytes through the shared Encoder in
 * decoder into a ByteArrayOutputStream and converts the output with Strings.fromBytes, wrapping
 * any failure in a DecodingException. decodeString reverses a pairwise char cipher whose round and
 * cursor-advance steps are Methods loaded through DynamicClasses, named by lookupName and cached
 * in DynamicClasses.methodCache. Static counters are stepped modulo 128 as calls run, and the
 * parity of each new value picks a branch. The static initializer fills the key table, counters
 * and keys before it creates decoder.
 */
package app.tango.internal;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.Map;

public final class ByteDecoder {

    /**
     * Shared Encoder that does the byte decoding for decodeBytes; it is set once in the static
     * initializer.
     */
    private static final Encoder decoder;
    /**
     * branchCounter and branchSeed each take the other's value plus a constant, modulo 128, and
     * the parity of the result chooses a branch.
     */
    private static int branchCounter;
    /**
     * Round key from initKeys, passed unchanged as the last argument of the second round call.
     */
    private static char key3;
    private static int branchSeed;
    private static char key1;
    private static char key2;
    private static char key0;
    /**
     * stateA and stateB play the same modulo-128 parity role as branchCounter and branchSeed, but
     * only inside decodeString.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Table read by lookupName, starting at index i1 * 3 + 4 and subtracting each byte from a
     * running value.
     */
    private static byte[] keyBytes;
    private static int keyOffset;

    /**
     * Runs first in the static initializer, so lookupName has its table before any name lookup.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 172;
    }

    /**
     * Worked example: right after class load branchSeed is 1, so i is 120, branchCounter becomes
     * 0, and the even path calls decode(bArr, bArr.length) over the whole array.
     */
    public static String decode(byte[] bArr) {
        int i = branchSeed + 119;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            String s = decode(bArr, bArr.length);
            int i1 = 98 / 0;
            return s;
        }
        return decode(bArr, bArr.length);
    }

    /**
     * With branchCounter 0 from the step above, i2 is 109 and branchSeed becomes 109, so the odd
     * case runs decodeBytes with a flag of 0; both branches pass the same length i.
     */
    private static String decode(byte[] bArr, int i) {
        int i2 = branchCounter + 109;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            return Strings.fromBytes(decodeBytes(bArr, 1, i));
        }
        return Strings.fromBytes(decodeBytes(bArr, 0, i));
    }

    /**
     * The decoder gets offset 0 and length i2, and whatever it wrote to the stream comes back as a
     * fresh array.
     */
    private static byte[] decodeBytes(byte[] bArr, int i, int i2) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            decoder.decode(bArr, 0, i2, byteArrayOutputStream);
        } catch (Exception e) {
            // On failure the message is built from a prefix returned by decodeString, which is
            // interned, followed by the original message. getDoubleTapTimeout() >> 16 is 0 for any
            // timeout below 65536 ms, so the length argument is 31. The original exception is kept
            // as the cause.
            StringBuilder sb = new StringBuilder();
            Object[] objArr = new Object[1];
            decodeString("", 31 - (ViewConfiguration.getDoubleTapTimeout() >> 16), objArr);
            sb.append(((String) objArr[0]).intern());
            sb.append(e.getMessage());
            throw new DecodingException(sb.toString(), e);
        }
        // branchSeed becomes (branchCounter + 119) % 128 and branchCounter that value plus 35,
        // modulo 128. For example, 0 gives branchSeed 119 and branchCounter 26.
        branchCounter = ((branchSeed = (branchCounter + 119) % 128) + 35) % 128;
        return byteArrayOutputStream.toByteArray();
    }

    // Undoes 16 rounds of a TEA-like cipher over each pair of chars; the mixing steps are resolved at runtime.
    private static void decodeString(String str, int i, Object[] objArr) {
        // Chars are read two at a time into pair, put through 16 rounds, and written back to
        // result at the same two positions. The first i chars of result become objArr[0]. Any
        // failure is rethrown unchecked through rethrow.
        try {
            // Keys into DynamicClasses.methodCache: roundKey holds the four-int round method, and
            // advanceKey holds the two-Object method that moves the cursor.
            Integer advanceKey = -2024138757;
            Integer roundKey = 146018273;
            int i1 = stateB + 81;
            stateA = i1 % 128;
            Object source;
            if (i1 % 2 != 0) {
                int i2 = 16 / 0;
                if (str == null) {
                    source = str;
                } else {
                    source = str.toCharArray();
                }
            } else if (str == null) {
                source = str;
            } else {
                source = str.toCharArray();
            }
            // A null str gives a null array here, and reading its length below then throws
            // NullPointerException.
            char[] chars = (char[]) source;
            // cursor.index is the shared read and write position. This method never changes it, so
            // the outer loop ends only once the call under advanceKey has moved it to chars.length
            // or beyond.
            CharCursor cursor = new CharCursor();
            char[] result = new char[chars.length];
            cursor.index = 0;
            char[] pair = new char[2];
            outer:
            while (true) {
                int index = cursor.index;
                if (index >= chars.length) {
                    break;
                }
                int i2 = stateB + 79;
                stateA = i2 % 128;
                int round;
                if (i2 % 2 != 0) {
                    pair[1] = chars[index];
                    pair[1] = chars[index >>> 1];
                    round = 1;
                } else {
                    // Input is consumed in pairs, so it must hold an even number of chars: pair[0]
                    // takes the first and pair[1] the second.
                    pair[0] = chars[index];
                    index++;
                    pair[1] = chars[index];
                    round = 0;
                }
                // sum starts at 58224 and drops by 40503 each round, so after 16 rounds it is
                // 58224 - 648048 = -589824.
                int sum = 58224;
                Throwable e;
                while (true) {
                    if (round < 16) {
                        char c = pair[1];
                        char c1 = pair[0];
                        // Java's + binds tighter than ^, so this is (c1 + sum) XOR ((c1 << 4) +
                        // k), where k is key1 XORed with the long constant and cut to its low 16
                        // bits by the char cast.
                        int i5 = c1 + sum ^ (c1 << 4) + (char) (int) (key1 ^ 0xb080084a7f51dd8cL);
                        int i6 = c1 >>> 5;
                        char k2 = key2;
                        Object[] args;
                        Map methods;
                        Object method;
                        try {
                            args = new Object[4];
                            args[3] = (int) k2;
                            args[2] = i6;
                            args[1] = i5;
                            // Round arguments in order: the char being updated, the mixed value,
                            // c1 >>> 5, and key2.
                            args[0] = (int) c;
                            methods = DynamicClasses.methodCache;
                            method = methods.get(roundKey);
                        } catch (Throwable th) {
                            e = th;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char charValue;
                        try {
                            // The first use loads a class through DynamicClasses and looks up a
                            // static four-int method whose name lookupName builds. The method is
                            // then cached, so later rounds skip the lookup.
                            if (method == null) {
                                int i7 = 18 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class target = (Class) DynamicClasses.load(i7,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1007,
                                        (char) (View.resolveSizeAndState(0, 0, 0) + 50165));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                lookupName(b, b1, (byte) (b1 + 1), nameOut);
                                method = target.getMethod((String) nameOut[0], intType, intType, intType, intType);
                                methods.put(roundKey, method);
                            }
                            // Invoked with a null target, so the method is static; the boxed
                            // Character result replaces pair[1].
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            e = th;
                            break;
                        }
                        pair[1] = charValue;
                        char c3 = pair[0];
                        // The same mixing runs for the other half, driven by the updated pair[1]
                        // with key0 and with key3 as the last argument; the result replaces
                        // pair[0].
                        int i7 = charValue + sum ^ (charValue << 4) + (char) (int) (key0 ^ 0xb080084a7f51dd8cL);
                        int i8 = charValue >>> 5;
                        char k3 = key3;
                        char charValue1;
                        try {
                            Object[] args2 = new Object[4];
                            args2[3] = (int) k3;
                            args2[2] = i8;
                            args2[1] = i7;
                            args2[0] = (int) c3;
                            // Uses the same roundKey as the first call, so this finds the method
                            // that call cached.
                            Object method2 = methods.get(roundKey);
                            if (method2 == null) {
                                Class target = (Class) DynamicClasses.load(18
                                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        Gravity.getAbsoluteGravity(0, 0) + 1008,
                                        (char) (50165 - (ViewConfiguration.getEdgeSlop() >> 16)));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                lookupName(b, b1, (byte) (b1 + 1), nameOut);
                                method2 = target.getMethod((String) nameOut[0], intType, intType, intType, intType);
                                methods.put(roundKey, method2);
                            }
                            charValue1 = (Character) ((Method) method2).invoke(null, args2);
                        } catch (Throwable th) {
                            e = th;
                            break;
                        }
                        pair[0] = charValue1;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // Both decrypted chars return to the positions they were read from, starting
                    // at cursor.index.
                    int position = cursor.index;
                    result[position] = pair[0];
                    result[position + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        // The same cursor object goes in as both arguments.
                        args[1] = cursor;
                        args[0] = cursor;
                        Map methods = DynamicClasses.methodCache;
                        Object method = methods.get(advanceKey);
                        if (method == null) {
                            Class target = (Class) DynamicClasses.load((ViewConfiguration.getScrollDefaultDelay()
                                    >> 16) + 18, 1370 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (63271 - ExpandableListView.getPackedPositionChild(0L)));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            lookupName(b, b1, (byte) b1, nameOut);
                            method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                            methods.put(advanceKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        e = th;
                        break;
                    }
                    stateB = (stateA + 117) % 128;
                    continue outer;
                }
                // Method.invoke wraps errors from the invoked method in InvocationTargetException,
                // so the cause is rethrown when present to surface the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An i larger than result's length makes this constructor throw
            // StringIndexOutOfBoundsException.
            objArr[0] = new String(result, 0, i);
        } catch (Throwable th) {
            // rethrow lets any Throwable, checked or not, leave without a throws clause.
            throw rethrow(th);
        }
    }

    // Builds a short name from the key byte table.
    private static void lookupName(int i, int i1, short s, Object[] objArr) {
        // The running value starts at 110 - s * 3, table reads start at keyBytes[i1 * 3 + 4], and
        // each step subtracts the current table byte. Output holds i * 4 + 1 bytes, and every
        // caller here passes i = 0, so one byte is written before the loop stops.
        int i2 = 110 - s * 3;
        byte[] bs = keyBytes;
        int i3 = i1 * 3 + 4;
        int i4 = i * 4;
        byte[] bs1 = new byte[i4 + 1];
        build: {
            int i5;
            int i6;
            if (bs == null) {
                i2 = i4;
                i5 = i3;
                i6 = 0;
            } else {
                int i7 = 0;
                bs1[i7] = (byte) i2;
                i6 = i7 + 1;
                if (i7 == i4) {
                    break build;
                }
                i5 = bs[i3];
            }
            while (true) {
                i3++;
                i2 += -i5;
                int i7 = i6;
                bs1[i7] = (byte) i2;
                i6 = i7 + 1;
                if (i7 == i4) {
                    break;
                }
                i5 = bs[i3];
            }
        }
        // The String(byte[], int hibyte) constructor makes each byte the low 8 bits of a char
        // whose high byte is 0.
        objArr[0] = new String(bs1, 0);
    }

    static {
        // The JVM finishes this block before any other static member is used, so the table,
        // counters and keys are ready before decoder exists.
        initKeyBytes();
        stateA = 0;
        stateB = 1;
        branchCounter = 0;
        branchSeed = 1;
        initKeys();
        decoder = new DefaultEncoder();
        // With branchSeed 1, i is 4 and branchCounter becomes 4; the even value skips the throw.
        int i = branchSeed + 3;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * key1 and key0 are XORed with a long constant and narrowed to char before use, while key2 and
     * key3 go to the round method unchanged.
     */
    static void initKeys() {
        key0 = '\u5afe';
        key1 = '\ua05c';
        key2 = '\u6cc2';
        key3 = '\u102e';
    }

    /**
     * Generic erasure makes the cast to T unchecked, so the Throwable is thrown as it is. Callers
     * write throw rethrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
