/*
 * Builds one KeyValueRecord when constructed by reading a line-oriented file, splitting each line
 * at a separator, and passing the trimmed value of each recognised key to KeyValueRecord.dispatch.
 * The file path, separator, recognised keys and error prefix are all produced at run time by
 * decode. decode turns pairs of ints into four chars each through a sixteen-round left/right
 * swapping loop whose key words and round step are methods looked up by reflection and cached in
 * ReflectionCache.methods. The round method's name comes from decodeName. All of this class's
 * state is static and shared: counters kept modulo 128, plus keySchedule and nameData, which are
 * set once by the static initializer. A read failure goes to Reporter.errorReceiver, while a
 * decoding failure is rethrown unchecked.
 */
package app.tango.protection;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrorel.protection.functional.Receiver;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

public final class KeyValueFileReader {
    /**
     * Byte deltas that decodeName adds one after another to build reflective method names; set
     * only by initNameData.
     */
    private static byte[] nameData;
    private static int nameSeed;
    /**
     * Written by decode on every pass through its loops; each value comes from cursorB, so it
     * stays in 0..127.
     */
    private static int cursorA;
    /**
     * Assigned only in the static initializer, so it is always 1; decode adds 87 or 67 to it and
     * branches on the sum's parity.
     */
    private static int cursorB;
    /**
     * stateA and stateB are counters updated modulo 128 by getInstance and createInstance; nothing
     * in this class reads them to pick a result.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Source words for decode's per-block key array; each entry is converted through a reflective
     * method before use.
     */
    private static int[] keySchedule;
    /**
     * Built once in the constructor, so each new reader opens and parses the file again.
     */
    private final KeyValueRecord instance;

    static {
        initNameData();
        cursorA = 0;
        cursorB = 1;
        stateA = 0;
        stateB = 1;
        keySchedule = new int[]{};
    }

    /**
     * The file is read on the calling thread; any IOException is reported inside createInstance
     * instead of propagating.
     */
    public KeyValueFileReader() {
        this.instance = createInstance();
    }

    public final KeyValueRecord getInstance() {
        // Counter update only: with stateA 0, stateB becomes 115 and stateA becomes (115 + 5) %
        // 128 = 120; the returned record is the same object every time.
        int n = stateB = (stateA + 115) % 128;
        KeyValueRecord record = this.instance;
        stateA = (n + 5) % 128;
        return record;
    }

