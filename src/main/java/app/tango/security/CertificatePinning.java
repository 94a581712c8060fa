/*
 * Builds an iterable of entries from a certificate, and a configured receiver from options, by
 * passing argument arrays and integer selectors to dispatch methods on other classes. Keys for
 * those builders are produced at run time by decryptBlocks. decryptBlocks runs a 16-round Feistel
 * loop over pairs of int words, and its round and advance steps are found by reflection and cached
 * in ReflectionCache.methods. The static counters stateLow, stateHigh, stateIndex and stateBase
 * are shared by all methods and are updated modulo 128 as calls go through. The static initialiser
 * must run initKeyBytes before decodeConstant reads keyBytes.
 */
package app.tango.security;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Map;
import java.util.Objects;

public final class CertificatePinning {
    /**
     * Table of byte deltas that decodeConstant adds one by one to build a string; initKeyBytes
     * sets it from the static initialiser.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    /**
     * The four counters are only ever assigned values taken modulo 128, so after the static
     * initialiser they stay in 0..127.
     */
    private static int stateLow;
    private static int stateHigh;
    static int stateIndex;
    static int stateBase;
    /**
     * Source table for the round keys in decryptBlocks; its length sets how many round keys there
     * are, and the Feistel loop reads entries 0 to 17.
     */
    private static int[] tableValues;

    static {
        // Runs first so that keyBytes is non-null before any decodeConstant call reads it.
        initKeyBytes();
        stateLow = 0;
        stateHigh = 1;
        stateIndex = 0;
        stateBase = 1;
        tableValues = new int[]{};
    }

    /**
     * The three int arguments are ignored; positionalArgs[0] must hold the Certificate that
     * certificateEntriesFromArgs casts out.
     */
    public static Object dispatch(Object[] positionalArgs, int offsetHint, int tapTimeout, int keyCode) {
        return certificateEntriesFromArgs(positionalArgs);
    }

    /**
     * The order is fixed because each step feeds the next: a fresh entry builder, that builder
     * filled with the merged entries, an EntrySet from it, the config builder given the key and
     * EntrySet, then a Receiver built from the configured builder.
     */
    public static Receiver createReceiver(ReceiverOptions options) {
        Object[] receiverArgs = new Object[1];
        Object[] configArgs = new Object[3];
        Object[] entrySetArgs = new Object[1];
        Object[] entryArgs = new Object[2];
        // DefaultEntries.value and options.entries are passed together to one call, and its result
        // goes to a second call; the value that comes back is used as the Iterable of entries.
        Iterable entries = (Iterable) com.welrorel.protection.functional.setOnFocusChangeListener.onPageCommitVisible(new Object[]{(Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(new Object[]{DefaultEntries.value,
                options.entries}, 1832985630, -1832985628, (int) System.currentTimeMillis())}, 1303479325, -1303479325,
                (int) System.currentTimeMillis());
        ConfigBuilder builder = (ConfigBuilder) ConfigBuilder.dispatch(new Object[0],
                -2033285649, 2033285655, (int) System.currentTimeMillis());
        int[] encodedKey = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed position (-1, 0 or 1) is subtracted from 19, so the key length is
        // between 18 and 20 characters.
        int keyLength = 19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] keyHolder = new Object[1];
        // decryptBlocks writes its string into keyHolder[0]; it is interned before it becomes the
        // config key in configArgs[1].
        decryptBlocks(encodedKey, keyLength, keyHolder);
        String key = ((String) keyHolder[0]).intern();
        // Each builder is assigned to a local and to the next argument array in one expression, so
        // that its identityHashCode can be passed as the last selector of the following call.
        EntryBuilder entryBuilder = (EntryBuilder) (entryArgs[0] = (EntryBuilder) EntryBuilder.dispatch(new Object[0],
                852469724, -852469715, (int) System.currentTimeMillis()));
        entryArgs[1] = entries;
        EntryBuilder filledBuilder = (EntryBuilder) (entrySetArgs[0] = (EntryBuilder) EntryBuilder.dispatch(entryArgs,
                -526233111, 526233118, System.identityHashCode(entryBuilder)));
        configArgs[0] = builder;
        configArgs[1] = key;
        configArgs[2] = (EntrySet) EntryBuilder.dispatch(entrySetArgs, -659327873, 659327881,
                System.identityHashCode(filledBuilder));
        ConfigBuilder configured = (ConfigBuilder) ConfigBuilder.dispatch(configArgs,
                -1800169344, 1800169345, System.identityHashCode(builder));
        receiverArgs[0] = configured;
        // The holder gets the configured builder before the Receiver is made, so it is already set
        // even if the last dispatch throws.
        options.holder.set(new ConfigHolder(configured));
        Receiver receiver = (Receiver) ConfigBuilder.dispatch(receiverArgs, -696717563,
                696717572, System.identityHashCode(configured));
        stateIndex = (stateBase + 119) % 128;
        return receiver;
    }

