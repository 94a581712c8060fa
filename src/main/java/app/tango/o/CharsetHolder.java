/*
 * Resolves a single Charset constant when the class loads. The static initializer runs initTable,
 * resets the counters and runs initAlphabet. It then calls decode and hands the interned result to
 * Charset.forName. decode picks one of three loops from the useBytes and useChars flags, maps each
 * source element through alphabet and adjusts it by a shift that a reflectively invoked method
 * computes from keySeed. Each reflective method is looked up through ReflectionCache.resolveClass
 * with a name built by decodeName, then cached in ReflectionCache.methods under a fixed Integer
 * key. Failures are unwrapped to their cause and rethrown unchecked.
 */
package app.tango.o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Map;

public final class CharsetHolder {
    /**
     * Byte table read by decodeName; initTable makes it non-null before the first decode call, and
     * that decides which branch decodeName takes.
     */
    private static byte[] decodeTable = null;
    private static int decodeBase = 0;
    /**
     * Consulted only when useBytes is false: true selects the loop over the chars argument, false
     * the reversed loop over indices.
     */
    private static boolean useChars;
    /**
     * Sole argument of the reflectively resolved shift method; decode reads it afresh on every
     * call.
     */
    private static int keySeed;
    /**
     * When true, decode ignores indices and chars and walks the ISO-8859-1 bytes of the bytes
     * argument; initAlphabet sets it true before the static initializer's decode call.
     */
    private static boolean useBytes;
    /**
     * Table that source values index into; decode maps every entry through a reflective char
     * method into a local copy on each call, so decode never rewrites this field.
     */
    private static char[] alphabet;
    /**
     * Counter kept modulo 128; in the char loop the parity of flowState + 95 selects which branch
     * writes each position.
     */
    private static int flowIndex;
    private static int flowState;
    /**
     * Changed only in the static initializer, where it is kept modulo 128 like the flow counters.
     */
    private static int initIndex;
    private static int initState;
    /**
     * Assigned once in the static initializer; if decoding or Charset.forName throws, class
     * initialization fails and the class cannot be used.
     */
    public static final Charset CHARSET;

