/*
 * Stream cipher built on StreamCipherBase that accepts only a 32-byte key. After base
 * initialization it packs the nonce into the state, permutes a copy of the state, and writes the
 * differences between the permuted words and selected input words back into the state. It then
 * packs the nonce again. The algorithm name and both error messages come from decodeString.
 * decodeString reads characters from encodedChars through helper methods that it finds by
 * reflection and keeps in ReflectionCache.methodCache, so each helper is looked up only once. The
 * static counters flowStep, flowBranch, decodeStep and decodeBranch are shared by all instances,
 * and each call advances them.
 */
package app.tango.protection;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ExtendedNonceCipher extends StreamCipherBase {
    /**
     * Byte table that decodeName reads; initTables sets it before any decoding can run.
     */
    private static byte[] nameTable = null;
    private static int nameTableSeed = 0;
    /**
     * The four counters are always stored modulo 128, so they stay in 0..127 as long as they start
     * non-negative.
     */
    private static int decodeStep;
    private static int decodeBranch;
    private static int flowStep;
    private static int flowBranch;
    /**
     * Source characters for decodeString, indexed from the offset each caller passes in.
     */
    private static char[] encodedChars;
    /**
     * Passed as the third argument to the mixing helper for every character.
     */
    private static long charKey;

    static {
        // Runs first in static initialization, so nameTable is set before any later step could
        // call decodeName.
        initTables();
        decodeStep = 0;
        decodeBranch = 1;
        flowStep = 0;
        flowBranch = 1;
        encodedChars = new char[]{};
        charKey = -3439469285678277898L;
    }

    @Override
    public final String getAlgorithm() {
        flowBranch = (flowStep + 33) % 128;
        // The trimmed length of an empty string is 0, so the name is decoded from offset 0.
        int offset = TextUtils.getTrimmedLength("");
        // indexOf finds nothing in an empty string and returns -1, so the mask is -1 - (-1) = 0.
        char mask = (char) (-1 - TextUtils.indexOf("", '0', 0));
        // For any fading-edge length below 65536 the shift gives 0, so 8 characters are decoded.
        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 8;
        Object[] decoded = new Object[1];
        decodeString(offset, mask, length, decoded);
        // intern returns the canonical String instance for the decoded text.
        String name = ((String) decoded[0]).intern();
        int next = flowBranch + 69;
        flowStep = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return name;
    }

    @Override
    protected final int getNonceSize() {
        // The parity of flowStep + 49 selects the size. For example, flowStep 0 gives next = 49,
        // which is odd, so the size is 24, flowBranch becomes 49, and flowStep becomes (49 + 49) %
        // 128 = 98.
        int next = flowStep + 49;
        int step = next % 128;
        flowBranch = step;
        int size = next % 2 == 0 ? 108 : 24;
        step += 49;
        flowStep = step % 128;
        return size;
    }

    @Override
    protected final void init(byte[] key, byte[] nonce) {
        // Boxed once and reused as dispatch arguments in both WordPacker calls.
        Integer two = 2;
        Integer eight = 8;
        flowStep = (flowBranch + 11) % 128;
        // A null key skips both of the next branches and reaches the message built at the end of
        // the method.
        if (key != null) {
            // Only a 32-byte key is accepted; any other length throws with the message built after
            // this branch.
            if (key.length == 32) {
                // Base initialization runs before this.state is read or written here.
                super.init(key, nonce);
                // The nonce, this.state and the values 8, 8 and 2 go to WordPacker.dispatch before
                // the permutation.
                WordPacker.dispatch(new Object[]{nonce, eight, this.state, eight, two}, 891917778, -891917778, 8);
                int[] state = this.state;
                // A separate output array keeps the input state unchanged, because the
                // subtractions below need the words from before permutation.
                int[] permuted = new int[state.length];
                // permute receives 20, the current state and the fresh array.
                StreamCipherBase.permute(20, state, permuted);
                Object[] args = new Object[5];
                args[0] = nonce;
                // The subkey words are the permuted state minus the input state.
                int[] subKey = this.state;
                // The source indices 0, 5, 10, 15 and 6..9 never overlap the destinations 1..4 and
                // 11..14, so these in-place writes never read a word that was already overwritten,
                // and their order does not matter.
                subKey[1] = permuted[0] - subKey[0];
                subKey[2] = permuted[5] - subKey[5];
                subKey[3] = permuted[10] - subKey[10];
                subKey[4] = permuted[15] - subKey[15];
                subKey[11] = permuted[6] - subKey[6];
                subKey[12] = permuted[7] - subKey[7];
                subKey[13] = permuted[8] - subKey[8];
                subKey[14] = permuted[9] - subKey[9];
                // The second pack passes 16 and 6 where the first passed 8 and 8, together with
                // the updated state.
                args[1] = 16;
                args[2] = subKey;
                args[3] = 6;
                args[4] = two;
                WordPacker.dispatch(args, 891917778, -891917778, 16);
                flowStep = (flowBranch + 125) % 128;
                return;
            }
            // Wrong-length keys get the algorithm name followed by a decoded suffix.
            StringBuilder message = new StringBuilder().append(getAlgorithm());
            // Color.blue(0) is 0, so decoding starts at offset 46.
            int offset = 46 - Color.blue(0);
            char mask = (char) (23943 - TextUtils.lastIndexOf("", '0', 0));
            // resolveSize(0, 0) returns 0 for a zero measure spec, so 23 characters are decoded.
            int length = View.resolveSize(0, 0) + 23;
            Object[] decoded = new Object[1];
            decodeString(offset, mask, length, decoded);
            String text = message.append(((String) decoded[0]).intern()).toString();
            throw new IllegalArgumentException(text);
        }
        // Null keys get the algorithm name followed by a different decoded suffix.
        StringBuilder message = new StringBuilder().append(getAlgorithm());
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset = 7 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        char mask = (char) ((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 45705);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never below zero, so the comparison yields 1 and the length is 38.
        int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 37;
        Object[] decoded = new Object[1];
        decodeString(offset, mask, length, decoded);
        String text = message.append(((String) decoded[0]).intern()).toString();
        throw new IllegalArgumentException(text);
    }

    // Decodes a string from the encoded character table through reflectively resolved helpers.
    private static void decodeString(int offset, char mask, int length, Object[] out) {
        try {
            // Each of the three integers is a cache key for one helper: mixKey for mixing,
            // lookupKey for reading a character, and advanceKey for advancing the cursor.
            Integer mixKey = -1035880967;
            Integer lookupKey = 736110114;
            Integer advanceKey = 1912349951;
            // Nothing in this method increments decodeState.index; both loops end only because the
            // advance helper, called with decodeState, moves it forward.
            CharDecodeState decodeState = new CharDecodeState();
            // The first pass stores one mixed long per output character, and the second pass
            // narrows those longs to chars.
            long[] decoded = new long[length];
            Throwable failure;
            // Any helper failure leaves this block with failure set and is rethrown after it; a
            // normal finish returns from inside the block.
            decode:
            {
                decodeState.index = 0;
                while (true) {
                    int index = decodeState.index;
                    if (index >= length) {
                        break;
                    }
                    // The parity of decodeStep + 85 chooses the branch: an even value indexes
                    // encodedChars by offset << index, an odd value by offset + index.
                    int next = decodeStep + 85;
                    decodeBranch = next % 128;
                    int parity = next % 2;
                    Class<Long> longType = long.class;
                    Class<Integer> intType = int.class;
                    if (parity == 0) {
                        char encoded = encodedChars[offset << index];
                        Map methodCache;
                        long charValue;
                        try {
                            Object[] args = {(int) encoded};
                            methodCache = ReflectionCache.methodCache;
                            // When the method is not cached yet, its class comes from
                            // ReflectionCache.loadClass and its name from decodeName; it is then
                            // stored, so later characters skip reflection.
                            Object method = methodCache.get(lookupKey);
                            if (method == null) {
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) ReflectionCache.loadClass(19
                                        - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                                        TextUtils.indexOf("", "", 0, 0) + 1370, (char) (-16713944 - Color.rgb(0, 0, 0)));
                                byte seed = 0;
                                Object[] name = new Object[1];
                                decodeName(seed, seed, seed, name);
                                method = type.getMethod((String) name[0], intType);
                                methodCache.put(lookupKey, method);
                            }
                            // The helpers are invoked with a null receiver, so they must be static
                            // methods.
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        long position = decodeState.index;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            // The mixing helper takes the character value, the cursor position,
                            // charKey and the mask, in that order.
                            args[3] = (int) mask;
                            args[2] = charKey;
                            args[1] = position;
                            args[0] = charValue;
                            Object method = methodCache.get(mixKey);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16) + 19, 1892 - View.MeasureSpec.getSize(0),
                                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 9506));
                                byte seed = 0;
                                Object[] name = new Object[1];
                                decodeName(seed, seed, (byte) (seed | 0x33), name);
                                method = type.getMethod((String) name[0], longType, longType, longType, intType);
                                methodCache.put(mixKey, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[index] = mixed;
                        try {
                            Object[] args = new Object[2];
                            // The advance helper receives the same state object as both of its
                            // arguments.
                            args[1] = decodeState;
                            args[0] = decodeState;
                            Object method = methodCache.get(advanceKey);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(19 - KeyEvent.normalizeMetaState(0),
                                        1835 - TextUtils.indexOf("", "", 0, 0), (char) Color.argb(0, 0, 0, 0));
                                byte seed = 0;
                                Object[] name = new Object[1];
                                decodeName(seed, seed, (byte) (seed | 0x34), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(advanceKey, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    } else {
                        // The odd branch repeats the same three helper calls; only the way the
                        // index is computed and the arguments used to locate the class differ.
                        char encoded = encodedChars[offset + index];
                        Map methodCache;
                        long charValue;
                        try {
                            Object[] args = {(int) encoded};
                            methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(lookupKey);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                        + 19, Color.rgb(0, 0, 0) + 16778586,
                                        (char) (KeyEvent.keyCodeFromString("") + 63272));
                                byte seed = 0;
                                Object[] name = new Object[1];
                                decodeName(seed, seed, seed, name);
                                method = type.getMethod((String) name[0], intType);
                                methodCache.put(lookupKey, method);
                            }
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        long position = decodeState.index;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) mask;
                            args[2] = charKey;
                            args[1] = position;
                            args[0] = charValue;
                            Object method = methodCache.get(mixKey);
                            if (method == null) {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long uptime = SystemClock.uptimeMillis();
                                Class type = (Class) ReflectionCache.loadClass((zoomTimeout < 0L ? -1
                                        : zoomTimeout == 0L ? 0 : 1) + 18,
                                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1891,
                                        (char) (9506 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)));
                                byte seed = 0;
                                Object[] name = new Object[1];
                                decodeName(seed, seed, (byte) (seed | 0x33), name);
                                method = type.getMethod((String) name[0], longType, longType, longType, intType);
                                methodCache.put(mixKey, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[index] = mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState;
                            args[0] = decodeState;
                            Object method = methodCache.get(advanceKey);
                            if (method == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass((cpuTime < 0L ? -1
                                        : cpuTime == 0L ? 0 : 1) + 18, KeyEvent.keyCodeFromString("") + 1835,
                                        (char) TextUtils.indexOf("", ""));
                                byte seed = 0;
                                Object[] name = new Object[1];
                                decodeName(seed, seed, (byte) (seed | 0x34), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(advanceKey, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // With length 0 both loops end at once and out[0] becomes an empty string.
                char[] chars = new char[length];
                decodeState.index = 0;
                while (true) {
                    int index = decodeState.index;
                    if (index >= length) {
                        out[0] = new String(chars);
                        return;
                    }
                    // The cast keeps only the low 16 bits of each mixed value.
                    chars[index] = (char) (int) decoded[index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(advanceKey);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 18,
                                    (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 1834,
                                    (char) TextUtils.indexOf("", "", 0, 0));
                            byte seed = 0;
                            Object[] name = new Object[1];
                            decodeName(seed, seed, (byte) (seed | 0x34), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(advanceKey, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // The decode counters advance once for each character copied.
                    decodeStep = (decodeBranch + 81) % 128;
                }
            }
            // A reflective invoke wraps the helper's exception, so the cause is thrown when
            // present, and otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the name table by successive subtraction.
    private static void decodeName(int count, short start, short base, Object[] out) {
        // Every call in this class passes 0 as count, so last is 0 and the result is a single byte
        // derived from base; the table is read only when more than one byte is needed.
        int index = start * 3 + 4;
        int value = 118 - base;
        byte[] table = nameTable;
        int last = count * 4;
        byte[] result = new byte[last + 1];
        fill:
        {
            int delta;
            int position;
            // With no table, the first delta is last itself, and the first write happens inside
            // the loop.
            if (table == null) {
                delta = last;
                position = 0;
            } else {
                int current = 0;
                result[current] = (byte) value;
                position = current + 1;
                if (current == last) {
                    break fill;
                }
                delta = table[index];
            }
            while (true) {
                index++;
                // Each following byte is the previous byte minus the next table entry.
                value += -delta;
                int current = position;
                result[current] = (byte) value;
                position = current + 1;
                if (current == last) {
                    break;
                }
                delta = table[index];
            }
        }
        // The hibyte argument 0 maps each byte to a char in 0..255.
        out[0] = new String(result, 0);
    }

    static void initTables() {
        nameTable = new byte[]{};
        nameTableSeed = 101;
    }

    /**
     * The unchecked cast to the type variable T lets any Throwable pass as unchecked. The
     * RuntimeException return type lets callers write "throw rethrow(e)" so the compiler treats
     * the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
