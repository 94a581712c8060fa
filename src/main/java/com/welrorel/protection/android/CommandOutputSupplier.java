package com.welrorel.protection.android;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.tango.internal.Dispatcher;
import app.tango.internal.IndexHolder;
import app.tango.internal.Reflector;
import app.tango.internal.StreamReader;

import com.welrorel.protection.functional.Supplier;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Map;

public final class CommandOutputSupplier implements Supplier {
    private static int stringOffset = 0;
    private static int indexA;
    private static int indexB;
    private static byte[] encodedBytes = null;
    private static int cmdState;
    private static int cmdNext;
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;

    static {
        initStatics();
        indexA = 0;
        indexB = 1;
        cmdState = 0;
        cmdNext = 1;
        charKeyA = '\u8ebf';
        charKeyB = '\u080f';
        charKeyC = '\u9132';
        charKeyD = '\ude3b';
    }

    @Override
    public final Object get() {
        int state = cmdNext + 107;
        cmdState = state % 128;
        if (state % 2 != 0) {
            readCommandOutput();
            throw null;
        }
        String output = readCommandOutput();
        cmdNext = (cmdState + 87) % 128;
        return output;
    }

    // Runs the decoded command and passes its output on; any I/O or interrupt failure yields "".
    private static String readCommandOutput() {
        int state = cmdState + 27;
        cmdNext = state % 128;
        try {
            Runtime runtime = Runtime.getRuntime();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length;
            if (state % 2 == 0) {
                length = 81 >>> (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1);
            } else {
                length = 17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            }
            Object[] command = new Object[1];
            decrypt("", length, command);
            Process process = runtime.exec(((String) command[0]).intern());
            String output;
            try (InputStream inputStream = process.getInputStream()) {
                output = (String) Dispatcher.dispatch(new Object[]{StreamReader.INSTANCE.readText(inputStream)},
                        -85880431, 85880431, (int) System.currentTimeMillis());
                process.waitFor();
            }
            cmdNext = (cmdState + 95) % 128;
            return output;
        } catch (InterruptedException | IOException e) {
            return "";
        }
    }

    static CommandOutputSupplier create() {
        CommandOutputSupplier supplier = new CommandOutputSupplier();
        cmdState = (cmdNext + 61) % 128;
        return supplier;
    }

    private CommandOutputSupplier() {
    }

    // Decodes the string two chars at a time; the round and advance steps are looked up by reflection and cached.
    private static void decrypt(String encoded, int length, Object[] out) {
        try {
            Integer advanceKey = -2024138757;
            Integer roundKey = 146018273;
            int counter = (indexA + 97) % 128;
            indexB = counter;
            char[] chars;
            if (encoded != null) {
                counter += 121;
                indexA = counter % 128;
                if (counter % 2 != 0) {
                    chars = encoded.toCharArray();
                    int trap = 18 / 0;
                } else {
                    chars = encoded.toCharArray();
                }
            } else {
                chars = null;
            }
            IndexHolder position = new IndexHolder();
            char[] decoded = new char[chars.length];
            position.index = 0;
            char[] block = new char[2];
            while (true) {
                int index = position.index;
                if (index >= chars.length) {
                    break;
                }
                block[0] = chars[index];
                index++;
                block[1] = chars[index];
                int sum = 58224;
                try {
                    for (int round = 0; round < 16; round++) {
                        char right = block[1];
                        char left = block[0];
                        int mixed = left + sum ^ (left << 4) + (char) (int) (charKeyB ^ 0xb080084a7f51dd8cL);
                        int shifted = left >>> 5;
                        char key = charKeyC;
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        Map cache = Reflector.cache;
                        Object method = cache.get(roundKey);
                        Class<Integer> intType = int.class;
                        if (method == null) {
                            Class target = (Class) Reflector.loadClass(View.MeasureSpec.getSize(0) + 18,
                                    1008 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) (TextUtils.indexOf("", '0') + 50166));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decryptKey(zero, zero, (byte) (zero + 1), name);
                            method = target.getMethod((String) name[0], intType, intType, intType, intType);
                            cache.put(roundKey, method);
                        }
                        char result = (Character) ((Method) method).invoke(null, args);
                        block[1] = result;
                        char otherLeft = block[0];
                        int mixedNext = result + sum
                                ^ (result << 4) + (char) (int) (charKeyA ^ 0xb080084a7f51dd8cL);
                        int shiftedNext = result >>> 5;
                        char keyNext = charKeyD;
                        Object[] argsNext = new Object[4];
                        argsNext[3] = (int) keyNext;
                        argsNext[2] = shiftedNext;
                        argsNext[1] = mixedNext;
                        argsNext[0] = (int) otherLeft;
                        Object methodNext = cache.get(roundKey);
                        if (methodNext == null) {
                            Class target = (Class) Reflector.loadClass(18
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    1008 - ExpandableListView.getPackedPositionType(0L),
                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 50165));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decryptKey(zero, zero, (byte) (zero + 1), name);
                            methodNext = target.getMethod((String) name[0], intType, intType, intType, intType);
                            cache.put(roundKey, methodNext);
                        }
                        block[0] = (Character) ((Method) methodNext).invoke(null, argsNext);
                        sum -= 40503;
                        indexB = (indexA + 97) % 128;
                    }
                    int blockStart = position.index;
                    decoded[blockStart] = block[0];
                    decoded[blockStart + 1] = block[1];
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = position;
                    advanceArgs[0] = position;
                    Map cache = Reflector.cache;
                    Object advance = cache.get(advanceKey);
                    if (advance == null) {
                        Class target = (Class) Reflector.loadClass(18
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (KeyEvent.getMaxKeyCode() >> 16) + 1370,
                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 63272));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decryptKey(zero, zero, zero, name);
                        advance = target.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(advanceKey, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decryptKey(int lengthSeed, int offsetSeed, byte valueSeed, Object[] out) {
        int source = 4 - offsetSeed * 4;
        int doubled = lengthSeed * 2;
        byte[] bytes = encodedBytes;
        int value = 110 - valueSeed * 3;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (bytes == null) {
            int next = source;
            next++;
            value = source + last;
            source = next;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = bytes[source];
            source++;
            value = delta + value;
            position = next;
        }
    }

    static void initStatics() {
        encodedBytes = new byte[]{};
        stringOffset = 46;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
