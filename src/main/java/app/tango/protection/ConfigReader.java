/*
 * Builds a setNavigationOnClickListener model from a Receiver by reading two string values, whose
 * keys are produced by decode. The first value is wrapped in setViewTranslationCallback and the
 * second in setAdapter. decode runs each input char through a transform Method and then an advance
 * Method, both looked up by reflection and kept in MethodCache.methods under fixed Integer keys,
 * so reflection runs only on a cache miss. The names of those methods come from decodeName, which
 * walks nameTable. initTables must fill nameTable before any decode, which the static initializer
 * ensures.
 */
package app.tango.protection;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class ConfigReader {
    private static byte[] nameTable = null;
    private static int nameTableSeed = 0;
    private static int decodeState;
    private static int decodeStateNext;
    private static int readState;
    private static int readStateNext;
    private static long xorKey;

    static {
        initTables();
        decodeState = 0;
        decodeStateNext = 1;
        readState = 0;
        readStateNext = 1;
        xorKey = -2904789004414564480L;
    }

    public static com.welrorel.protection.model.setNavigationOnClickListener read(Receiver receiver)
            throws ReceiverException {
        // With zero gravity and zero layout direction getAbsoluteGravity yields 0, so the first
        // key is 4271.
        int firstKey = Gravity.getAbsoluteGravity(0, 0) + 4271;
        Object[] firstName = new Object[1];
        decode("", firstKey, firstName);
        // The decoded key is interned before lookup, and a failed lookup surfaces as the
        // ReceiverException declared on read.
        String first = receiver.getString(((String) firstName[0]).intern());
        com.welrorel.protection.model.setViewTranslationCallback callback =
            new com.welrorel.protection.model.setViewTranslationCallback(first);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of 0 is 0.0, so the sign term is 0 and the second key is 38821.
        int secondKey = 38821 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] secondName = new Object[1];
        decode("", secondKey, secondName);
        String second = receiver.getString(((String) secondName[0]).intern());
        com.welrorel.protection.model.setAdapter adapter = new com.welrorel.protection.model.setAdapter(second);
        com.welrorel.protection.model.setNavigationOnClickListener listener =
            new com.welrorel.protection.model.setNavigationOnClickListener(callback, adapter);
        // readState is advanced on every read but plays no part in the returned listener.
        readState = (readStateNext + 13) % 128;
        return listener;
    }

    // Decodes a string through cipher steps that are loaded and cached via reflection.
    private static void decode(String s, int key, Object[] out) {
        try {
            // These boxed keys index MethodCache.methods, one for the per-char transform method
            // and one for the advance method.
            Integer transformKey = -1239280812;
            Integer advanceKey = 75599653;
            int state = decodeStateNext + 7;
            decodeState = state % 128;
            Object chars;
            if (state % 2 != 0) {
                int trap = 70 / 0;
                if (s == null) {
                    chars = s;
                } else {
                    chars = s.toCharArray();
                }
            } else if (s == null) {
                chars = s;
            } else {
                chars = s.toCharArray();
            }
            char[] input = (char[]) chars;
            // One CipherState is shared by both reflected methods and carries the key and the
            // cursor; the loops below only read index and never increment it, so progress depends
            // entirely on the advance method moving it forward.
            CipherState cipherState = new CipherState();
            cipherState.key = key;
            int length = input.length;
            // First pass: each input char becomes a long in values; a second pass turns values
            // into output chars.
            long[] values = new long[length];
            cipherState.index = 0;
            Throwable failure;
            while (true) {
                int index = cipherState.index;
                if (index >= input.length) {
                    char[] output = new char[length];
                    // The cursor is reset so the second pass walks the same positions from the
                    // start.
                    cipherState.index = 0;
                    while (true) {
                        int outIndex = cipherState.index;
                        if (outIndex >= input.length) {
                            String result = new String(output);
                            decodeStateNext = (decodeState + 97) % 128;
                            out[0] = result;
                            return;
                        }
                        // The cast to char keeps only the low 16 bits of each long.
                        output[outIndex] = (char) (int) values[outIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipherState;
                            args[0] = cipherState;
                            Map cache = MethodCache.methods;
                            Object method = cache.get(advanceKey);
                            if (method == null) {
                                int classIndex = android.os.Process.getGidForName("") + 20;
                                float maxVolume = AudioTrack.getMaxVolume();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class type = (Class) MethodCache.loadClass(classIndex,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1891,
                                        (char) (9506 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, minusOne, (byte) -minusOne, name);
                                // The advance method is looked up as a static taking two Object
                                // parameters, and both arguments are the same CipherState.
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(advanceKey, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            // Breaking here also leaves the outer loop through the break that
                            // follows, landing at the failure handling.
                            break;
                        }
                    }
                    break;
                }
                char c = input[index];
                Map cache;
                long encoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = cipherState;
                    args[1] = cipherState;
                    args[0] = (int) c;
                    cache = MethodCache.methods;
                    Object method = cache.get(transformKey);
                    if (method == null) {
                        int classIndex = Color.blue(0) + 35;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) MethodCache.loadClass(classIndex,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1482,
                                (char) (32352 - (android.os.Process.getThreadPriority(0) + 20 >> 6)));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                        // The transform method is static with signature (int, Object, Object) and
                        // must return a Long, which is unboxed below.
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        cache.put(transformKey, method);
                    }
                    encoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // The transformed value is XORed with a fixed mask formed from xorKey and a
                // constant before it is stored.
                values[index] = encoded ^ (xorKey ^ 0x392357ebaa743defL);
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    Object method = cache.get(advanceKey);
                    if (method == null) {
                        int classIndex = 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long uptimeMillis1 = SystemClock.uptimeMillis();
                        Class type = (Class) MethodCache.loadClass(classIndex,
                                1893 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) ((uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 9505));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeName(zero, minusOne, (byte) -minusOne, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(advanceKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Success moves on to the next char; only a thrown failure reaches the break
                    // below.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Reflective calls wrap errors in InvocationTargetException, so the cause is thrown
            // when present, letting callers see the invoked method's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable leave decode without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the running sums of the name table.
    private static void decodeName(short count, byte offset, int seed, Object[] out) {
        // The output holds count*4+1 bytes. In both calls from decode count is 0, so last is 0,
        // exactly one byte is written, and the loop returns before nameTable is indexed.
        int last = count * 4;
        int tableIndex = offset + 4;
        // The first byte is 114 minus twice the seed; each further byte adds the next table entry
        // to the running value.
        int value = 114 - seed * 2;
        byte[] table = nameTable;
        byte[] bytes = new byte[last + 1];
        int pos;
        if (table == null) {
            value = tableIndex + last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            tableIndex++;
            int next = pos + 1;
            if (pos == last) {
                // This String constructor uses 0 as the high byte, so each byte maps to one char
                // in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[tableIndex];
            pos = next;
        }
    }

    /**
     * Called from the static initializer before the state fields are set, so nameTable exists
     * before the first decode.
     */
    static void initTables() {
        nameTable = new byte[]{};
        nameTableSeed = 214;
    }

    /**
     * Type erasure makes the cast unchecked, so the original throwable propagates unchanged; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
