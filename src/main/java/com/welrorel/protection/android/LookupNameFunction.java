package com.welrorel.protection.android;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.tango.internal.CipherState;
import app.tango.internal.Encoder;
import app.tango.internal.ReflectionCache;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;

final class LookupNameFunction implements com.welrorel.protection.functional.IFunction {
    private static byte[] keyBytes = null;
    private static int seed = 0;
    private static int decodeCursor;
    private static int decodeCursorNext;
    private static int stateCursor;
    private static int stateNext;
    private static char charKey;
    private static long longKey;
    private static int intKey;
    private int counter;
    private final com.welrorel.protection.functional.ISupplier<Integer> divider;

    static {
        initKeys();
        decodeCursor = 0;
        decodeCursorNext = 1;
        stateCursor = 0;
        stateNext = 1;
        charKey = '\uda30';
        longKey = 1257518215746431595L;
        intKey = -1809438101;
    }

    @Override
    public final Object apply(Object o) {
        int step = stateCursor + 49;
        stateNext = step % 128;
        int branch = step % 2;
        com.welrorel.protection.model.LookupId lookupID = (com.welrorel.protection.model.LookupId) o;
        if (branch == 0) {
            createLookupName(lookupID);
            throw null;
        }
        String name = createLookupName(lookupID);
        int next = stateNext + 117;
        stateCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return name;
    }

    static com.welrorel.protection.functional.IFunction<com.welrorel.protection.model.LookupId, String> create(com.welrorel.protection.functional.ISupplier<Integer> randomness) {
        LookupNameFunction function = new LookupNameFunction(randomness);
        stateNext = (stateCursor + 117) % 128;
        return function;
    }

    private LookupNameFunction(com.welrorel.protection.functional.ISupplier<Integer> random) {
        this.divider = random;
    }

