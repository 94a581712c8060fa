/*
 * Builds a Receiver from a model by passing a ReceiverBuilder through a chain of
 * ReceiverBuilder.dispatch calls. Each call adds a name decoded at runtime and a value taken from
 * the model. The final builder is wrapped in an observer, a watcher and a callback, which are
 * registered on three model members. The bind methods add one more name and value, for view,
 * activation or info state, in the same way. Names come from decodeString, which turns int pairs
 * into chars with a 16-round Feistel scheme whose reflective helpers are cached in
 * ReflectionCache.methods. The static counters index, counter, cursorA and cursorB are stepped mod
 * 128 by several methods, and their parity chooses between branches.
 */
package app.tango.protection;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReceiverFactory {
    /**
     * Mod-128 counter rewritten by the bind methods from counter plus a constant; createReceiver
     * ends by setting it to (counter + 55) % 128, which is 55 when counter is 0.
     */
    static int index;
    /**
     * Mod-128 counters read and written only by decodeString, each stepped from the other.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Key material for decodeString, where each entry passes through a reflectively loaded
     * int-to-int method before use. The round loop reads round keys 0 through 17, so that indexing
     * needs at least 18 entries.
     */
    private static int[] table;
    /**
     * Mod-128 counter that bindInfo and bindActivated rewrite and that the other methods step
     * index from.
     */
    static int counter;
    private static int seedValue = 0;
    /**
     * Byte deltas that decodeName sums to rebuild method names; decodeString also takes a start
     * byte from keyBytes[3].
     */
    private static byte[] keyBytes;

    /**
     * Ignores code, offset and hash and forwards args to invokeBind, so args must hold a
     * ReceiverBuilder at index 0 and an ActivationState at index 1.
     */
    public static Object dispatch(Object[] args, int code, int offset, int hash) {
        return ReceiverFactory.invokeBind(args);
    }

    /**
     * Each dispatch with codes 1702285018 and -1702285013 takes {builder, name, value} and returns
     * the next builder, so the chain runs builder, withFirst, withSecond. The final dispatch with
     * codes -696717563 and 696717572 turns withSecond into the receiver.
     */
    public static Receiver createReceiver(com.welrorel.protection.model.getSuppressed model) {
        Object[] receiverArgs = new Object[1];
        Object[] secondArgs = new Object[3];
        Object[] firstArgs = new Object[3];
        // The last dispatch argument is the current time truncated to int here, and the identity
        // hash of the previous builder in the later calls.
        ReceiverBuilder builder = (ReceiverBuilder) ReceiverBuilder.dispatch(new Object[0], -2033285649, 2033285655, (int) System.currentTimeMillis());
        firstArgs[0] = builder;
        int[] firstName = {-2106643355, -1506638111, 158543199, 877803938};
        // For any getEdgeSlop value below 65536 the shift gives 0, so the length is 7; the other
        // lengths are derived the same way.
        int firstLength = 7 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] firstDecoded = new Object[1];
        // decodeString writes its text into firstDecoded[0]; intern makes equal names share one
        // String instance.
        decodeString(firstName, firstLength, firstDecoded);
        firstArgs[1] = ((String) firstDecoded[0]).intern();
        firstArgs[2] = model.setNavigationOnClickListener.setNavigationOnClickListener;
        ReceiverBuilder withFirst = (ReceiverBuilder) ReceiverBuilder.dispatch(firstArgs, 1702285018, -1702285013, System.identityHashCode(builder));
        secondArgs[0] = withFirst;
        int[] secondName = {};
        // Gives 6 whenever getScrollDefaultDelay is below 65536.
        int secondLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6;
        Object[] secondDecoded = new Object[1];
        decodeString(secondName, secondLength, secondDecoded);
        secondArgs[1] = ((String) secondDecoded[0]).intern();
        // ModelConverter.dispatch converts the focus-change member, and the
        // setNavigationOnClickListener field of its result is the value stored under the second
        // name.
        secondArgs[2] = ((com.welrorel.protection.model.setLayoutAnimation) ModelConverter.dispatch(new Object[]{model.setOnFocusChangeListener}, 330565388, -330565388, (int) System.currentTimeMillis())).setNavigationOnClickListener;
        ReceiverBuilder withSecond = (ReceiverBuilder) ReceiverBuilder.dispatch(secondArgs, 1702285018, -1702285013, System.identityHashCode(withFirst));
        receiverArgs[0] = withSecond;
        // All three listeners wrap withSecond, the last builder of the chain, and are registered
        // before the receiver is built.
        model.setY.setX(new BuilderObserver(withSecond));
        model.setX.setX(new BuilderWatcher(withSecond));
        model.onPageCommitVisible.setX(new BuilderCallback(withSecond));
        Object receiver = ReceiverBuilder.dispatch(receiverArgs, -696717563, 696717572, System.identityHashCode(withSecond));
        // With counter 10 this sets index to 65, and later parity checks start from that value.
        ReceiverFactory.index = (ReceiverFactory.counter + 55) % 0x80;
        return Receiver.class.cast(receiver);
    }

    /**
     * Adds info's setNavigationOnClickListener under a decoded name through the same dispatch code
     * pair that createReceiver uses, then drops the returned builder. The parity of counter + 19
     * only changes the name length: counter 1 gives 20, which is even, so the first branch runs.
     */
    static void bindInfo(ReceiverBuilder builder, com.welrorel.protection.model.setAlwaysDrawnWithCacheEnabled info) {
        int next = ReceiverFactory.counter + 19;
        ReceiverFactory.index = next % 0x80;
        Object result;
        if (next % 2 == 0) {
            int[] name = {};
            int length = TextUtils.lastIndexOf("", '\u0017', 0, 0) * 92;
            Object[] args = new Object[3];
            args[0] = builder;
            Object[] decoded = new Object[1];
            decodeString(name, length, decoded);
            args[1] = ((String) decoded[0]).intern();
            args[2] = info.setNavigationOnClickListener;
            result = ReceiverBuilder.dispatch(args, 1702285018, -1702285013, System.identityHashCode(builder));
        } else {
            int[] name = {};
            // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so this
            // length is 9.
            int length = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
            Object[] args = new Object[3];
            args[0] = builder;
            Object[] decoded = new Object[1];
            decodeString(name, length, decoded);
            args[1] = ((String) decoded[0]).intern();
            args[2] = info.setNavigationOnClickListener;
            result = ReceiverBuilder.dispatch(args, 1702285018, -1702285013, System.identityHashCode(builder));
        }
        ReceiverBuilder updated = (ReceiverBuilder) result;
        // Moves counter to (index + 45) % 128; for example, index 20 gives 65.
        int after = ReceiverFactory.index + 45;
        ReceiverFactory.counter = after % 0x80;
        if (after % 2 != 0) {
            int unused = 93 / 0;
        }
    }

    /**
     * Follows the same pattern as bindInfo, but the value comes from
     * ViewStateConverter.convert(view), and the parity of counter + 1 picks the branch.
     */
    static void bindView(ReceiverBuilder builder, ViewState view) {
        int next = ReceiverFactory.counter + 1;
        ReceiverFactory.index = next % 0x80;
        Object result;
        if (next % 2 == 0) {
            int[] name = {1999530380, 42354197};
            // An empty string is not an axis name, so axisFromString returns -1 and the length is
            // 4 here and 3 in the other branch.
            int length = 3 - MotionEvent.axisFromString("");
            Object[] args = new Object[3];
            args[0] = builder;
            Object[] decoded = new Object[1];
            decodeString(name, length, decoded);
            args[1] = ((String) decoded[0]).intern();
            args[2] = ViewStateConverter.convert(view).setNavigationOnClickListener;
            result = ReceiverBuilder.dispatch(args, 1702285018, -1702285013, System.identityHashCode(builder));
        } else {
            int[] name = {1999530380, 42354197};
            int length = 2 - MotionEvent.axisFromString("");
            Object[] args = new Object[3];
            args[0] = builder;
            Object[] decoded = new Object[1];
            decodeString(name, length, decoded);
            args[1] = ((String) decoded[0]).intern();
            args[2] = ViewStateConverter.convert(view).setNavigationOnClickListener;
            result = ReceiverBuilder.dispatch(args, 1702285018, -1702285013, System.identityHashCode(builder));
        }
        ReceiverBuilder updated = (ReceiverBuilder) result;
    }

    /**
     * Steps counter from index + 119 rather than from counter. With index 1 that gives 120, which
     * is even, so the second branch runs and the name is 6 chars long.
     */
    private static void bindActivated(ReceiverBuilder builder, ActivationState state) {
        int next = ReceiverFactory.index + 119;
        ReceiverFactory.counter = next % 0x80;
        Object result;
        if (next % 2 != 0) {
            int[] name = {};
            // lastIndexOf returns -1, and Java uses only the low five bits of an int shift count,
            // so 38 >> -1 is 38 >> 31, which is 0.
            int length = 38 >> TextUtils.lastIndexOf("", '\u0013', 0, 0);
            Object[] args = new Object[3];
            args[0] = builder;
            Object[] decoded = new Object[1];
            decodeString(name, length, decoded);
            args[1] = ((String) decoded[0]).intern();
            args[2] = ActivationConverter.convert(state).setNavigationOnClickListener;
            result = ReceiverBuilder.dispatch(args, 1702285018, -1702285013, System.identityHashCode(builder));
        } else {
            int[] name = {};
            // -1 + 7 gives a length of 6.
            int length = TextUtils.lastIndexOf("", '0', 0, 0) + 7;
            Object[] args = new Object[3];
            args[0] = builder;
            Object[] decoded = new Object[1];
            decodeString(name, length, decoded);
            args[1] = ((String) decoded[0]).intern();
            args[2] = ActivationConverter.convert(state).setNavigationOnClickListener;
            result = ReceiverBuilder.dispatch(args, 1702285018, -1702285013, System.identityHashCode(builder));
        }
        ReceiverBuilder updated = (ReceiverBuilder) result;
    }

    // Decrypts a string stored as pairs of ints with a 16-round Feistel cipher keyed by the table.
    private static void decodeString(int[] encrypted, int length, Object[] out) {
        try {
            // Keys into ReflectionCache.methods: subkeyKey for the int-to-int key transform,
            // roundKey for the round function and advanceKey for the call that moves
            // state.position.
            Integer advanceKey = -1838116683;
            Integer roundKey = -465363106;
            Integer subkeyKey = -337515423;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int pair yields four chars, so the buffer holds twice the int count; length
            // later cuts the result from its start.
            char[] chars = new char[encrypted.length * 2];
            int[] subkeys = table;
            Class<Integer> intType = int.class;
            Throwable failure;
            decoding: {
                // First pass: every table entry goes through the cached transform, which is loaded
                // on first use from the class that ReflectionCache.load resolves. Any failure
                // leaves the labelled block and reaches the rethrow at its end.
                if (subkeys != null) {
                    int count = subkeys.length;
                    int[] transformed = new int[count];
                    for (int k = 0; k < count; k++) {
                        int entry = subkeys[k];
                        int result;
                        try {
                            Object[] callArgs = {entry};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(subkeyKey);
                            if (method == null) {
                                // MeasureSpec.getMode(0) is 0, so the name length is 33. The next
                                // argument is 58 because PointF.length(0, 0) is 0.
                                // getThreadPriority(0) + 20 >> 6 is 0 for priorities from -20 to
                                // 19, giving 50398.
                                int nameLength = 33 - View.MeasureSpec.getMode(0);
                                float zero = PointF.length(0.0F, 0.0F);
                                Method loaded = ((Class) ReflectionCache.load(nameLength,
                                        (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 58,
                                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 50398)))
                                        .getMethod("", intType);
                                methods.put(subkeyKey, loaded);
                                method = loaded;
                            }
                            result = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        transformed[k] = result;
                    }
                    subkeys = transformed;
                }
                // roundKeys takes its length from the transformed subkeys, but it is filled from a
                // second transform of table below.
                int subkeyCount = subkeys.length;
                int[] roundKeys = new int[subkeyCount];
                // Second pass over table. Both branches pass the entry through the same cached
                // transform and store it at copy[k]; the parity of cursorA + 51 selects which
                // branch runs.
                int[] source = table;
                if (source != null) {
                    int cursor = cursorB;
                    cursorA = (cursor + 93) % 128;
                    int sourceLength = source.length;
                    int[] copy = new int[sourceLength];
                    cursorA = (cursor + 103) % 128;
                    int k = 0;
                    while (k < sourceLength) {
                        int step = cursorA + 51;
                        cursorB = step % 128;
                        if (step % 2 == 0) {
                            int entry = source[k];
                            int result;
                            try {
                                Object[] callArgs = {entry};
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(subkeyKey);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.load(33 - Color.argb(0, 0, 0, 0),
                                            58 - View.MeasureSpec.getSize(0),
                                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 50398)))
                                            .getMethod("", intType);
                                    methods.put(subkeyKey, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            copy[k] = result;
                        } else {
                            int entry = source[k];
                            int result;
                            try {
                                Object[] callArgs = {entry};
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(subkeyKey);
                                if (method == null) {
                                    int nameLength = 33 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    int nameOffset = TextUtils.getCapsMode("", 0, 0) + 58;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.load(nameLength, nameOffset,
                                            (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                            + 50398))).getMethod("", intType);
                                    methods.put(subkeyKey, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            copy[k] = result;
                            k++;
                        }
                    }
                    cursorB = (cursorA + 99) % 128;
                    source = copy;
                }
                // Only the first subkeyCount entries are copied, so roundKeys has the same length
                // as table.
                System.arraycopy(source, 0, roundKeys, 0, subkeyCount);
                state.position = 0;
                // Nothing in this loop changes state.position except the cached advance call at
                // its end, so that call decides which pair is decrypted next and when position
                // reaches encrypted.length.
                blocks: while (true) {
                    int position = state.position;
                    if (position < encrypted.length) {
                        int word = encrypted[position];
                        char high0 = block[0] = (char) (word >> 16);
                        char low0 = block[1] = (char) word;
                        char high1 = block[2] = (char) (encrypted[position + 1] >> 16);
                        position++;
                        char low1 = block[3] = (char) encrypted[position];
                        // Each char is an unsigned 16-bit value, so (high << 16) + low rebuilds
                        // the original int, including a negative one.
                        state.left = (high0 << 16) + low0;
                        state.right = (high1 << 16) + low1;
                        // roundKeys is shuffled in place before the 16 rounds and again after the
                        // block is written.
                        CipherState.shuffle(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            // Each round XORs left with roundKeys[round] and mixes it, then passes
                            // the mixed value and state to the cached round method. Its result
                            // becomes the new right, while the old right becomes left.
                            int mixed = CipherState.mix(state.left ^= roundKeys[round]);
                            int result;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = state;
                                callArgs[2] = state;
                                callArgs[1] = mixed;
                                callArgs[0] = state;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(roundKey);
                                if (method == null) {
                                    // TextUtils.indexOf on an empty string returns -1, giving a
                                    // class name length of 19, and getOffsetBefore("", 0) is 0,
                                    // giving 1911.
                                    Class type = (Class) ReflectionCache.load(TextUtils.indexOf("", '0', 0) + 20,
                                            1911 - TextUtils.getOffsetBefore("", 0),
                                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 32630));
                                    byte start = (byte) (keyBytes[3] - 1);
                                    byte shift = (byte) -start;
                                    Object[] name = new Object[1];
                                    // The round method name is rebuilt by decodeName from
                                    // keyBytes[3] - 1, its negation, and one more than that
                                    // negation.
                                    decodeName(start, shift, (byte) (shift + 1), name);
                                    method = type.getMethod((String) name[0], Object.class, intType, Object.class, Object.class);
                                    methods.put(roundKey, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = result;
                        }
                        // After the rounds, the halves are swapped back and XORed with
                        // roundKeys[16] and roundKeys[17] before being split into four chars.
                        int left = state.left;
                        int swapped = state.left = state.right;
                        state.right = left;
                        int right = left ^ roundKeys[16];
                        state.right = right;
                        int newLeft = swapped ^ roundKeys[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (right >>> 16);
                        block[3] = (char) right;
                        CipherState.shuffle(roundKeys);
                        // The pair at slot fills chars slot*2 through slot*2+3.
                        int slot = state.position;
                        chars[slot * 2] = block[0];
                        chars[slot * 2 + 1] = block[1];
                        chars[slot * 2 + 2] = block[2];
                        chars[slot * 2 + 3] = block[3];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(advanceKey);
                            if (method == null) {
                                // getOffsetAfter("", 0) is 0, so the length is 19, and the sign of
                                // the global action key timeout is added to 1738.
                                int nameLength = TextUtils.getOffsetAfter("", 0) + 19;
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) ReflectionCache.load(nameLength,
                                        (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 1738,
                                        (char) View.combineMeasuredStates(0, 0));
                                byte start = (byte) 0;
                                byte shift = (byte) (start - 1);
                                Object[] name = new Object[1];
                                decodeName(start, shift, (byte) (shift + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(advanceKey, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            // A successful advance starts the next block; a failure breaks out to
                            // the rethrow below.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars become the result, so length must not exceed
                    // twice the int count.
                    String text = new String(chars, 0, length);
                    int step = cursorA + 59;
                    cursorB = step % 128;
                    if (step % 2 == 0) {
                        int unused = 3 / 0;
                        out[0] = text;
                        return;
                    }
                    out[0] = text;
                    return;
                }
            }
            // Method.invoke wraps an exception thrown by the invoked method in
            // InvocationTargetException, so the cause is thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Casts args[0] and args[1] without checks, so wrong types throw ClassCastException. It steps
     * index from counter + 71 and then delegates to bindActivated.
     */
    private static Object invokeBind(Object[] args) {
        ReceiverBuilder builder = (ReceiverBuilder) args[0];
        ActivationState state = (ActivationState) args[1];
        int next = ReceiverFactory.counter + 71;
        ReceiverFactory.index = next % 0x80;
        int parity = next % 2;
        ReceiverFactory.bindActivated(builder, state);
        if (parity == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Steps index from counter + 69 and runs bindView, then sets index from counter + 7, which is
     * 7 when counter is 0.
     */
    static void bindViewAccess(ReceiverBuilder builder, ViewState view) {
        int next = ReceiverFactory.counter + 69;
        ReceiverFactory.index = next % 0x80;
        int parity = next % 2;
        ReceiverFactory.bindView(builder, view);
        if (parity == 0) {
            throw null;
        }
        ReceiverFactory.index = (ReceiverFactory.counter + 7) % 0x80;
    }

    static void bindActivatedAccess(ReceiverBuilder builder, ActivationState state) {
        // Routes through dispatch and invokeBind to bindActivated; the three int arguments are
        // never read on that path.
        dispatch(new Object[]{builder, state}, 673036136, -673036136, (int) System.currentTimeMillis());
    }

    static void bindInfoAccess(ReceiverBuilder builder, com.welrorel.protection.model.setAlwaysDrawnWithCacheEnabled info) {
        // bindInfo rewrites counter, so the step after it uses the new value: counter 65 gives
        // 182, stored as 54.
        ReceiverFactory.index = (ReceiverFactory.counter + 125) % 0x80;
        ReceiverFactory.bindInfo(builder, info);
        int next = ReceiverFactory.counter + 117;
        ReceiverFactory.index = next % 0x80;
        if (next % 2 == 0) {
            throw null;
        }
    }

    static {
        // initKeys runs first so that keyBytes exists before any decoding; the counters then start
        // at cursorA 0, cursorB 1, counter 0 and index 1.
        ReceiverFactory.initKeys();
        ReceiverFactory.cursorA = 0;
        ReceiverFactory.cursorB = 1;
        ReceiverFactory.counter = 0;
        ReceiverFactory.index = 1;
        ReceiverFactory.table = new int[]{};
    }

    // Rebuilds a short method name from a running sum over keyBytes.
    private static void decodeName(int start, int offset, byte count, Object[] out) {
        // Produces count * 2 + 1 bytes. The first byte is 116 - start, and each later byte adds
        // the keyBytes entry at the next index, beginning at offset + 5.
        int position = offset + 4;
        int value = 116 - start;
        int length = count * 2 + 1;
        byte[] key = ReceiverFactory.keyBytes;
        byte[] bytes = new byte[length];
        int written;
        if (key == null) {
            value = length + position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == length) {
                // The two-argument String constructor uses 0 as the high byte, so each char equals
                // its byte taken as unsigned, in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += key[position];
            written = next;
        }
    }

    /**
     * Sets keyBytes and seedValue; the static initializer calls it before setting the counters and
     * table.
     */
    static void initKeys() {
        ReceiverFactory.keyBytes = new byte[]{};
        ReceiverFactory.seedValue = 114;
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves with its real type, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
