/*
 * Decodes six charset names when the class loads and looks each one up with Charset.forName,
 * keeping the sixth result in CHARSET. The static block fills nameBytes and the lookup table
 * first, then, for each name, computes a length and a shift from Android platform calls and passes
 * them to decrypt. decrypt finds helper methods by reflection through ClassResolver and caches
 * them in ClassResolver.methodCache under fixed Integer keys, using decodeName to build their
 * method names from nameBytes. The decoded character pairs are mapped through encodedTable, whose
 * row width is encodedWidth, and every character is then XORed with one fixed value.
 */
package app.tango.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Map;

// Holds charsets whose names are decoded when the class is loaded.
public final class Charsets {
    /**
     * Source bytes for decodeName; decrypt reads nameBytes[3] as the key for every method name it
     * builds, so this must be filled before decrypt runs.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Square lookup table that decrypt reads by row * width + column once each entry has been
     * mapped through a reflective method.
     */
    private static char[] encodedTable;
    /**
     * Row length of encodedTable, also mapped through a reflective method before use.
     */
    private static char encodedWidth;
    /**
     * Rewritten on every pass of decrypt's table loop and read in the pair loop to pick which
     * branch of the pair comparison runs.
     */
    private static int loopState;
    private static int loopSeed;
    private static int staticSeed;
    private static int staticState;
    public static final Charset CHARSET;

