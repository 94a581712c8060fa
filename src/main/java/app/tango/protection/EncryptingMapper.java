/*
 * Wraps a delegate mapper so each mapped value becomes a string that is encrypted with a keyed
 * stream cipher under a fresh random 24-byte nonce, authenticated, encoded, prefixed with a
 * runtime-decoded literal and packaged into a setLayoutAnimation. The static initializer builds
 * the shared key bytes once, before any instance exists. setX calls buildAnimation, which calls
 * encryptString, which reaches mixBytes through dispatch. reflectDecode produces literals at
 * runtime by resolving helper methods reflectively and caching them in ReflectionCache.methods.
 * Static counters stepped modulo 128 are shared by all instances.
 */
package app.tango.protection;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Map;

public final class EncryptingMapper<T> implements com.welrorel.protection.functional.shouldOverrideKeyEvent {
    // region Static members
    private static int stateA;
    private static int stateB;
    /**
     * Key fetched once in the static initializer; mixBytes keys every cipher with it, so all
     * instances share one key.
     */
    private static final byte[] keyData;
    /**
     * Set to 231 by initKeyBytes; buildKeyName takes its base byte from masked low bits of this
     * value.
     */
    private static int keySeed;
    /**
     * Running-sum table read by buildKeyName; initKeyBytes sets it to an empty array.
     */
    private static byte[] keyBytes;
    /**
     * keyLong, keyInt and keyChar are set by initKeyValues, and reflectDecode XORs each with a
     * fixed mask before folding it into every decoded char.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * phase and phaseNext are kept in 0..127; wrap, buildAnimation and mixBytes branch on the
     * parity of a sum taken from them.
     */
    private static int phase;
    private static int phaseNext;


    // region Fields
    private final com.welrorel.protection.functional.shouldOverrideKeyEvent<T, Receiver> delegate;
    /**
     * Per-instance source of the nonces drawn in encryptString.
     */
    private final SecureRandom random = new SecureRandom();

    // region Static initializer

    static {
        // keyBytes, keySeed and the key values must be set before the reflectDecode call below,
        // because buildKeyName and the decode loop read them.
        keySeed = 0;
        initKeyBytes();
        stateA = 0;
        stateB = 1;
        phase = 0;
        phaseNext = 1;
        initKeyValues();

        // Seed and decoded name are handed to setOnFocusChangeListener, whose result is taken as
        // the key bytes.
        java.lang.Object[] keyArgs = new java.lang.Object[2];
        keyArgs[0] = KeyMaterial.seed;
        // The shift is added to the third state char inside reflectDecode.
        int shift = 1303899698 - android.text.TextUtils.getOffsetBefore("", 0);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // Only the sign of the packed position counts, so salt is 5265, 5266 or 5267.
        char salt = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5266);
        java.lang.Object[] nameArgs = new java.lang.Object[1];
        reflectDecode(
            shift,
            "\0\0\0\0",
            salt,
            "",
            "",
            nameArgs);
        keyArgs[1] = ((String) nameArgs[0]).intern();

