/*
 * Builds the lookup key for a Token. buildAnimation decodes a prefix with decodeString, appends
 * the string TextCodec.dispatch derives from the token's UTF-8 bytes, and wraps the result in a
 * setLayoutAnimation. decodeString transforms the encoded characters two at a time over 16 rounds.
 * It calls a round method and a cursor-advance method that it looks up by reflection and caches in
 * DynamicClasses.methods. decodeMethodName supplies the method names from the static keyBytes
 * table, which initKeys fills before any other static field is assigned.
 */
package app.tango.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class KeyBuilder {
    static {
        // initKeys runs first, so keyBytes and keyLength are set before the remaining fields and
        // before any decode call.
        KeyBuilder.initKeys();
        KeyBuilder.counterA = 0;
        KeyBuilder.counterB = 1;
        KeyBuilder.seedA = 0;
        KeyBuilder.seedB = 1;
        // These four characters are mixed into each round of decodeString: secondKey and thirdKey
        // in the half that produces the new upper char, firstKey and fourthKey in the half that
        // produces the new lower char.
        KeyBuilder.firstKey = '\u3cb9';
        KeyBuilder.secondKey = '\uec79';
        KeyBuilder.thirdKey = '\u8b77';
        KeyBuilder.fourthKey = '\ubdd1';
    }

    static void initKeys() {
        // decodeString uses only the low three bits of keyLength (keyLength & 7), as the start
        // value for the advance-method name.
        keyBytes = new byte[] {};
        keyLength = 153;
    }

    private static byte[] keyBytes;
    private static int keyLength;
    /**
     * Counters shared by decodeString and buildAnimation; decodeString reads counterA + 19 and
     * uses its parity to choose how each input pair is loaded.
     */
    private static int counterA;
    private static int counterB;
    private static int seedA;
    private static int seedB;
    private static char firstKey;
    private static char secondKey;
    private static char thirdKey;
    private static char fourthKey;

    // Decodes two characters per step through methods looked up at runtime and cached by key.
    private static void decodeString(String encoded, int length, Object[] out) {
        // Both Integer keys index DynamicClasses.methods: roundKey caches the method that both
        // halves of every round call, and advanceKey caches the method that receives the cursor
        // after each pair.
        try {
            Integer advanceKey = -2024138757;
            Integer roundKey = 146018273;
            Object source;
            if (encoded != null) {
                KeyBuilder.counterA = (KeyBuilder.counterB + 71) % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // Nothing in this method changes cursor.index after it is zeroed; the cursor goes to
            // the reflected advance method after each pair, and the outer loop ends once the index
            // reaches chars.length.
            Cursor cursor = new Cursor();
            char[] decoded = new char[chars.length];
            cursor.index = 0;
            char[] pair = new char[2];
            outer:
            while (true) {
                int index = cursor.index;
                if (index >= chars.length) {
                    break;
                }
                int before = KeyBuilder.counterA;
                int next = before + 19;
                KeyBuilder.counterB = next % 128;
                if (next % 2 == 0) {
                    pair[1] = chars[index];
                    pair[1] = chars[index];
                } else {
                    pair[0] = chars[index];
                    // This increments only the local copy; cursor.index still points at the pair's
                    // first character, which is where the result is written back.
                    index++;
                    pair[1] = chars[index];
                }
                before += 117;
                KeyBuilder.counterB = before % 128;
                // sum starts at 58224 and drops by 40503 after each round, so the rounds see
                // 58224, 17721, -22782 and so on; sum is an int, so it goes negative instead of
                // wrapping at a char boundary.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    // Each round first replaces pair[1] using pair[0], then replaces pair[0] using
                    // the new pair[1], so the order of the two halves matters.
                    if (round < 16) {
                        char upper = pair[1];
                        char lower = pair[0];
                        // Because + binds tighter than ^, this is (lower + sum) XOR ((lower << 4)
                        // + a char from secondKey XOR a long constant); the char cast keeps only
                        // the low 16 bits of that XOR.
                        int mixed = lower + sum ^ (lower << 4) + (char) (int) (KeyBuilder.secondKey ^ 0xb080084a7f51dd8cL);
                        int shifted = lower >>> 5;
                        char key = KeyBuilder.thirdKey;
                        Object[] callArgs;
                        Map methods;
                        Object method;
                        try {
                            callArgs = new Object[4];
                            callArgs[3] = (int) key;
                            callArgs[2] = shifted;
                            callArgs[1] = mixed;
                            callArgs[0] = (int) upper;
                            methods = DynamicClasses.methods;
                            // The map is read inside the try, so a failure reading
                            // DynamicClasses.methods is reported the same way as a failed call.
                            method = methods.get(roundKey);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char first;
                        try {
                            // On a cache miss, the class comes from DynamicClasses.load with
                            // arguments computed from framework calls, and the name comes from
                            // decodeMethodName. The static method taking four ints is then stored
                            // under roundKey for later rounds and later strings.
                            if (method == null) {
                                Class type = (Class) DynamicClasses.load(17 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        -16776208 - Color.rgb(0, 0, 0),
                                        (char) (50165 - Gravity.getAbsoluteGravity(0, 0)));
                                byte zero = (byte) 0;
                                byte count = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, count, (byte) (count - 1), name);
                                method = type.getMethod((String) name[0], intType, intType, intType, intType);
                                methods.put(roundKey, method);
                            }
                            // Invoked statically with (upper, mixed, shifted, thirdKey); the
                            // result, unboxed as a Character, becomes the new upper char.
                            first = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        pair[1] = first;
                        char currentLower = pair[0];
                        // Mirrors the first half with the new upper char and firstKey in place of
                        // lower and secondKey.
                        int mixedAgain = first + sum ^ (first << 4) + (char) (int) (KeyBuilder.firstKey ^ 0xb080084a7f51dd8cL);
                        int shiftedAgain = first >>> 5;
                        char secondRoundKey = KeyBuilder.fourthKey;
                        char second;
                        try {
                            Object[] secondArgs = new Object[4];
                            secondArgs[3] = (int) secondRoundKey;
                            secondArgs[2] = shiftedAgain;
                            secondArgs[1] = mixedAgain;
                            secondArgs[0] = (int) currentLower;
                            // This uses the same roundKey as the first half, so it normally finds
                            // the entry the first half has just cached; its own load arguments
                            // matter only if that entry is missing.
                            Object secondMethod = methods.get(roundKey);
                            if (secondMethod == null) {
                                int nameLength = 18 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int classOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1008;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) DynamicClasses.load(nameLength, classOffset,
                                        (char) (50166
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                                byte zero = (byte) 0;
                                byte count = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, count, (byte) (count - 1), name);
                                secondMethod = type.getMethod((String) name[0], intType, intType, intType, intType);
                                methods.put(roundKey, secondMethod);
                            }
                            second = (Character) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        pair[0] = second;
                        // Together with round++ this steps the schedule; after round 15 the inner
                        // loop falls through to write out the pair.
                        sum -= 40503;
                        round++;
                        KeyBuilder.counterB = (KeyBuilder.counterA + 91) % 128;
                        continue;
                    }
                    // After 16 rounds the transformed pair is written at cursor.index and
                    // cursor.index + 1, the slots the input pair came from.
                    int position = cursor.index;
                    decoded[position] = pair[0];
                    decoded[position + 1] = pair[1];
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Map methods = DynamicClasses.methods;
                        Object method = methods.get(advanceKey);
                        // On a miss the advance method is resolved like the round method, but
                        // takes two Object parameters; it is invoked with the cursor as both
                        // arguments and cached under advanceKey.
                        if (method == null) {
                            int nameLength = Color.red(0) + 18;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) DynamicClasses.load(nameLength,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1369,
                                    (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 63272));
                            byte start = (byte) (keyLength & 7);
                            byte count = (byte) (start - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(start, count, (byte) (count - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(advanceKey, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        // A successful advance restarts the outer loop at the cursor's current
                        // index; every other path leaves through break with failure set.
                        continue outer;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                    break;
                }
                // Reflection wraps exceptions thrown by the invoked method in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // original error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first length characters of the decoded buffer form the result; a length
            // larger than chars.length makes the String constructor throw.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of count * 3 + 1 characters: the first byte is start * 3 + 107, and each
     * later byte adds the next keyBytes entry, starting at keyBytes[offset + 5], to the previous
     * byte. With count 0 the length is 1 and no table entry is read.
     */
    private static void decodeMethodName(int start, int count, byte offset, Object[] out) {
        int index = offset + 4;
        byte[] source = keyBytes;
        int value = start * 3 + 107;
        int length = count * 3 + 1;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            position = 0;
            // With no table, the first byte becomes offset + 4 + length instead of start * 3 +
            // 107.
            value = index + length;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (++position == length) {
                // new String(bytes, 0) is the hibyte constructor: each byte becomes a char whose
                // high byte is zero, so every character stays in the 0–255 range.
                out[0] = new String(result, 0);
                return;
            }
            value += source[index];
        }
    }

    /**
     * Returns a setLayoutAnimation keyed by the decoded prefix followed by the string
     * TextCodec.dispatch returns for the token's value.
     */
    public static com.welrorel.protection.model.setLayoutAnimation<Token> buildAnimation(Token token) {
        StringBuilder stringBuilder = new StringBuilder();
        // length decides how many decoded characters are kept as the prefix.
        int length = ImageFormat.getBitsPerPixel(0) + 3;
        Object[] decoded = new Object[1];
        String encoded = "";
        decodeString(encoded, length, decoded);
        String prefix = (String) decoded[0];
        // Interning lets equal prefixes share one String instance; the builder only copies its
        // characters.
        String internedPrefix = prefix.intern();
        StringBuilder withPrefix = stringBuilder.append(internedPrefix);
        // Encoding explicitly as UTF-8 gives the codec the same bytes whatever the platform's
        // default charset is.
        Object[] codecArgs = new Object[]{token.value.getBytes(StandardCharsets.UTF_8)};
        String suffix = (String) TextCodec.dispatch(codecArgs, -85880431, 85880431, (int) System.currentTimeMillis());
        String key = withPrefix.append(suffix).toString();
        com.welrorel.protection.model.setLayoutAnimation<Token> animation = new com.welrorel.protection.model.setLayoutAnimation<Token>(key);
        int next = seedA + 3;
        seedB = next % 128;
        if (next % 2 == 0) {
            int trap = 68 / 0;
            return animation;
        }
        return animation;
    }

    /**
     * Rethrows any Throwable, including the cause rethrown on decodeString's failure path, without
     * wrapping it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