    /**
     * requireNonNull stops a null certificate before any wrapping. The certificate is wrapped in a
     * CertificateSource together with CertificateEncodingException.class, passed through a chain
     * of calls, then mapped in two steps by setOnFocusChangeListener using the same selector pair.
     */
    private static Iterable certificateEntries(Certificate certificate) {
        Objects.requireNonNull(certificate);
        Object[] finishArgs = new Object[2];
        Object[] encodeArgs = new Object[2];
        com.welrorel.protection.functional.setLayoutAnimation encoded = (com.welrorel.protection.functional.setLayoutAnimation) (encodeArgs[0] = ((com.welrorel.protection.functional.setZ) ((com.welrorel.protection.functional.setChildDivider) com.welrorel.protection.functional.setAdapter.onPageCommitVisible(new Object[]{new CertificateSource(certificate),
                CertificateEncodingException.class}, -1092359397, 1092359406, (int) System.currentTimeMillis()))
                .onPageCommitVisible()).onPageCommitVisible());
        // EncodingStep is applied first; its result becomes finishArgs[0], so FinishingStep always
        // works on the encoded output.
        encodeArgs[1] = EncodingStep.function;
        com.welrorel.protection.functional.setLayoutAnimation mapped = (com.welrorel.protection.functional.setLayoutAnimation) (finishArgs[0] = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(encodeArgs,
                -1954393477, 1954393479, System.identityHashCode(encoded)));
        finishArgs[1] = FinishingStep.function;
        com.welrorel.protection.functional.setLayoutAnimation result = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(finishArgs,
                -1954393477, 1954393479, System.identityHashCode(mapped));
        // Moves stateIndex on from stateBase, modulo 128.
        int counter = stateBase + 13;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            int unused = 0 / 0;
        }
        return result;
    }

    static void appendValue(ConfigBuilder builder, String value) {
        // Moves stateIndex on before the key is decrypted.
        stateIndex = (stateBase + 11) % 128;
        int[] encodedKey = {};
        // getPackedPositionChild returns -1 for a packed position that is not a child, which 0L
        // is, so the key length is 12 characters.
        int keyLength = ExpandableListView.getPackedPositionChild(0L) + 13;
        Object[] builderArgs = new Object[3];
        builderArgs[0] = builder;
        Object[] keyHolder = new Object[1];
        decryptBlocks(encodedKey, keyLength, keyHolder);
        builderArgs[1] = ((String) keyHolder[0]).intern();
        builderArgs[2] = value;
        // The call gets the builder, the interned key and the value, in that order, with the
        // builder's identityHashCode as the last selector.
        ConfigBuilder updated = (ConfigBuilder) ConfigBuilder.dispatch(builderArgs,
                1702285018, -1702285013, System.identityHashCode(builder));
        int counter = stateBase + 121;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            int unused = 66 / 0;
        }
    }

    // Decrypts pairs of words with a 16-round Feistel cipher into a string.
    private static void decryptBlocks(int[] inputWords, int expectedLength, Object[] valueContainerTag) {
        // Each pair of input words becomes four chars of output. The first expectedLength chars
        // become the string in valueContainerTag[0]. A failure in a reflected call is unwrapped to
        // its cause and thrown again unchecked.
        try {
            // These Integer keys index ReflectionCache.methods, so each reflected method is loaded
            // once and then reused from the map.
            Integer roundMethodKey = -465363106;
            Integer advanceMethodKey = -1838116683;
            Integer keyMethodKey = -337515423;
            BlockState blockState = new BlockState();
            char[] pairBuffer = new char[4];
            // Two chars for each input word, because each word is split into a high and a low
            // 16-bit half.
            char[] outputBuffer = new char[inputWords.length * 2];
            int[] resolvedKey = CertificatePinning.tableValues;
            Class<Integer> intType = int.class;
            Throwable failure;
            transform: {
                // First pass: each tableValues entry goes through the reflected key method.
                // Afterwards only the length of resolvedKey is used, to size roundKeys.
                if (resolvedKey != null) {
                    int length = resolvedKey.length;
                    int[] transformedKey = new int[length];
                    for (int index = 0; index < length; index++) {
                        int rawKey = resolvedKey[index];
                        int keyValue;
                        try {
                            Object[] keyArgs = {rawKey};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(keyMethodKey);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(33
                                        - ExpandableListView.getPackedPositionGroup(0L),
                                        KeyEvent.normalizeMetaState(0) + 58,
                                        (char) (50397 - TextUtils.lastIndexOf("", '0', 0, 0)))).getMethod("", intType);
                                methods.put(keyMethodKey, method);
                            }
                            keyValue = (Integer) ((Method) method).invoke(null, keyArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Leaving the labelled block skips the block loop and goes to the
                            // cause-unwrapping throw at the end.
                            break transform;
                        }
                        transformedKey[index] = keyValue;
                    }
                    stateLow = (stateHigh + 33) % 128;
                    resolvedKey = transformedKey;
                }
                int length = resolvedKey.length;
                int[] roundKeys = new int[length];
                // Second pass over tableValues through the same reflected method; the branch taken
                // depends on the parity of stateHigh + 13.
                int[] tableCopy = CertificatePinning.tableValues;
                if (tableCopy != null) {
                    int tableLength = tableCopy.length;
                    int[] transformedTable = new int[tableLength];
                    int position = 0;
                    while (position < tableLength) {
                        int phase = stateHigh + 13;
                        stateLow = phase % 128;
                        if (phase % 2 != 0) {
                            int rawKey = tableCopy[position];
                            int keyValue;
                            try {
                                Object[] keyArgs = {rawKey};
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(keyMethodKey);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16)
                                            + 33, TextUtils.lastIndexOf("", '0', 0) + 59,
                                            (char) ((ViewConfiguration.getTapTimeout() >> 16) + 50398)))
                                            .getMethod("", intType);
                                    methods.put(keyMethodKey, method);
                                }
                                keyValue = (Integer) ((Method) method).invoke(null, keyArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break transform;
                            }
                            transformedTable[position] = keyValue;
                            position >>= 1;
                        } else {
                            int rawKey = tableCopy[position];
                            int keyValue;
                            try {
                                Object[] keyArgs = {rawKey};
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(keyMethodKey);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(33 - (KeyEvent.getMaxKeyCode() >> 16),
                                            58 - ExpandableListView.getPackedPositionGroup(0L),
                                            (char) (50398 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                                            .getMethod("", intType);
                                    methods.put(keyMethodKey, method);
                                }
                                keyValue = (Integer) ((Method) method).invoke(null, keyArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break transform;
                            }
                            transformedTable[position] = keyValue;
                            // In this branch the position moves on by one, so each entry is
                            // transformed in turn.
                            position++;
                        }
                    }
                    tableCopy = transformedTable;
                }
                // Copies the first length transformed entries; both passes start from tableValues,
                // so the source and target lengths match.
                System.arraycopy(tableCopy, 0, roundKeys, 0, length);
                blockState.index = 0;
                // blockState.index holds the word index of the current pair. Only the reflected
                // advance call changes it, and the loop returns the string once it reaches
                // inputWords.length.
                blocks: while (true) {
                    int blockIndex = blockState.index;
                    if (blockIndex < inputWords.length) {
                        int firstWord = inputWords[blockIndex];
                        // Each word is split into its high and low 16-bit halves and put back
                        // together, so left equals the first word and right the second; for
                        // example 0x00410042 gives 0x0041 and 0x0042, and then 0x00410042 again.
                        char highFirst = pairBuffer[0] = (char) (firstWord >> 16);
                        char lowFirst = pairBuffer[1] = (char) firstWord;
                        char highSecond = pairBuffer[2] = (char) (inputWords[blockIndex + 1] >> 16);
                        blockIndex++;
                        char lowSecond = pairBuffer[3] = (char) inputWords[blockIndex];
                        blockState.left = (highFirst << 16) + lowFirst;
                        blockState.right = (highSecond << 16) + lowSecond;
                        // prepareKeys runs on roundKeys before and after each block, so every
                        // block starts from the same key handling.
                        BlockState.prepareKeys(roundKeys);
                        int round = 0;
                        while (round < 16) {
                            // left is XORed in place with the round key, and mix of the new left
                            // goes to the reflected round method with blockState. Its result
                            // becomes the new right while the old right moves to left, the Feistel
                            // swap.
                            int mixed = BlockState.mix(blockState.left ^= roundKeys[round]);
                            int roundResult;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = blockState;
                                roundArgs[2] = blockState;
                                roundArgs[1] = mixed;
                                roundArgs[0] = blockState;
                                Map methods = ReflectionCache.methods;
                                Object method = methods.get(roundMethodKey);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                            >> 16) + 19, Color.argb(0, 0, 0, 0) + 1911,
                                            (char) (TextUtils.getOffsetAfter("", 0) + 32630));
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    Object[] nameHolder = new Object[1];
                                    // decodeConstant builds the method name from keyBytes; the
                                    // looked-up method takes (Object, int, Object, Object).
                                    decodeConstant(zero, one, (byte) (one - 1), nameHolder);
                                    method = owner.getMethod((String) nameHolder[0], Object.class, intType, Object.class, Object.class);
                                    methods.put(roundMethodKey, method);
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, roundArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            blockState.left = blockState.right;
                            blockState.right = roundResult;
                            round++;
                            stateHigh = (stateLow + 115) % 128;
                        }
                        // Undoes the swap of the last round, then XORs right with roundKeys[16]
                        // and left with roundKeys[17], so roundKeys must hold at least 18 entries.
                        int swappedLeft = blockState.left;
                        int newLeft = blockState.left = blockState.right;
                        blockState.right = swappedLeft;
                        int finalRight = swappedLeft ^ roundKeys[16];
                        blockState.right = finalRight;
                        int finalLeft = newLeft ^ roundKeys[17];
                        blockState.left = finalLeft;
                        // The unsigned shift keeps the top half free of sign extension when each
                        // result word is split back into two chars.
                        pairBuffer[0] = (char) (finalLeft >>> 16);
                        pairBuffer[1] = (char) finalLeft;
                        pairBuffer[2] = (char) (finalRight >>> 16);
                        pairBuffer[3] = (char) finalRight;
                        BlockState.prepareKeys(roundKeys);
                        int outputIndex = blockState.index;
                        // The four chars go to positions index*2 to index*2+3, after the chars of
                        // earlier blocks.
                        outputBuffer[outputIndex * 2] = pairBuffer[0];
                        outputBuffer[outputIndex * 2 + 1] = pairBuffer[1];
                        outputBuffer[outputIndex * 2 + 2] = pairBuffer[2];
                        outputBuffer[outputIndex * 2 + 3] = pairBuffer[3];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = blockState;
                            advanceArgs[0] = blockState;
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(advanceMethodKey);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19;
                                int classOffset = KeyEvent.keyCodeFromString("") + 1739;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class owner = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                decodeConstant(zero, same, (byte) same, nameHolder);
                                // The advance method takes (Object, Object) and gets blockState
                                // twice.
                                method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                                methods.put(advanceMethodKey, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                            // Goes back to the top of the block loop with the index the advance
                            // call left behind.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Leaves the block loop with failure set, which leads to the
                            // unwrap-and-throw code.
                            break;
                        }
                    }
                    // Reached only when the index has gone past the last pair; expectedLength must
                    // not be larger than outputBuffer, or the String constructor throws.
                    valueContainerTag[0] = new String(outputBuffer, 0, expectedLength);
                    return;
                }
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // target's own exception is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Checked exceptions also leave through rethrow without being declared.
            throw rethrow(thrown);
        }
    }

    private static Object certificateEntriesFromArgs(Object[] args) {
        // A ClassCastException is raised here if args[0] is not a Certificate.
        Certificate certificate = (Certificate) args[0];
        // stateBase is updated before the work and stateIndex after it, both modulo 128.
        stateBase = (stateIndex + 23) % 128;
        Iterable entries = certificateEntries(certificate);
        int counter = stateBase + 65;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            int unused = 98 / 0;
        }
        return entries;
    }

    static Iterable access$3800(Certificate certificate) {
        // The int selectors have no effect, because dispatch only reads the argument array.
        return (Iterable) dispatch(new Object[]{certificate}, -1981307427, 1981307427,
                (int) System.currentTimeMillis());
    }

    static void access$4300(ConfigBuilder builder, String value) {
        int counter = stateBase + 105;
        stateIndex = counter % 128;
        int remainder = counter % 2;
        // The parity of stateBase + 105 is saved before appendValue runs.
        appendValue(builder, value);
        if (remainder != 0) {
            throw null;
        }
    }

    // Builds a short string from the key byte table.
    private static void decodeConstant(short modulus, short base, int divisor, Object[] out) {
        // The buffer holds 1 - 3*divisor bytes. The first byte is 116 - base, and each later byte
        // adds the next keyBytes delta, starting at index 4 - 3*modulus. Writing stops once cursor
        // equals -3*divisor.
        int value = 116 - base;
        byte[] decodeKey = keyBytes;
        int decodeOffset = 4 - modulus * 3;
        int scaled = divisor * 3;
        byte[] decodeBuffer = new byte[1 - scaled];
        int writeRemaining = 0 - scaled;
        int cursor;
        if (decodeKey == null) {
            int previousOffset = decodeOffset;
            decodeOffset++;
            value = previousOffset + writeRemaining;
            cursor = 0;
        } else {
            cursor = 0;
        }
        while (true) {
            decodeBuffer[cursor] = (byte) value;
            int nextCursor = cursor + 1;
            if (cursor == writeRemaining) {
                // The String(byte[], int) constructor takes each byte as the low half of a char
                // whose high byte is 0.
                out[0] = new String(decodeBuffer, 0);
                return;
            }
            byte delta = decodeKey[decodeOffset];
            decodeOffset++;
            value += delta;
            cursor = nextCursor;
        }
    }

    /**
     * Called from the static initialiser; it sets keyBytes and keyOffset.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 156;
    }

    /**
     * Because of generic erasure the cast is unchecked, so any Throwable, checked ones too, is
     * thrown as is. The RuntimeException return type lets callers write throw rethrow(...) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