        keyData = (byte[]) com.welrorel.protection.functional.setLayoutDirection.setOnFocusChangeListener(keyArgs,
            -912645512, 912645512, (int) System.currentTimeMillis());
        phaseNext = (phase + 115) % 128;
    }
    /**
     * Ignores its three int arguments and passes args to mixBytes, so args must be {message,
     * nonce}.
     */
    public static java.lang.Object dispatch(java.lang.Object[] args, int key1, int key2, int key3) {
        return mixBytes(args);
    }

    // region shouldOverrideKeyEvent implementation

    @Override
    public final java.lang.Object setX(Object value) {
        // The cast to T is unchecked, so a value of the wrong type fails only where the delegate
        // uses it.
        phase = (phaseNext + 115) % 128;
        com.welrorel.protection.model.setLayoutAnimation<T> animation = buildAnimation((T) value);
        phaseNext = (phase + 57) % 128;
        return animation;
    }

    // region Factory method

    public static <T> com.welrorel.protection.functional.shouldOverrideKeyEvent<T, com.welrorel.protection.model.setLayoutAnimation<T>> wrap(
            com.welrorel.protection.functional.shouldOverrideKeyEvent<T, Receiver> delegate) {
        // When phaseNext + 91 is odd, the method throws a NullPointerException instead of
        // returning the mapper.
        java.lang.Object mapper = new EncryptingMapper<T>(delegate);
        int i = phaseNext + 91;
        phase = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return (com.welrorel.protection.functional.shouldOverrideKeyEvent<T, com.welrorel.protection.model.setLayoutAnimation<T>>) mapper;
    }

    // region Constructor (private, use wrap factory)

    private EncryptingMapper(com.welrorel.protection.functional.shouldOverrideKeyEvent<T, Receiver> delegate) {
        this.delegate = delegate;
    }

    // region Helper methods

    private com.welrorel.protection.model.setLayoutAnimation<T> buildAnimation(T event) {
        // Decoded prefix followed by the encoded, encrypted result of the delegate
        java.lang.StringBuilder sb = new java.lang.StringBuilder();

        java.lang.Object[] literalArgs = new java.lang.Object[1];
        // MeasureSpec.getMode(0) gives shift 0, and TextUtils.indexOf on an empty string returns
        // -1, so the salt works out to 64041.
        reflectDecode(
            android.view.View.MeasureSpec.getMode(0),
            "\0\0\0\0",
            (char) (64040 - android.text.TextUtils.indexOf("", '0', 0)),
            "",
            "",
            literalArgs);
        // A delegate result of null fails at toString; otherwise the result is the decoded prefix
        // followed by the encoded nonce, tag and ciphertext.
        String serialized = sb.append(((String) literalArgs[0]).intern())
            .append((String) ByteEncoder.encode(new Object[]{
                encryptString(delegate.setX(event).toString())
            }, -85880431, 85880431, (int) System.currentTimeMillis())).toString();

        com.welrorel.protection.model.setLayoutAnimation<T> animation = new com.welrorel.protection.model.setLayoutAnimation<>(serialized);
        // Same parity check as in wrap: an odd sum throws instead of returning the animation.
        int i = phaseNext + 103;
        phase = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return animation;
    }

    private byte[] encryptString(String str) {
        phaseNext = (phase + 15) % 128;
        // A fresh nonce per call makes equal inputs give different ciphertexts.
        byte[] nonce = new byte[24];
        random.nextBytes(nonce);
        byte[] message = str.getBytes(Encodings.CHARSET);
        // The result is 40 bytes longer than message: 24 nonce bytes, then the tag, then the
        // ciphertext.
        byte[] result = (byte[]) dispatch(new Object[]{message, nonce}, 1334588334, -1334588334, (int) System.currentTimeMillis());
        phase = (phaseNext + 85) % 128;
        return result;
    }

    // Layout of the result: nonce, authentication tag, ciphertext
    private static java.lang.Object mixBytes(java.lang.Object[] args) {
        byte[] message = (byte[]) args[0];
        byte[] nonce = (byte[]) args[1];

        // All calls share keyData and differ only by nonce, so a nonce must not repeat under this
        // key.
        StreamCipher cipher = new KeyStreamCipher();
        cipher.init(new ParametersWithNonce(new CipherKey(keyData), nonce));
        byte[] subKey = new byte[32];
        // Encrypting 32 zero bytes yields the first 32 keystream bytes as a one-time MAC key; this
        // must come before the message so the message uses later keystream.
        cipher.process(subKey, 32, subKey, 0);
        int nonceLength = nonce.length;

        // For a 5-byte message the output is 45 bytes: bytes 0-23 hold the nonce, bytes 24-39 the
        // tag and bytes 40-44 the ciphertext.
        byte[] output = new byte[message.length + 40];
        cipher.process(message, message.length, output, 40);

        MessageAuthenticator mac = new MessageAuthenticator();
        mac.init(new CipherKey(subKey));
        // The MAC covers only the ciphertext, not the nonce.
        mac.update(output, 40, message.length);
        // The tag lands at offset nonce.length, which fills the 16-byte gap before the ciphertext
        // only when the nonce is 24 bytes.
        mac.doFinal(output, nonce.length);

        // The nonce is copied in last, after the tag is written, to fill bytes 0-23.
        System.arraycopy(nonce, 0, output, 0, nonce.length);

        // An even sum throws instead of returning the output.
        int i = phase + 75;
        phaseNext = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return output;
    }

    /**
     * Decodes data char by char: copies of seed and state are perturbed by salt and shift, four
     * reflectively resolved helpers update a DecodeState per char, and its value is XORed with the
     * data char and the masked key values; the string goes to result[0].
     */
    private static void reflectDecode(int shift, String state, char salt, String seed, String data, java.lang.Object[] result) {
        try {
            java.lang.Integer combineKey = -712347663;
            java.lang.Integer mixKey = 236786777;
            java.lang.Integer secondIndexKey = -298524144;
            java.lang.Integer firstIndexKey = -1950209913;
            Object dataObject;
            if (data != null) {
                int i = stateB + 35;
                stateA = i % 128;
                if (i % 2 != 0) {
                    data.toCharArray();
                    throw null;
                }
                dataObject = data.toCharArray();
            } else {
                dataObject = data;
            }
            char[] dataChars = (char[]) dataObject;
            char[] seedChars = (seed != null ? seed.toCharArray() : null);
            Object stateObject;
            if (state != null) {
                stateObject = state.toCharArray();
                stateB = (stateA + 83) % 128;
            } else {
                stateObject = state;
            }
            char[] stateChars = (char[]) stateObject;
            // Carries the loop index and the per-step value between the reflective helpers.
            DecodeState decodeState = new DecodeState();
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            int stateLength = stateChars.length;
            char[] stateCopy = new char[stateLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(stateChars, 0, stateCopy, 0, stateLength);
            // seed needs at least one char and state at least three, or these writes throw.
            seedCopy[0] ^= salt;
            stateCopy[2] += (char) shift;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            decodeState.index = 0;
            while (decodeState.index < dataLength) {
                try {
                    // Each helper Method is resolved once per integer key and stored, so later
                    // chars and later calls skip class loading and name building.
                    Map methods = ReflectionCache.methods;
                    Object[] firstIndexArgs = {decodeState};
                    Object firstIndexMethod = methods.get(firstIndexKey);
                    if (firstIndexMethod == null) {
                        Class holder = (Class) ReflectionCache.loadClass(47
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                961 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (47294 - (android.os.Process.myTid() >> 22)));
                        // With keySeed 231 the masked base is 2 and offset is -1.
                        byte base = (byte) (keySeed & 0xa);
                        byte offset = (byte) (base - 3);
                        Object[] nameOut = new Object[1];
                        buildKeyName(base, offset, (byte) (offset + 1), nameOut);
                        firstIndexMethod = holder.getMethod((String) nameOut[0], Object.class);
                        methods.put(firstIndexKey, firstIndexMethod);
                    }
                    int firstIndex = (Integer) ((Method) firstIndexMethod).invoke(null, firstIndexArgs);

                    Object[] secondIndexArgs = {decodeState};
                    Object secondIndexMethod = methods.get(secondIndexKey);
                    if (secondIndexMethod == null) {
                        Class holder = (Class) ReflectionCache.loadClass(18 - KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1008,
                                (char) (50165 - View.combineMeasuredStates(0, 0)));
                        // After initKeyBytes, keyBytes is empty, so base is 0 and offset is -5.
                        byte base = (byte) keyBytes.length;
                        byte offset = (byte) (base - 5);
                        Object[] nameOut = new Object[1];
                        buildKeyName(base, offset, (byte) (offset + 1), nameOut);
                        secondIndexMethod = holder.getMethod((String) nameOut[0], Object.class);
                        methods.put(secondIndexKey, secondIndexMethod);
                    }
                    int secondIndex = (Integer) ((Method) secondIndexMethod).invoke(null, secondIndexArgs);

                    // Reading index % 4 requires the seed copy to hold at least four chars.
                    int product = seedCopy[decodeState.index % 4] * 32718;
                    char stateChar = stateCopy[firstIndex];
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = (int) stateChar;
                    mixArgs[1] = product;
                    mixArgs[0] = decodeState;
                    Object mixMethod = methods.get(mixKey);
                    Class<Integer> intType = int.class;
                    if (mixMethod == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int first = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 17;
                        int second = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1601;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holder = (Class) ReflectionCache.loadClass(first, second,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        // With keySeed 231 this base is 3 and offset is -1.
                        byte base = (byte) (keySeed & 0xb);
                        byte offset = (byte) (base - 4);
                        Object[] nameOut = new Object[1];
                        buildKeyName(base, offset, (byte) (offset + 1), nameOut);
                        mixMethod = holder.getMethod((String) nameOut[0], Object.class, intType, intType);
                        methods.put(mixKey, mixMethod);
                    }
                    ((Method) mixMethod).invoke(null, mixArgs);

                    int secondProduct = seedCopy[secondIndex] * 32718;
                    char secondStateChar = stateCopy[firstIndex];
                    Object[] combineArgs = new Object[2];
                    combineArgs[1] = (int) secondStateChar;
                    combineArgs[0] = secondProduct;
                    Object combineMethod = methods.get(combineKey);
                    if (combineMethod == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class holder = (Class) ReflectionCache.loadClass(20
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                1464 - KeyEvent.keyCodeFromString(""),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                        byte base = (byte) 0;
                        byte offset = (byte) (base - 1);
                        Object[] nameOut = new Object[1];
                        buildKeyName(base, offset, (byte) (offset + 1), nameOut);
                        combineMethod = holder.getMethod((String) nameOut[0], intType, intType);
                        methods.put(combineKey, combineMethod);
                    }
                    // The combined char is written into the state copy at secondIndex, so it
                    // changes the state read by later steps.
                    char combined = (Character) ((Method) combineMethod).invoke(null, combineArgs);

                    stateCopy[secondIndex] = combined;
                    // The mix step leaves its output in decodeState.value; it is also fed back
                    // into the seed copy.
                    char current = seedCopy[secondIndex] = decodeState.value;
                    int index = decodeState.index;
                    decoded[index] = (char) (int) (current ^ dataChars[index]
                            ^ (keyLong ^ 0x11739a2794262a6bL) ^ (int) (keyInt ^ 0x11739a2794262a6bL)
                            ^ (char) (int) (keyChar ^ 0x11739a2794262a6bL));
                    decodeState.index = index + 1;
                } catch (Throwable t) {
                    // Reflection wraps failures; rethrow the underlying one
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            result[0] = new String(decoded);
        } catch (Throwable t) {
            // Throws checked exceptions unchanged without declaring them.
            throw rethrow(t);
        }
    }

    /**
     * Must run before any reflectDecode call, which XORs these values into each decoded char.
     */
    static void initKeyValues() {
        keyChar = '\u2a6b';
        keyLong = 1257518215746431595L;
        keyInt = 1372820745;
    }

    /**
     * Goes through the same dispatch, so b1 is encrypted as the message and b2 serves as the
     * nonce.
     */
    private static byte[] mixKeys(byte[] b1, byte[] b2) {
        byte[] result = (byte[]) dispatch(new Object[]{
            b1, b2
        }, 1334588334, -1334588334, (int) System.currentTimeMillis());
        return result;
    }

    // Builds a method name from running sums over keyBytes
    private static void buildKeyName(byte base, int offset, byte count, java.lang.Object[] out) {
        int last = count * 4;
        int position = offset + 4;
        final byte[] kc = keyBytes;
        int i = base + 102;
        byte[] encoded = new byte[last + 1];

        int idx;
        if (kc == null) {
            idx = 0;
            i = position + last;
        } else {
            idx = 0;
        }
        while (true) {
            position++;
            encoded[idx] = (byte) i;
            if (idx == last) {
                // The hibyte constructor maps each byte to a char with a zero high byte.
                out[0] = new java.lang.String(encoded, 0);
                return;
            }
            idx++;
            i += kc[position];
        }
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keySeed = 231;
    }

    /**
     * The unchecked cast lets any Throwable leave a method that declares none; the return type
     * exists only so callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

}