    /*
     * Reads "key separator value" lines from a file into a record. A read failure is
     * reported and the record filled so far is returned.
     */
    private static KeyValueRecord createInstance() {
        // The record is created before the file is opened, so a failed open still returns an empty
        // record.
        KeyValueRecord record = new KeyValueRecord();
        try {
            Object[] pathOut = new Object[1];
            // For any scroll delay below 65536, the shifted term is 0, so the path is decoded at
            // length 13.
            decode(new int[]{}, 13 - (ViewConfiguration.getScrollDefaultDelay() >> 16), pathOut);
            // try-with-resources closes the reader after the last line, and also when an
            // IOException is thrown in mid-read.
            try (BufferedReader reader = new BufferedReader(new FileReader(((String) pathOut[0]).intern()))) {
                String line = reader.readLine();
                while (line != null) {
                    Object[] separatorOut = new Object[1];
                    // The separator is decoded anew for every line; with a scroll bar size below
                    // 256 the length is 1, so only the first of the four chars from this one int
                    // pair is used.
                    decode(new int[]{629625746, -133110212}, (ViewConfiguration.getScrollBarSize() >> 8) + 1,
                            separatorOut);
                    // The limit of 2 splits only at the first separator, so any later separators
                    // stay part of the value.
                    String[] parts = line.split(((String) separatorOut[0]).intern(), 2);
                    // Lines without a separator, including empty lines, produce one part and are
                    // skipped.
                    if (parts.length > 1) {
                        String key = parts[0].trim();
                        String value = parts[1].trim();
                        int kind = -1;
                        // The hash picks a candidate, then equals confirms it, so a different key
                        // with the same hash leaves kind at -1.
                        switch (key.hashCode()) {
                            case -1509145992: {
                                Object[] keyOut = new Object[1];
                                // Color.alpha(0) is 0, so this key is decoded at length 15.
                                decode(new int[]{}, Color.alpha(0) + 15, keyOut);
                                if (key.equals(((String) keyOut[0]).intern())) {
                                    stateB = (stateA + 19) % 128;
                                    kind = 1;
                                }
                                break;
                            }
                            case -1085970574: {
                                Object[] keyOut = new Object[1];
                                // combineMeasuredStates(0, 0) is 0, giving length 9.
                                decode(new int[]{}, View.combineMeasuredStates(0, 0) + 9, keyOut);
                                if (key.equals(((String) keyOut[0]).intern())) {
                                    kind = 0;
                                }
                                break;
                            }
                            case 1256489867: {
                                Object[] keyOut = new Object[1];
                                // The pid shift is 0 for any pid below 4194304, giving length 8.
                                decode(new int[]{}, (android.os.Process.myPid() >> 22) + 8, keyOut);
                                if (key.equals(((String) keyOut[0]).intern())) {
                                    kind = 3;
                                }
                                break;
                            }
                            case 2046689570: {
                                Object[] keyOut = new Object[1];
                                // The packed group of 0L is 0, giving length 10.
                                decode(new int[]{}, ExpandableListView.getPackedPositionGroup(0L) + 10, keyOut);
                                if (key.equals(((String) keyOut[0]).intern())) {
                                    kind = 2;
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        // Kinds 0 and 1 share one dispatch code, and kinds 2 and 3 share another;
                        // unrecognised keys (kind -1) are dropped. A repeated key is dispatched
                        // again for each line that holds it.
                        if (kind == 0 || kind == 1) {
                            KeyValueRecord.dispatch(new Object[]{record, value},
                                    1091185759, -1091185757, System.identityHashCode(record));
                        } else if (kind == 2 || kind == 3) {
                            KeyValueRecord.dispatch(new Object[]{record, value},
                                    1024159654, -1024159653, System.identityHashCode(record));
                        }
                    }
                    line = reader.readLine();
                }
            }
            // Reached only after the whole file is read; the IOException path skips this counter
            // update.
            stateA = (stateB + 67) % 128;
            return record;
        } catch (IOException exception) {
            Receiver errorReceiver = Reporter.errorReceiver;
            StringBuilder builder = new StringBuilder();
            Object[] prefixOut = new Object[1];
            decode(new int[]{}, 33 - TextUtils.lastIndexOf("", '0', 0, 0), prefixOut);
            errorReceiver.accept(builder.append(((String) prefixOut[0]).intern())
                    .append(exception.getMessage()).toString());
            return record;
        }
    }

    /*
     * Decodes pairs of ints into a string of the given length, using the key schedule
     * and round methods that are resolved by reflection and cached.
     */
    private static void decode(int[] encoded, int length, Object[] out) {
        // These keys index ReflectionCache.methods, so each reflective lookup runs once and later
        // calls reuse the cached Method.
        Integer roundMethodKey = -465363106;
        Integer keyMethodKey = -337515423;
        CipherState state = new CipherState();
        char[] block = new char[4];
        char[] chars = new char[encoded.length * 2];
        int[] schedule = keySchedule;
        Class<Integer> intType = int.class;
        Throwable failure;
        // Any reflective failure breaks out of this block with failure set, which skips the result
        // assignment and reaches the rethrow below.
        decoding: {
            if (schedule != null) {
                int count = schedule.length;
                int[] converted = new int[count];
                int i = 0;
                // i advances only in the even branch. When step is odd, the same entry is
                // converted again on the next pass.
                while (i < count) {
                    int step = cursorB + 87;
                    cursorA = step % 128;
                    // cursorB is always 1, so step is 88 and the even branch below is the one
                    // taken.
                    if (step % 2 != 0) {
                        int entry = schedule[i];
                        int value;
                        try {
                            Object[] args = {entry};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(keyMethodKey);
                            if (method == null) {
                                // getMirror('0') returns '0' (48), so first is 33; together with a
                                // zero length and a max volume of 1.0, this gives the same
                                // loadClass arguments as the other two lookups: 33, 58 and 50398.
                                int first = 81 - AndroidCharacter.getMirror('0');
                                float pointLength = PointF.length(0.0F, 0.0F);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Method found = ((Class) ReflectionCache.loadClass(first,
                                        58 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (char) (50399 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                        .getMethod("", intType);
                                methods.put(keyMethodKey, found);
                                method = found;
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        converted[i] = value;
                    } else {
                        int entry = schedule[i];
                        int value;
                        try {
                            Object[] args = {entry};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(keyMethodKey);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(33
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 58,
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 50398)))
                                        .getMethod("", intType);
                                methods.put(keyMethodKey, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        converted[i] = value;
                        i++;
                    }
                }
                // schedule is kept only for its length; the key words actually used come from the
                // second conversion of keySchedule below.
                schedule = converted;
            }
            int scheduleLength = schedule.length;
            int[] keys = new int[scheduleLength];
            int[] source = keySchedule;
            if (source != null) {
                int count = source.length;
                int[] converted = new int[count];
                for (int i = 0; i < count; i++) {
                    cursorA = (cursorB + 87) % 128;
                    int entry = source[i];
                    int value;
                    try {
                        Object[] args = {entry};
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(keyMethodKey);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Method found = ((Class) ReflectionCache.loadClass((pointLength > 0.0F ? 1
                                    : pointLength == 0.0F ? 0 : -1) + 33,
                                    58 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) (50398 - (KeyEvent.getMaxKeyCode() >> 16)))).getMethod("", intType);
                            methods.put(keyMethodKey, found);
                            method = found;
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    converted[i] = value;
                }
                source = converted;
            }
            // Both arrays come from keySchedule and have the same length, so the copy fills keys
            // exactly.
            System.arraycopy(source, 0, keys, 0, scheduleLength);
            state.index = 0;
            // Each pass consumes encoded[index] and encoded[index + 1]. The loop ends once
            // state.index reaches encoded.length, and state is handed to the reflective call at
            // the end of each block.
            while (state.index < encoded.length) {
                int position = state.index;
                int word = encoded[position];
                // Each int is split into a high char and a low char; because the low char is never
                // negative, (first << 16) + second rebuilds the original word.
                char first = block[0] = (char) (word >> 16);
                char second = block[1] = (char) word;
                char third = block[2] = (char) (encoded[position + 1] >> 16);
                position++;
                char fourth = block[3] = (char) encoded[position];
                state.left = (first << 16) + second;
                state.right = (third << 16) + fourth;
                // permuteKeys runs on the shared keys array both before and after each block, so
                // later blocks see the array as the previous block left it.
                CipherState.permuteKeys(keys);
                int round = 0;
                while (round < 16) {
                    int step = cursorB + 67;
                    cursorA = step % 128;
                    // step is 1 + 67 = 68, which is even, so this branch is skipped and the XOR
                    // round below is the one that runs. If taken, this branch would add 69 to
                    // round after one pass and end the loop.
                    if (step % 2 != 0) {
                        int mixed = CipherState.roundFunction(state.left &= keys[round]);
                        int result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(roundMethodKey);
                            if (method == null) {
                                // getBitsPerPixel(0) returns -1 for an unknown format and a
                                // positive elapsedRealtime adds 1, so this lookup and the one in
                                // the XOR round both resolve to 19, 1911 and 32630.
                                int classFirst = 19 - KeyEvent.normalizeMetaState(0);
                                int classSecond = 1910 - ImageFormat.getBitsPerPixel(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class targetClass = (Class) ReflectionCache.loadClass(classFirst, classSecond,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                        + 32629));
                                byte zero = 0;
                                byte seed = zero;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, seed, seed, nameOut);
                                method = targetClass.getMethod((String) nameOut[0], Object.class, intType,
                                        Object.class, Object.class);
                                methods.put(roundMethodKey, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        state.left = state.right;
                        state.right = result;
                        round += 69;
                        continue;
                    }
                    // Each round XORs left with keys[round], mixes it, and gets the new right half
                    // from the cached reflective method. The old right half becomes left, so round
                    // r reads keys[r] for r from 0 to 15.
                    int mixed = CipherState.roundFunction(state.left ^= keys[round]);
                    int result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(roundMethodKey);
                        if (method == null) {
                            int classFirst = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19;
                            // Thread priorities lie in -20..19, so priority + 20 shifted right by
                            // 6 is 0, and classSecond is 1911.
                            int classSecond = 1911 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class targetClass = (Class) ReflectionCache.loadClass(classFirst, classSecond,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 32629));
                            byte zero = 0;
                            byte seed = zero;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, seed, seed, nameOut);
                            method = targetClass.getMethod((String) nameOut[0], Object.class, intType,
                                    Object.class, Object.class);
                            methods.put(roundMethodKey, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    state.left = state.right;
                    state.right = result;
                    round++;
                }
                // The last round's swap is undone, then the halves are XORed with keys[16] and
                // keys[17], so the schedule must hold at least 18 words.
                int oldLeft = state.left;
                int swapped = state.left = state.right;
                state.right = oldLeft;
                int newRight = oldLeft ^ keys[16];
                state.right = newRight;
                int newLeft = swapped ^ keys[17];
                state.left = newLeft;
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                CipherState.permuteKeys(keys);
                // The block at state.index i lands in chars[2i] to chars[2i + 3], which lies
                // within chars because i + 1 < encoded.length for every block.
                int offset = state.index;
                chars[offset * 2] = block[0];
                chars[offset * 2 + 1] = block[1];
                chars[offset * 2 + 2] = block[2];
                chars[offset * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map methods = ReflectionCache.methods;
                    Object method = methods.get(-1838116683);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 19,
                                (byte) KeyEvent.getModifierMetaStateMask() + 1740,
                                (char) TextUtils.indexOf("", "", 0, 0));
                        byte zero = 0;
                        byte seed = zero;
                        Object[] nameOut = new Object[1];
                        // The start byte is 1 here and 0 for the round method, so the two
                        // looked-up names differ in their first char.
                        decodeName(zero, seed, (byte) (seed + 1), nameOut);
                        method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        methods.put(-1838116683, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
            }
            // Only the first length chars are kept, so any trailing chars of the last block are
            // dropped.
            out[0] = new String(chars, 0, length);
            return;
        }
        // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
        // the cause is rethrown when present, leaving the target's own exception for the caller.
        Throwable cause = failure.getCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        throw sneakyThrow(failure);
    }

    // Builds a reflective method name from the embedded byte data.
    private static void decodeName(short count, byte offset, byte start, Object[] out) {
        // With count 0, last is 0 and the loop stores only this starting value before returning,
        // so the name is one char whose code is start + 115.
        int value = start + 115;
        byte[] data = nameData;
        int last = count * 2;
        int position = offset * 4 + 4;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        // nameData is set to a non-null array by the static initializer. This branch only moves
        // the read position and replaces the starting value.
        if (data == null) {
            int next = position;
            next++;
            value = position + last;
            position = next;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor uses each byte as the low 8 bits of a char and the given
                // 0 as the high bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            position++;
            // Each later char is the previous value plus the next delta, and byte storage keeps
            // only the low 8 bits.
            value = delta + value;
        }
    }

    /**
     * Called from the static initializer before any decoding, so decodeName never sees these
     * fields unset.
     */
    static void initNameData() {
        nameData = new byte[]{};
        nameSeed = 46;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave methods that declare none. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), although the method
     * always throws and never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