    static {
        // Must come before any decrypt call, because decrypt reads nameBytes while it resolves its
        // helper methods.
        initNameBytes();
        loopState = 0;
        loopSeed = 1;
        staticSeed = 0;
        staticState = 1;
        // Sets encodedTable and encodedWidth, which decrypt reads on every call.
        initTable();
        int length = 10 - View.MeasureSpec.getMode(0);
        byte shift = (byte) (TextUtils.indexOf("", "") + 62);
        Object[] out = new Object[1];
        decrypt(length, "", shift, out);
        // Charset.forName throws if a decoded name is illegal or unsupported, and that exception
        // fails initialization of this class.
        Charset.forName(((String) out[0]).intern());
        float complexToFloat = TypedValue.complexToFloat(0);
        int length2 = 8 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        byte shift2 = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 81);
        Object[] out2 = new Object[1];
        decrypt(length2, "", shift2, out2);
        Charset.forName(((String) out2[0]).intern());
        float minVolume = AudioTrack.getMinVolume();
        int length3 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6;
        byte shift3 = (byte) (60 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        Object[] out3 = new Object[1];
        decrypt(length3, "", shift3, out3);
        Charset.forName(((String) out3[0]).intern());
        int length4 = TextUtils.lastIndexOf("", '0') + 9;
        byte shift4 = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 83);
        Object[] out4 = new Object[1];
        decrypt(length4, "", shift4, out4);
        Charset.forName(((String) out4[0]).intern());
        int length5 = View.MeasureSpec.getMode(0) + 8;
        float distance = PointF.length(0.0F, 0.0F);
        byte shift5 = (byte) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 20);
        Object[] out5 = new Object[1];
        decrypt(length5, "", shift5, out5);
        Charset.forName(((String) out5[0]).intern());
        int length6 = 5 - (KeyEvent.getMaxKeyCode() >> 16);
        byte shift6 = (byte) (View.resolveSizeAndState(0, 0, 0) + 25);
        Object[] out6 = new Object[1];
        decrypt(length6, "", shift6, out6);
        // Only this sixth lookup is stored; the five before it are looked up the same way but not
        // kept.
        CHARSET = Charset.forName(((String) out6[0]).intern());
        staticState = (staticSeed + 3) % 128;
    }

    // Decodes a string stored as character pairs over a square lookup table, then XORs every character.
    private static void decrypt(int length, String encoded, byte shift, Object[] out) {
        try {
            // These three Integer values are keys into ClassResolver.methodCache, so each helper
            // Method is resolved and its name decoded only once and then reused by later calls.
            Integer indexKey = -1217798931;
            Integer columnKey = -406991218;
            Integer charKey = 1955928378;
            char[] input = encoded != null ? encoded.toCharArray() : null;
            // Carries the pair position, both characters and their rows and columns between this
            // loop and the reflective helper methods.
            CipherState state = new CipherState();
            char[] table = Charsets.encodedTable;
            Class<Integer> intType = int.class;
            Throwable failure;
            // A failure in any reflective call sets failure and leaves this block, so the code
            // after it can unwrap and rethrow the exception.
            decode: {
                // Each table entry is passed through a static int-to-char method into a fresh
                // array, so the stored encodedTable is not modified.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        loopState = (loopSeed + 57) % 128;
                        char value = table[i];
                        char mapped;
                        try {
                            Object[] args = {(int) value};
                            Map cache = ClassResolver.methodCache;
                            Object method = cache.get(charKey);
                            if (method == null) {
                                Class cls = (Class) ClassResolver.resolve(28 - MotionEvent.axisFromString(""),
                                        333 - (byte) KeyEvent.getModifierMetaStateMask(), (char) Color.red(0));
                                byte key = nameBytes[3];
                                Class[] types = new Class[1];
                                types[0] = intType;
                                Object[] nameOut = new Object[1];
                                decodeName((byte) (key - 1), key, key, nameOut);
                                method = cls.getMethod((String) nameOut[0], types);
                                cache.put(charKey, method);
                            }
                            // Method.invoke wraps any exception thrown by the target in an
                            // InvocationTargetException; its cause is rethrown further down.
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[i] = mapped;
                    }
                    table = decodedTable;
                }
                // The width goes through the same cached method as the table entries, using the
                // same charKey.
                char rawWidth = Charsets.encodedWidth;
                char width;
                try {
                    Object[] args = {(int) rawWidth};
                    Map cache = ClassResolver.methodCache;
                    Object method = cache.get(charKey);
                    if (method == null) {
                        Class cls = (Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 29,
                                AndroidCharacter.getMirror('0') + 286, (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte key = nameBytes[3];
                        Object[] nameOut = new Object[1];
                        decodeName((byte) (key - 1), key, key, nameOut);
                        method = cls.getMethod((String) nameOut[0], intType);
                        cache.put(charKey, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] output = new char[length];
                int pairEnd;
                // With an odd length, the last character is decoded on its own by subtracting
                // shift, and the pair loop covers only the even prefix; for example, length 7
                // gives pairEnd 6 and output[6] = input[6] - shift.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    output[pairEnd] = (char) (input[pairEnd] - shift);
                } else {
                    pairEnd = length;
                }
                if (pairEnd > 1) {
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= pairEnd) {
                            break;
                        }
                        // The parity of this sum picks the branch; with an odd sum the test
                        // compares the two characters of the current pair.
                        int branch = loopState + 117;
                        loopSeed = branch % 128;
                        if (branch % 2 == 0
                                ? (state.first = input[position])
                                == (state.second = input[position])
                                : (state.first = input[position])
                                == (state.second = input[position + 1])) {
                            // Equal characters are not looked up in the table; each one is only
                            // shifted down by shift.
                            output[position] = (char) (state.first - shift);
                            position++;
                            output[position] = (char) (state.second - shift);
                        } else {
                            Map cache;
                            int column;
                            try {
                                // The argument order interleaves state and width and must match
                                // the types array built below, or getMethod will not find the
                                // method.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                cache = ClassResolver.methodCache;
                                Object method = cache.get(columnKey);
                                if (method == null) {
                                    int classId = 95 - AndroidCharacter.getMirror('0');
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class cls = (Class) ClassResolver.resolve(classId,
                                            1620 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                            (char) (58997 - (byte) KeyEvent.getModifierMetaStateMask()));
                                    byte key = nameBytes[3];
                                    Object[] nameOut = new Object[1];
                                    decodeName((byte) (key - 1), key, (byte) (key + 1), nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intClass = int.class;
                                    types[2] = intClass;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intClass;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intClass;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intClass;
                                    types[12] = Object.class;
                                    method = cls.getMethod(name, types);
                                    cache.put(columnKey, method);
                                }
                                // After this call the code reads the rows and columns of both
                                // characters from state, and the returned column is compared with
                                // state.firstColumn.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            int firstColumn = state.firstColumn;
                            // Same-column case: the first index comes from another reflective
                            // method, and the second is secondRow * width + firstColumn; for
                            // example, width 5, secondRow 2 and firstColumn 3 give index 13.
                            if (column == firstColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = cache.get(indexKey);
                                    if (method == null) {
                                        Class cls = (Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 20,
                                                2277 - Color.red(0), (char) KeyEvent.getDeadChar(0, 0));
                                        byte key = nameBytes[3];
                                        Object[] nameOut = new Object[1];
                                        decodeName((byte) (key - 1), key, (byte) (key | 0x13), nameOut);
                                        String name = (String) nameOut[0];
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intClass = int.class;
                                        types[2] = intClass;
                                        types[3] = intClass;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intClass;
                                        types[7] = intClass;
                                        types[8] = Object.class;
                                        types[9] = intClass;
                                        types[10] = Object.class;
                                        method = cls.getMethod(name, types);
                                        cache.put(indexKey, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                int at = state.index;
                                output[at] = table[firstIndex];
                                output[at + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                if (firstRow == secondRow) {
                                    // Same row: both columns move one step back, wrapping around.
                                    int secondColumn = state.secondColumn = (state.secondColumn
                                            + width - 1) % width;
                                    // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and
                                    // column 3 becomes 2; the new columns are written back into
                                    // state.
                                    int shiftedColumn = state.firstColumn = (firstColumn + width - 1)
                                            % width;
                                    int at = state.index;
                                    output[at] = table[firstRow
                                            * width + secondColumn];
                                    output[at + 1] = table[secondRow * width + shiftedColumn];
                                } else {
                                    // Different row and column: each character keeps its own cell,
                                    // for example row 1 and column 2 with width 5 read table[7].
                                    int secondIndex = secondRow * width + state.secondColumn;
                                    int at = state.index;
                                    output[at] = table[firstRow
                                            * width + firstColumn];
                                    output[at + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Advances past the whole pair in every branch, including the
                        // equal-character one.
                        state.index += 2;
                    }
                }
                for (int i = 0; i < length; i++) {
                    // XOR with the same constant is its own inverse, and it applies to every
                    // character, including an odd trailing one.
                    output[i] ^= 0x359a;
                }
                out[0] = new String(output);
                return;
            }
            // A reflective failure usually arrives wrapped, so the underlying cause is thrown when
            // present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without a throws clause on decrypt.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gives decrypt its table and the raw width before any mapping.
     */
    static void initTable() {
        encodedTable = new char[]{};
        encodedWidth = '\u75f7';
    }

    // Builds a member name from the bytes of nameBytes.
    private static void decodeName(int offset, byte count, short seed, Object[] out) {
        // Reading starts just after offset + 4, and the first output byte is seed * 3 + 65.
        int index = offset + 4;
        int value = seed * 3 + 65;
        int size = count * 3;
        byte[] source = nameBytes;
        // The decoded bytes are kept here.
        byte[] result = new byte[1 - size];
        int last = 0 - size;
        int position;
        if (source == null) {
            // With no source bytes, the starting value is negated and offset by last.
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each stored byte is the running value, and each later value subtracts the next
            // source byte; the loop stops when position reaches last.
            result[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with the
                // same low 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            position++;
            value = -source[index] + value;
        }
    }

    /**
     * Must run first in the static block, since every decodeName call reads these bytes.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 60;
    }

    /**
     * The unchecked cast lets the compiler treat any Throwable as the unchecked type T, and the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
