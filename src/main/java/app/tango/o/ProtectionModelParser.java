/*
 * Builds a model object from a Receiver. parse looks up key names produced by decode, reads an
 * optional string into a wrapped animation value (or the setX variant when absent), then reads a
 * required string and int and passes all three to the model constructor. decode derives each name
 * from a seed: every source char goes to a reflectively resolved key method along with a shared
 * StreamCursor, the long result is XORed with a mask, and a second pass narrows each long to a
 * char. Reflective methods are resolved through ReflectionCache.resolveClass with names from
 * decodeName and cached in ReflectionCache.methods; failures are rethrown unchecked.
 */
package app.tango.o;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ProtectionModelParser {
    /**
     * Table read by decodeName; initTable sets it non-null in the static initializer before parse
     * can run.
     */
    private static byte[] decodeTable = null;
    private static int decodeBase = 0;
    /**
     * Counters kept modulo 128; in decode the parity of flowIndex + 67 decides which branch
     * handles each result position.
     */
    private static int flowIndex;
    private static int flowState;
    /**
     * parse updates parseState from parseIndex modulo 128; the value does not change what parse
     * returns.
     */
    private static int parseIndex;
    private static int parseState;
    /**
     * XORed with a fixed constant, and the combined value is XORed into every key the key method
     * returns.
     */
    private static long keyMask;

    /**
     * Reads three fields from the receiver, with key names rebuilt by decode and interned on every
     * call. The optional field is checked with has before being read. The other string and the int
     * are read unconditionally, so whatever the receiver does for a missing key applies to them.
     */
    public static com.welrorel.protection.model.setFilterTouchesWhenObscured parse(Receiver receiver)
            throws ProtectionParseException {
        ProtectionModelParser.parseState = (parseIndex + 83) % 128;
        // Any pressed-state duration below 65536 shifts to 0, which makes the seed 1291.
        int flagSeed = (ViewConfiguration.getPressedStateDuration() >> 16) + 1291;
        Object[] flagName = new Object[1];
        decode("", flagSeed, flagName);
        com.welrorel.protection.functional.setLayoutAnimation animation;
        if (receiver.has(((String) flagName[0]).intern())) {
            float length = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the sign term is 0 and the seed is again 1291, the same
            // seed and source as the presence check.
            int valueSeed = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1291;
            Object[] valueName = new Object[1];
            decode("", valueSeed, valueName);
            String value = receiver.getString(((String) valueName[0]).intern());
            // The raw value is wrapped in setTextAlignment before setLayoutAnimation.setY receives
            // it.
            animation = com.welrorel.protection.functional.setLayoutAnimation.setY(new com.welrorel.protection.model.setTextAlignment(value));
            ProtectionModelParser.parseState = (parseIndex + 107) % 128;
        } else {
            animation = com.welrorel.protection.functional.setLayoutAnimation.setX();
        }
        // resolveOpacity(0, 0) returns 0 because both opacities are equal, so the seed is 9371.
        int stringSeed = 9371 - Drawable.resolveOpacity(0, 0);
        Object[] stringName = new Object[1];
        decode("", stringSeed, stringName);
        String stringValue = receiver.getString(((String) stringName[0]).intern());
        // Any maximum fling velocity below 65536 shifts to 0, which gives seed 41333.
        int intSeed = 41333 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] intName = new Object[1];
        decode("", intSeed, intName);
        int intValue = receiver.getInt(((String) intName[0]).intern());
        return new com.welrorel.protection.model.setFilterTouchesWhenObscured(stringValue, intValue, animation);
    }

    /**
     * Produces out[0] in two passes over the source characters. Both passes share a StreamCursor
     * whose position only the reflective advance helper changes. The first pass turns each char
     * into a long key by calling the key method with the char and the cursor, which also carries
     * seed, then XORs in the mask; the second pass narrows each key to a char. A null source fails
     * at chars.length with NullPointerException.
     */
    private static void decode(String source, int seed, Object[] out) {
        try {
            Integer keyMethodId = -1239280812;
            Integer advanceMethodId = 75599653;
            Object charSource;
            if (source != null) {
                flowState = (flowIndex + 19) % 128;
                charSource = source.toCharArray();
            } else {
                charSource = source;
            }
            char[] chars = (char[]) charSource;
            StreamCursor cursor = new StreamCursor();
            // The seed reaches the key method only through the cursor, which is passed as its
            // second and third arguments.
            cursor.seed = seed;
            int length = chars.length;
            // The first pass must fill keys completely before the second pass reads them.
            long[] keys = new long[length];
            cursor.position = 0;
            flowIndex = (flowState + 123) % 128;
            Throwable error;
            while (true) {
                int position = cursor.position;
                if (position >= chars.length) {
                    char[] result = new char[length];
                    // Resetting position lets the second pass walk the same indices from 0.
                    cursor.position = 0;
                    while (true) {
                        int resultPosition = cursor.position;
                        if (resultPosition >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        int flow = flowIndex + 67;
                        flowState = flow % 128;
                        if (flow % 2 == 0) {
                            // The cast keeps the low 16 bits of the key; a key of 0x12345 becomes
                            // the char 0x2345.
                            result[resultPosition] = (char) (int) keys[resultPosition];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(advanceMethodId);
                                if (method == null) {
                                    int nameLength = (ViewConfiguration.getTouchSlop() >> 8) + 19;
                                    int nameOffset = MotionEvent.axisFromString("") + 1893;
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) ReflectionCache.resolveClass(nameLength, nameOffset,
                                            (char) ((packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1) + 9507));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second - 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    methods.put(advanceMethodId, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            throw null;
                        }
                        result[resultPosition] = (char) (int) keys[resultPosition];
                        // the cursor is advanced by a reflectively resolved helper
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(advanceMethodId);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.resolveClass(19
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1892,
                                        (char) (9506 - (ViewConfiguration.getTouchSlop() >> 8)));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second - 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(advanceMethodId, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Reached only when the second-pass advance failed, so error is set for the
                    // rethrow below.
                    break;
                }
                flowIndex = (flowState + 73) % 128;
                char current = chars[position];
                Map methods;
                long keyValue;
                try {
                    // Argument order matches the (int, Object, Object) lookup signature: the char
                    // widened to int, then the cursor twice.
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) current;
                    methods = ReflectionCache.methods;
                    Object method = methods.get(keyMethodId);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass(35 - View.resolveSizeAndState(0, 0, 0),
                                1483 - TextUtils.getTrimmedLength(""),
                                (char) (32352 - (android.os.Process.getThreadPriority(0) + 20 >> 6)));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        methods.put(keyMethodId, method);
                    }
                    keyValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // Every position is XORed with the same combined mask, so applying it again would
                // restore the raw key.
                keys[position] = keyValue ^ (ProtectionModelParser.keyMask ^ 0x392357ebaa743defL);
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Reuses the map fetched for the key method; the advance method has its own
                    // cache key.
                    Object method = methods.get(advanceMethodId);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0') + 20,
                                1891 - TextUtils.indexOf("", '0'),
                                (char) (9506 - ExpandableListView.getPackedPositionType(0L)));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(advanceMethodId, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The loop moves to the next character only after the advance succeeded; a
                    // failure falls through to the break below.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Rethrowing the cause surfaces the exception the invoked method threw rather than its
            // InvocationTargetException wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes a string of 1 - start * 2 characters to out[0], so start must be 0 or negative to
     * avoid NegativeArraySizeException. With a non-null table the first byte is 114 - offset * 2,
     * and each later byte subtracts the next table entry, reading from index 4 - position * 2.
     * Every call here passes start 0, giving a one-byte name, so only the first byte is written
     * and the table is not read.
     */
    private static void decodeName(int start, int offset, short position, Object[] out) {
        int length = 1 - start * 2;
        int value = 114 - offset * 2;
        byte[] table = decodeTable;
        int index = 4 - position * 2;
        byte[] result = new byte[length];
        building: {
            int delta;
            int written;
            if (table == null) {
                delta = length;
                value = index;
                written = 0;
            } else {
                int slot = 0;
                written = slot + 1;
                result[slot] = (byte) value;
                // A one-byte result stops here.
                if (written == length) {
                    break building;
                }
                delta = table[index];
            }
            while (true) {
                index++;
                value += -delta;
                int slot = written;
                written = slot + 1;
                result[slot] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = table[index];
            }
        }
        // Each byte becomes a char holding its unsigned value.
        out[0] = new String(result, 0);
    }

    /**
     * Must run before decodeName; the static initializer calls it first.
     */
    static void initTable() {
        decodeTable = new byte[]{};
        decodeBase = 151;
    }

    /**
     * The erased cast rethrows any throwable, checked or not, without a throws clause on callers.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // initTable runs first, so decodeTable is non-null by the time parse reaches decodeName.
        initTable();
        flowIndex = 0;
        flowState = 1;
        parseIndex = 0;
        parseState = 1;
        keyMask = -3328125953589132201L;
    }
}
