package com.welrorel.protection.android;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.tango.runtime.DecodeState;
import app.tango.runtime.RuntimeLoader;

import java.lang.reflect.Method;
import java.util.Map;

public final class BuildConfig {
    public static final String VERSION_NAME;

    private static int keyMain;

    private static int keyOffset;

    private static int keyOffsetB;

    private static byte[] keyBytes;

    private static int keySeed;

    private static int staticState;

    private static byte[] encodedBytes;

    private static short[] shortTable;

    private static int staticSeed;
    private static int mixState;
    private static int mixSeed;

    private BuildConfig() {
    }

    // Decodes a protected string through reflectively loaded helpers and stores it in result[0].
    private static void decodeVersion(byte xorKey, int builderArg, short addend, int seedIndex, int startIndex, Object[] result) {
        try {
            Integer appendMethodKey = -1495811769;
            Integer byteMethodKey = 199365048;
            Integer indexMethodKey = -1570301664;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int keyMainValue = BuildConfig.keyMain;
            Throwable e;
            decode: {
                Object[] indexArgs;
                Map cache;
                Object method;
                try {
                    indexArgs = new Object[2];
                    indexArgs[1] = keyMainValue;
                    indexArgs[0] = seedIndex;
                    cache = RuntimeLoader.methodCache;
                    method = cache.get(indexMethodKey);
                } catch (Throwable thrown) {
                    e = thrown;
                    break decode;
                }
                Class<Integer> intType = int.class;
                int count;
                try {
                    if (method == null) {
                        Class loaded = (Class) RuntimeLoader.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                + 57, 1295 - TextUtils.indexOf("", ""),
                                (char) (20991 - android.os.Process.getGidForName("")));
                        byte position = (byte) 0;
                        byte base = (byte) position;
                        Object[] nameOut = new Object[1];
                        decodeName(position, base, (byte) base, nameOut);
                        method = loaded.getMethod((String) nameOut[0], intType, intType);
                        cache.put(indexMethodKey, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, indexArgs);
                } catch (Throwable thrown) {
                    e = thrown;
                    break decode;
                }
                int needsDecode;
                if (count == -1) {
                    needsDecode = 1;
                } else {
                    needsDecode = 0;
                }
                if (needsDecode != 0) {
                    byte[] bytes = BuildConfig.encodedBytes;
                    if (bytes != null) {
                        mixState = (mixSeed + 77) % 128;
                        int length = bytes.length;
                        byte[] decodedBytes = new byte[length];
                        int index = 0;
                        while (index < length) {
                            int mix = mixSeed + 79;
                            mixState = mix % 128;
                            if (mix % 2 != 0) {
                                byte raw = bytes[index];
                                byte decoded;
                                try {
                                    Object[] args = {(int) raw};
                                    Map byteCache = RuntimeLoader.methodCache;
                                    Object byteMethod = byteCache.get(byteMethodKey);
                                    if (byteMethod == null) {
                                        int classId = Drawable.resolveOpacity(0, 0) + 19;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        long packedPositionForSecondGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class loaded = (Class) RuntimeLoader.loadClass(classId,
                                                2258 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1),
                                                (char) ((packedPositionForSecondGroup < 0L ? -1
                                                : packedPositionForSecondGroup == 0L ? 0 : 1) + 3209));
                                        byte position = (byte) 0;
                                        byte base = (byte) (position + 3);
                                        Object[] nameOut = new Object[1];
                                        decodeName(position, base, (byte) (base - 3), nameOut);
                                        byteMethod = loaded.getMethod((String) nameOut[0], intType);
                                        byteCache.put(byteMethodKey, byteMethod);
                                    }
                                    decoded = (Byte) ((Method) byteMethod).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break decode;
                                }
                                decodedBytes[index] = decoded;
                            } else {
                                byte raw = bytes[index];
                                byte decoded;
                                try {
                                    Object[] args = {(int) raw};
                                    Map byteCache = RuntimeLoader.methodCache;
                                    Object byteMethod = byteCache.get(byteMethodKey);
                                    if (byteMethod == null) {
                                        Class loaded = (Class) RuntimeLoader.loadClass(19
                                                - TextUtils.indexOf("", "", 0, 0),
                                                2258 - TextUtils.getCapsMode("", 0, 0),
                                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3209));
                                        byte position = (byte) 0;
                                        byte base = (byte) (position + 3);
                                        Object[] nameOut = new Object[1];
                                        decodeName(position, base, (byte) (base - 3), nameOut);
                                        byteMethod = loaded.getMethod((String) nameOut[0], intType);
                                        byteCache.put(byteMethodKey, byteMethod);
                                    }
                                    decoded = (Byte) ((Method) byteMethod).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break decode;
                                }
                                decodedBytes[index] = decoded;
                                index++;
                            }
                        }
                        bytes = decodedBytes;
                    }
                    if (bytes != null) {
                        byte[] table = BuildConfig.encodedBytes;
                        int keyOffsetValue = BuildConfig.keyOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyOffsetValue;
                            args[0] = startIndex;
                            Map indexCache = RuntimeLoader.methodCache;
                            Object indexMethod = indexCache.get(indexMethodKey);
                            if (indexMethod == null) {
                                Class loaded = (Class) RuntimeLoader.loadClass(55 - MotionEvent.axisFromString(""),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1295,
                                        (char) (KeyEvent.getDeadChar(0, 0) + 20992));
                                byte position = (byte) 0;
                                byte base = (byte) position;
                                Object[] nameOut = new Object[1];
                                decodeName(position, base, (byte) base, nameOut);
                                indexMethod = loaded.getMethod((String) nameOut[0], intType, intType);
                                indexCache.put(indexMethodKey, indexMethod);
                            }
                            tableIndex = (Integer) ((Method) indexMethod).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (table[tableIndex] ^ 0x82b4f4dbd7a40b96L)
                                + (int) (BuildConfig.keyMain ^ 0x82b4f4dbd7a40b96L));
                    } else {
                        count = (short) ((short) (int) (shortTable[startIndex
                                + (int) (BuildConfig.keyOffset ^ 0x82b4f4dbd7a40b96L)]
                                ^ 0x82b4f4dbd7a40b96L) + (int) (BuildConfig.keyMain ^ 0x82b4f4dbd7a40b96L));
                    }
                }
                if (count > 0) {
                    int seed = mixSeed;
                    int branch = seed + 23;
                    mixState = branch % 128;
                    int start;
                    int carry;
                    if (branch % 2 != 0) {
                        start = (startIndex >>> count) % 5
                                / (int) (BuildConfig.keyOffset - -9028322127918134378L);
                        if (needsDecode == 0) {
                            carry = 0;
                        } else {
                            seed += 29;
                            mixState = seed % 128;
                            carry = 1;
                        }
                    } else {
                        start = startIndex + count - 2 + (int) (BuildConfig.keyOffset ^ 0x82b4f4dbd7a40b96L);
                        if (needsDecode == 0) {
                            carry = 0;
                        } else {
                            seed += 29;
                            mixState = seed % 128;
                            carry = 1;
                        }
                    }
                    state.index = start + carry;
                    int keyOffsetBValue = BuildConfig.keyOffsetB;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = keyOffsetBValue;
                        args[1] = builderArg;
                        args[0] = state;
                        Map appendCache = RuntimeLoader.methodCache;
                        Object appendMethod = appendCache.get(appendMethodKey);
                        if (appendMethod == null) {
                            Class loaded = (Class) RuntimeLoader.loadClass(62 - Color.red(0),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 844,
                                    (char) (7367 - TextUtils.indexOf("", "", 0)));
                            byte position = (byte) 0;
                            byte base = (byte) (position + 2);
                            Object[] nameOut = new Object[1];
                            decodeName(position, base, (byte) (base - 2), nameOut);
                            appendMethod = loaded.getMethod((String) nameOut[0], Object.class, intType, intType, Object.class);
                            appendCache.put(appendMethodKey, appendMethod);
                        }
                        appended = ((Method) appendMethod).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    byte[] bytes = BuildConfig.encodedBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decodedBytes = new byte[length];
                        for (int j = 0; j < length; j++) {
                            decodedBytes[j] = (byte) (int) (bytes[j] ^ 0x82b4f4dbd7a40b96L);
                        }
                        bytes = decodedBytes;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    state.step = 1;
                    while (state.step < count) {
                        int mix = (mixState + 13) % 128;
                        mixSeed = mix;
                        if (hasBytes != 0) {
                            mix += 41;
                            mixState = mix % 128;
                            byte raw = (byte) (int) (BuildConfig.encodedBytes[state.index--]
                                    ^ 0x82b4f4dbd7a40b96L);
                            state.currentChar = (char) (state.previousChar + ((byte) (raw + addend) ^ xorKey));
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0x82b4f4dbd7a40b96L);
                            state.currentChar = (char) (state.previousChar + ((short) (value + addend) ^ xorKey));
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.step++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable rethrown) {
            throw rethrow(rethrown);
        }
    }