    /**
     * Writes the decoded string to out[0] instead of returning it. The source is the bytes
     * argument when useBytes is true, chars when only useChars is true, and indices otherwise; a
     * null source for the chosen mode fails with NullPointerException. Each output position reads
     * the source from the far end, so position 0 uses the last element, and that element combined
     * with offset must be a valid alphabet index.
     */
    private static void decode(int[] indices, int offset, String chars, String bytes, Object[] out) {
        try {
            Object byteSource = bytes;
            // Keys into ReflectionCache.methods; once an entry exists, later calls reuse the
            // stored Method and skip resolution.
            Integer shiftMethodId = -814992575;
            Integer charMethodId = 676537358;
            Integer advanceMethodId = -1873596904;
            if (bytes != null) {
                // ISO-8859-1 encodes each char as exactly one byte, so the byte count matches the
                // string length.
                byteSource = bytes.getBytes("ISO-8859-1");
                flowState = (flowIndex + 49) % 128;
            }
            byte[] byteValues = (byte[]) byteSource;
            Object charSource;
            if (chars != null) {
                flowIndex = (flowState + 57) % 128;
                charSource = chars.toCharArray();
                flowIndex = (flowState + 43) % 128;
            } else {
                charSource = chars;
            }
            char[] charValues = (char[]) charSource;
            // Shared with the reflective advance helper, which receives it as both arguments;
            // position and length live here so the helper can move position.
            DecodeCursor cursor = new DecodeCursor();
            char[] alphabet = CharsetHolder.alphabet;
            Class<Integer> intType = int.class;
            Throwable error;
            // Normal completion returns from inside this block; leaving it by break means a
            // reflective step failed and error holds the exception.
            decoding: {
                if (alphabet != null) {
                    // map every alphabet character through a reflectively resolved method
                    int length = alphabet.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char original = alphabet[index];
                        char charValue;
                        try {
                            // The char is widened to int so the argument matches the single int
                            // parameter the method is looked up with.
                            Object[] args = {(int) original};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(charMethodId);
                            if (method == null) {
                                // Resolution runs only on a cache miss; after that the stored
                                // Method serves every alphabet entry and later decode calls.
                                int nameLength = 39 - View.MeasureSpec.getMode(0);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class[] parameterTypes = new Class[1];
                                parameterTypes[0] = intType;
                                Class owner = (Class) ReflectionCache.resolveClass(nameLength,
                                        2317 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1),
                                        (char) (TextUtils.indexOf("", '0', 0) + 1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                // With count 0 decodeName builds a one-byte name and does not read
                                // the table.
                                decodeName(first, second, (byte) (second + 3), name);
                                method = owner.getMethod((String) name[0], parameterTypes);
                                methods.put(charMethodId, method);
                            }
                            // A null receiver means the resolved method must be static; the boxed
                            // Character result is unboxed into charValue.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    // Only the local variable is replaced, so the field keeps its unmapped
                    // contents for the next call.
                    alphabet = mapped;
                }
                // The shift is computed once per call and applied to every output character.
                int seed = CharsetHolder.keySeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Map methods = ReflectionCache.methods;
                    Object method = methods.get(shiftMethodId);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollBarSize() >> 8)
                                + 17, Color.blue(0) + 1584, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], intType);
                        methods.put(shiftMethodId, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                if (!CharsetHolder.useBytes) {
                    if (!useChars) {
                        // Sizing result and setting cursor.length from the same value keeps every
                        // written position inside the array.
                        char[] result = new char[cursor.length = indices.length];
                        cursor.position = 0;
                        flowIndex = (flowState + 85) % 128;
                        while (true) {
                            int position = cursor.position;
                            int length = cursor.length;
                            if (position >= length) {
                                break;
                            }
                            // Decrementing the local copy of length gives length - 1 - position,
                            // the mirror index; with three indices, position 0 reads indices[2]
                            // and position 2 reads indices[0].
                            length--;
                            // Example: indices {5, 6} with offset 5 give result[0] = alphabet[1] -
                            // shift and result[1] = alphabet[0] - shift.
                            result[position] = (char) (alphabet[indices[length - position] - offset] - shift);
                            // This loop advances the cursor itself, unlike the other two loops,
                            // which depend on the reflective helper.
                            position++;
                            cursor.position = position;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    char[] result = new char[cursor.length = charValues.length];
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        int length = cursor.length;
                        if (position >= length) {
                            out[0] = new String(result);
                            return;
                        }
                        // The parity of flowState + 95 picks the branch for each position, so the
                        // value earlier steps left in flowState decides how a character is
                        // computed.
                        int flow = flowState + 95;
                        flowIndex = flow % 128;
                        if (flow % 2 != 0) {
                            result[position] = (char) (alphabet[charValues[length >> position] / offset] + shift);
                            // the cursor is advanced by a reflectively resolved helper
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(advanceMethodId);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class owner = (Class) ReflectionCache.resolveClass(35
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            590 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            (char) (17605 - KeyEvent.normalizeMetaState(0)));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 2), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    methods.put(advanceMethodId, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        } else {
                            // Same mirrored read as the index loop, taking elements from chars and
                            // subtracting offset before the lookup.
                            length--;
                            result[position] = (char) (alphabet[charValues[length - position] - offset] - shift);
                            // Position is not incremented here; the loop moves on only once the
                            // invoked helper has changed cursor.position.
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(advanceMethodId);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.resolveClass(34
                                            - TextUtils.getTrimmedLength(""),
                                            590 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (char) (KeyEvent.normalizeMetaState(0) + 17605));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 2), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    methods.put(advanceMethodId, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                    }
                } else {
                    // Byte mode reads each byte from the far end, adds offset and stores the
                    // alphabet entry minus shift.
                    char[] result = new char[cursor.length = byteValues.length];
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        int length = cursor.length;
                        if (position >= length) {
                            out[0] = new String(result);
                            return;
                        }
                        length--;
                        // Java bytes are signed, so each byte plus offset must land inside
                        // alphabet; otherwise ArrayIndexOutOfBoundsException propagates through
                        // the outer catch.
                        result[position] = (char) (alphabet[byteValues[length - position] + offset] - shift);
                        // As in the char loop, only the reflective helper advances
                        // cursor.position.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(advanceMethodId);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class owner = (Class) ReflectionCache.resolveClass(34
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        591 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) (17605 - Gravity.getAbsoluteGravity(0, 0)));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 2), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(advanceMethodId, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                }
            }
            // Method.invoke wraps a failure of the invoked method in InvocationTargetException;
            // rethrowing the cause surfaces the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Must run before decode in the static initializer, because decode reads alphabet, keySeed and
     * both mode flags.
     */
    static void initAlphabet() {
        alphabet = new char[]{};
        keySeed = -290638854;
        useBytes = true;
        useChars = true;
    }

    /**
     * Writes a string of count * 3 + 1 characters to out[0]. With a non-null table the first byte
     * is 111 - base, and each later byte is the previous one minus the next table entry, starting
     * at index start * 4 + 4. Every call in this class passes count 0, so last is 0 and only the
     * first byte is written, without reading the table.
     */
    private static void decodeName(int start, byte count, byte base, Object[] out) {
        int value = 111 - base;
        byte[] table = decodeTable;
        int current = start * 4 + 4;
        int last = count * 3;
        byte[] result = new byte[last + 1];
        building: {
            int delta;
            int written;
            int next;
            // decodeTable is null only until initTable runs, and the static initializer calls
            // initTable first.
            if (table == null) {
                delta = value;
                written = 0;
                next = current;
            } else {
                int slot = 0;
                result[slot] = (byte) value;
                written = slot + 1;
                // slot equals last when count is 0, so a one-byte result ends here.
                if (slot == last) {
                    break building;
                }
                delta = table[current];
                next = current;
                current = value;
            }
            while (true) {
                next++;
                current += -delta;
                int slot = written;
                result[slot] = (byte) current;
                written = slot + 1;
                if (slot == last) {
                    break;
                }
                delta = table[next];
            }
        }
        // The hibyte constructor turns each byte into a char holding its unsigned value, so no
        // charset takes part.
        out[0] = new String(result, 0);
    }

    /**
     * Must run before any decodeName call; the static initializer calls it first.
     */
    static void initTable() {
        decodeTable = new byte[]{};
        decodeBase = 46;
    }

    /**
     * The cast to T is unchecked and erased, so the throwable is rethrown as it is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initTable();
        flowIndex = 0;
        flowState = 1;
        initIndex = 0;
        initState = 1;
        initAlphabet();
        // Gravity.getAbsoluteGravity(0, 0) returns 0 because gravity 0 carries no relative flags,
        // so offset is 127.
        int offset = Gravity.getAbsoluteGravity(0, 0) + 127;
        Object[] result = new Object[1];
        // indices and chars are null here, which works only because initAlphabet set useBytes true
        // and that routes decode to the byte loop.
        decode(null, offset, null, "", result);
        // Interning yields the canonical instance of the name; an unsupported name makes
        // Charset.forName throw during class initialization.
        CHARSET = Charset.forName(((String) result[0]).intern());
        // With initState 1 the sum is 18, which is even, so the initializer completes without
        // throwing.
        int flow = initState + 17;
        initIndex = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
    }
}