    // Appends an encoded stamp to the value when its leading version part is 3 or higher.
    private String createLookupName(com.welrorel.protection.model.LookupId lookupID) {
        int step = stateNext + 9;
        stateCursor = step % 128;
        String provider;
        checked: {
            String[] parts;
            if (step % 2 != 0) {
                provider = lookupID.value;
                ViewConfiguration.getGlobalActionKeyTimeout();
                char mask = (char) (24059 - (ViewConfiguration.getWindowTouchSlop() - 64));
                Object[] separator = new Object[1];
                decryptString(0, "\u0000\u0000\u0000\u0000", mask, "", "", separator);
                parts = provider.split(((String) separator[0]).intern());
                if (parts.length <= 0) {
                    break checked;
                }
            } else {
                provider = lookupID.value;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int offset = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                char mask = (char) (30118 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                Object[] separator = new Object[1];
                decryptString(offset, "\u0000\u0000\u0000\u0000", mask, "", "", separator);
                parts = provider.split(((String) separator[0]).intern());
                if (parts.length <= 1) {
                    break checked;
                }
            }
            if (Integer.parseInt(parts[0]) >= 3) {
                Object[] encoded = new Object[1];
                int randomness = this.divider.get().intValue();
                encoded[0] = ByteBuffer.allocate(12).putInt(randomness).putInt(mixValues(++this.counter, randomness))
                        .putInt(lookupID.index).array();
                return new StringBuilder().append(provider).append('.')
                        .append((String) Encoder.encode(encoded, -85880431, 85880431,
                        (int) System.currentTimeMillis())).toString();
            }
        }
        int next = stateNext + 113;
        stateCursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return provider;
    }

    private static int mixValues(int idCounter, int randomnessInt) {
        stateCursor = (stateNext + 123) % 128;
        return (int) (idCounter * 73895173L) ^ randomnessInt;
    }

    // Decodes an obfuscated string through reflectively loaded helpers; the text is stored in result[0].
    private static void decryptString(int offset, String intern, char provider, String random, String lookupID, Object[] result) {
        try {
            Integer charMethodKey = -712347663;
            Integer updateMethodKey = 236786777;
            Integer secondIndexMethodKey = -298524144;
            Integer firstIndexMethodKey = -1950209913;
            char[] inputChars = (char[]) (lookupID != null ? lookupID.toCharArray() : lookupID);
            char[] seedChars = (char[]) (random != null ? random.toCharArray() : random);
            Object keySource;
            if (intern != null) {
                decodeCursorNext = (decodeCursor + 117) % 128;
                keySource = intern.toCharArray();
                decodeCursorNext = (decodeCursor + 53) % 128;
            } else {
                keySource = intern;
            }
            char[] keyChars = (char[]) keySource;
            CipherState state = new CipherState();
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            seedCopy[0] ^= provider;
            keyCopy[2] += (char) offset;
            int outputLength = inputChars.length;
            char[] output = new char[outputLength];
            state.index = 0;
            while (state.index < outputLength) {
                Throwable failure;
                failed: {
                    Map methodCache;
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {state};
                        methodCache = ReflectionCache.methods;
                        Object firstMethod = methodCache.get(firstIndexMethodKey);
                        if (firstMethod == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class helper = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) + 46, 961 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) (47294 - Color.blue(0)));
                            byte start = (byte) 0;
                            byte shift = (byte) start;
                            Object[] name = new Object[1];
                            buildKeyName(start, shift, (byte) (shift + 2), name);
                            firstMethod = helper.getMethod((String) name[0], Object.class);
                            methodCache.put(firstIndexMethodKey, firstMethod);
                        }
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = methodCache.get(secondIndexMethodKey);
                        if (secondMethod == null) {
                            Class helper = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 18,
                                    1007 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (50165 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                            byte start = (byte) 0;
                            byte shift = (byte) start;
                            Object[] name = new Object[1];
                            buildKeyName(start, shift, (byte) shift, name);
                            secondMethod = helper.getMethod((String) name[0], Object.class);
                            methodCache.put(secondIndexMethodKey, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int seedProduct = seedCopy[state.index % 4] * 32718;
                    char keyChar = keyCopy[firstIndex];
                    Object[] updateArgs;
                    Object updateMethod;
                    try {
                        updateArgs = new Object[3];
                        updateArgs[2] = (int) keyChar;
                        updateArgs[1] = seedProduct;
                        updateArgs[0] = state;
                        updateMethod = methodCache.get(updateMethodKey);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    Class<Integer> intType = int.class;
                    try {
                        if (updateMethod == null) {
                            Class helper = (Class) ReflectionCache.loadClass(18 - TextUtils.getCapsMode("", 0, 0),
                                    View.resolveSizeAndState(0, 0, 0) + 1601,
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte start = (byte) 0;
                            byte shift = (byte) start;
                            Object[] name = new Object[1];
                            buildKeyName(start, shift, (byte) (shift + 1), name);
                            updateMethod = helper.getMethod((String) name[0], Object.class, intType, intType);
                            methodCache.put(updateMethodKey, updateMethod);
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int keyProduct = seedCopy[secondIndex] * 32718;
                    char mixedChar = keyCopy[firstIndex];
                    char charValue;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) mixedChar;
                        charArgs[0] = keyProduct;
                        Object charMethod = methodCache.get(charMethodKey);
                        if (charMethod == null) {
                            int classArg = 19 - (ViewConfiguration.getEdgeSlop() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class helper = (Class) ReflectionCache.loadClass(classArg,
                                    1465 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte start = (byte) 0;
                            byte nameLength = (byte) keyBytes.length;
                            Object[] name = new Object[1];
                            buildKeyName(start, (byte) start, nameLength, name);
                            charMethod = helper.getMethod((String) name[0], intType, intType);
                            methodCache.put(charMethodKey, charMethod);
                        }
                        charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    keyCopy[secondIndex] = charValue;
                    char stateChar = seedCopy[secondIndex] = state.key;
                    int position = state.index;
                    output[position] = (char) (int) (stateChar ^ inputChars[position]
                            ^ (longKey ^ 0x11739a2794262a6bL)
                            ^ (int) (intKey ^ 0x11739a2794262a6bL)
                            ^ (char) (int) (LookupNameFunction.charKey ^ 0x11739a2794262a6bL));
                    state.index = position + 1;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String text = new String(output);
            int step = decodeCursor + 105;
            decodeCursorNext = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            result[0] = text;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from keyBytes; the name is stored in result[0].
    private static void buildKeyName(byte provider, byte random, byte seed, Object[] result) {
        int value = 106 - seed;
        byte[] table = keyBytes;
        int doubled = provider * 2;
        int cursor = 3 - random * 3;
        byte[] chars = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (table == null) {
            index = 0;
            value = cursor + value;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            cursor++;
            if (index == last) {
                result[0] = new String(chars, 0);
                return;
            }
            index++;
            value += table[cursor];
        }
    }

    static void initKeys() {
        keyBytes = new byte[]{};
        seed = 66;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