    static void initTables() {
        keyMain = -677114884;
        keyOffset = -1667604893;
        keyOffsetB = -359749180;
        encodedBytes = new byte[]{};
    }

    // Builds a short string from keyBytes; the results are used as reflected method names.
    private static void decodeName(byte positionArg, short baseArg, byte sizeArg, Object[] out) {
        byte[] source = keyBytes;
        int length = 1 - sizeArg * 3;
        int value = baseArg + 97;
        int position = 4 - positionArg * 4;
        byte[] chars = new byte[length];
        int index;
        if (source == null) {
            position++;
            value = -value + length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            chars[index] = (byte) value;
            if (++index == length) {
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value = -delta + value;
        }
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keySeed = 15;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initKeyBytes();
        mixState = 0;
        mixSeed = 1;
        staticState = 0;
        staticSeed = 1;
        initTables();
        byte xorKey = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int builderArg = -1026204191 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        short addend = (short) (ViewConfiguration.getTapTimeout() >> 16);
        int seedIndex = -102 - TextUtils.lastIndexOf("", '0', 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int startIndex = -1262376438 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decodeVersion(xorKey, builderArg, addend, seedIndex, startIndex, result);
        VERSION_NAME = ((String) result[0]).intern();
        int mix = staticSeed + 35;
        staticState = mix % 128;
        if (mix % 2 != 0) {
            throw null;
        }
    }
}
