/*
 * Builds a chain of Dispatcher objects from a model's fields, tagging each link with a name string
 * decoded at run time, and returns a Receiver made from the last link. decryptString produces the
 * names: it maps each character of the static keyBank through a reflected method, gets a numeric
 * key from keySeed through a second one, then turns the encoded input into text by picking bank
 * entries at shifted indices and subtracting the key. Reflected Method objects are kept in
 * ReflectionCache.methodCache under fixed Integer keys, so the class and name lookup runs only on
 * the first use of each key. decodeChunk supplies those method names from encodedKeys, which the
 * static initializer fills through initKeys before anything else runs. The static ints flowState,
 * flowSeed, decodeSeed and decodeState are updated modulo 128 along the way.
 */
package app.tango.o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class StringDecoder {

    /**
     * Table that decodeChunk reads to step its running value; a null table makes decodeChunk start
     * from a different value instead.
     */
    private static byte[] encodedKeys = null;
    private static int encodedKeysBase = 0;
    /**
     * Shared step values; each update takes a sum modulo 128, so from their non-negative start
     * values they stay within 0 to 127.
     */
    private static int decodeSeed;
    private static int decodeState;
    static int flowState;
    static int flowSeed;
    /**
     * Bank whose characters decryptString maps into a fresh array on each call; each input value
     * plus or minus the offset picks one mapped entry.
     */
    private static char[] keyBank;
    /**
     * Passed to the reflected key method; the key it returns is subtracted from every chosen bank
     * character.
     */
    private static int keySeed;
    /**
     * With useByteInput true, decryptString takes the byte branch and returns from it; otherwise
     * useCharInput picks the char branch when true and the int branch when false.
     */
    private static boolean useByteInput;
    private static boolean useCharInput;

    static {
        // Runs first so encodedKeys is already set when decodeChunk is reached through
        // decryptString.
        initKeys();
        decodeSeed = 0;
        decodeState = 1;
        flowState = 0;
        flowSeed = 1;
        keyBank = new char[]{};
        keySeed = -290639198;
        useByteInput = true;
        useCharInput = true;
    }

    /**
     * Builds two links on a fresh root Dispatcher, each from an argument array of the previous
     * Dispatcher, an interned decoded name and one model field. Each dispatch call is also given
     * the identity hash of the Dispatcher it extends.
     */
    public static Receiver buildReceiver(com.welrorel.protection.model.setFilterTouchesWhenObscured model) {
        Object[] receiverArgs = new Object[1];
        Object[] secondArgs = new Object[3];
        Object[] firstArgs = new Object[3];
        // The root starts from an empty argument array; its last argument is the current time cut
        // to an int.
        Dispatcher root = (Dispatcher) Dispatcher.dispatch(new Object[0],
                -2033285649, 2033285655, (int) System.currentTimeMillis());
        firstArgs[0] = root;
        // makeMeasureSpec(0, 0) returns 0, so the offset passed to decryptString is 127.
        int firstOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
        Object[] firstName = new Object[1];
        // The decoded name is returned through firstName[0], not as a return value.
        decryptString(null, firstOffset, null, "", firstName);
        // Interning returns the canonical instance, so equal names share one String object.
        firstArgs[1] = ((String) firstName[0]).intern();
        firstArgs[2] = model.setOnFocusChangeListener;
        Dispatcher withFirst = (Dispatcher) Dispatcher.dispatch(firstArgs,
                1702285018, -1702285013, System.identityHashCode(root));
        secondArgs[0] = withFirst;
        // TextUtils.indexOf returns the start index for an empty needle, so this offset is also
        // 127.
        int secondOffset = TextUtils.indexOf("", "", 0, 0) + 127;
        Object[] secondName = new Object[1];
        decryptString(null, secondOffset, null, "", secondName);
        secondArgs[1] = ((String) secondName[0]).intern();
        secondArgs[2] = model.onPageCommitVisible;
        Dispatcher withSecond = (Dispatcher) Dispatcher.dispatch(secondArgs,
                -1400325989, 1400325991, System.identityHashCode(withFirst));
        receiverArgs[0] = withSecond;
        // The model gets a wrapper around the second link before the Receiver is built from that
        // same link.
        model.setNavigationOnClickListener.setX(new DispatcherWrapper(withSecond));
        Receiver receiver = (Receiver) Dispatcher.dispatch(receiverArgs, -696717563,
                696717572, System.identityHashCode(withSecond));
        flowState = (flowSeed + 31) % 128;
        return receiver;
    }

    /**
     * Dispatches the same three-part layout and the same pair of ints as the first link in
     * buildReceiver, but onto a caller-supplied target and with an alignment field; the result is
     * only cast. The offset depends on parity: with flowSeed 1, step is 96 and even, so a group
     * lookup that returns -1 gives 126 + 1 = 127.
     */
    static void appendAlignment(Dispatcher target, com.welrorel.protection.model.setTextAlignment alignment) {
        int step = flowSeed + 95;
        flowState = step % 128;
        int nameOffset = step % 2 != 0
                ? 43 / android.os.Process.getGidForName("")
                : 126 - android.os.Process.getGidForName("");
        Object[] args = new Object[3];
        args[0] = target;
        Object[] name = new Object[1];
        decryptString(null, nameOffset, null, "", name);
        args[1] = ((String) name[0]).intern();
        args[2] = alignment.setNavigationOnClickListener;
        // The result must be a Dispatcher; the cast fails otherwise
        Dispatcher appended = (Dispatcher) Dispatcher.dispatch(args, 1702285018, -1702285013,
                System.identityHashCode(target));
        int next = flowSeed + 123;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Decodes the key bank, reads the key and then decodes the byte, int or char input.
     */
    private static void decryptString(int[] keys, int keyOffset, String hexKeyData, String encodedData, Object[] parseResult) {
        try {
            // Fixed cache keys, one per reflected helper, so each Method is looked up once and
            // then reused on later calls.
            Integer seedMethodKey = -814992575;
            Integer charMethodKey = 676537358;
            Integer advanceMethodKey = -1873596904;
            byte[] data = encodedData != null ? encodedData.getBytes("") : null;
            char[] chars = hexKeyData != null ? hexKeyData.toCharArray() : null;
            // Holds the position and length shared with the reflected advance method, which
            // receives this cursor as both of its arguments.
            DecodeCursor cursor = new DecodeCursor();
            char[] bank = keyBank;
            Class<Integer> intType = int.class;
            Throwable failure;
            // Each branch that succeeds returns from inside this block, and a failed reflective
            // step breaks out of it, so code after the block runs only to rethrow a failure.
            decode: {
                // The mapped characters go into a new array, so the static keyBank itself is never
                // changed; an empty bank yields an empty mapped array.
                if (bank != null) {
                    int bankLength = bank.length;
                    char[] decodedBank = new char[bankLength];
                    for (int index = 0; index < bankLength; index++) {
                        char bankChar = bank[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) bankChar};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(charMethodKey);
                            // On first use the owner class comes from ReflectionCache.loadClass
                            // and the method name from decodeChunk; the method is then cached.
                            if (method == null) {
                                long time = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777255,
                                        2318 - (time < -1L ? -1 : time == -1L ? 0 : 1),
                                        (char) (-1 - TextUtils.indexOf("", '0', 0)));
                                Object[] nameHolder = new Object[1];
                                decodeChunk((byte) 0, (byte) 0, (byte) 0, nameHolder);
                                method = owner.getMethod((String) nameHolder[0], intType);
                                cache.put(charMethodKey, method);
                            }
                            // The reflected method takes an int and returns a Character; a failure
                            // at any index drops the whole decode.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decodedBank[index] = decodedChar;
                    }
                    bank = decodedBank;
                }
                // The key is computed once per call and used for every output character.
                int seedValue = keySeed;
                int key;
                try {
                    Object[] args = {seedValue};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(seedMethodKey);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 17,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 1584,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                        Object[] nameHolder = new Object[1];
                        decodeChunk((byte) 0, (byte) 3, (byte) 0, nameHolder);
                        method = owner.getMethod((String) nameHolder[0], intType);
                        cache.put(seedMethodKey, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // Output is filled front to back while the input is read back to front: with three
                // bytes, position 0 reads data[2] and position 1 reads data[1]. With offset 127, a
                // byte of -127 picks bank[0].
                if (useByteInput) {
                    int seed = decodeSeed;
                    decodeState = (seed + 39) % 128;
                    char[] decoded = new char[cursor.length = data.length];
                    cursor.position = 0;
                    decodeState = (seed + 119) % 128;
                    // Position is not incremented here, so the loop ends only once the reflected
                    // advance call has moved cursor.position up to cursor.length.
                    while (true) {
                        int position = cursor.position;
                        int length = cursor.length;
                        if (position >= length) {
                            parseResult[0] = new String(decoded);
                            return;
                        }
                        decodeSeed = (decodeState + 89) % 128;
                        length--;
                        // A bank index out of range throws outside the inner try, so it skips the
                        // cause unwrapping below and reaches the outer catch as it is.
                        decoded[position] = (char) (bank[data[length - position] + keyOffset] - key);
                        // Advances the cursor
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(advanceMethodKey);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(34
                                        - (ViewConfiguration.getScrollBarSize() >> 8),
                                        ExpandableListView.getPackedPositionType(0L) + 590,
                                        (char) (Color.argb(0, 0, 0, 0) + 17605));
                                Object[] nameHolder = new Object[1];
                                decodeChunk((byte) 0, (byte) 1, (byte) 0, nameHolder);
                                method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                                cache.put(advanceMethodKey, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }
                // Same reversed walk over an int array, but offset is subtracted and the loop
                // moves the cursor itself: with offset 127 and key 0, the value 130 yields
                // bank[3].
                if (!useCharInput) {
                    char[] decoded = new char[cursor.length = keys.length];
                    cursor.position = 0;
                    while (true) {
                        int position = cursor.position;
                        int length = cursor.length;
                        if (position >= length) {
                            break;
                        }
                        length--;
                        decoded[position] = (char) (bank[keys[length - position] - keyOffset] - key);
                        position++;
                        cursor.position = position;
                    }
                    String text = new String(decoded);
                    decodeState = (decodeSeed + 97) % 128;
                    parseResult[0] = text;
                    return;
                }
                char[] decoded = new char[cursor.length = chars.length];
                cursor.position = 0;
                while (true) {
                    int position = cursor.position;
                    int length = cursor.length;
                    if (position >= length) {
                        parseResult[0] = new String(decoded);
                        return;
                    }
                    // The parity of decodeState + 29 chooses how each character is built; in the
                    // even case it is built like the int branch and the cursor is moved by the
                    // reflected advance method.
                    int next = decodeState + 29;
                    decodeSeed = next % 128;
                    if (next % 2 != 0) {
                        decoded[position] = (char) (bank[chars[length + position] >>> keyOffset] << key);
                        // Advances the cursor
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(advanceMethodKey);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) ReflectionCache.loadClass(35
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        589 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                                        (char) (MotionEvent.axisFromString("") + 17606));
                                Object[] nameHolder = new Object[1];
                                decodeChunk((byte) 0, (byte) 1, (byte) 0, nameHolder);
                                method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                                cache.put(advanceMethodKey, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    } else {
                        length--;
                        decoded[position] = (char) (bank[chars[length - position] - keyOffset] - key);
                        // Advances the cursor
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(advanceMethodKey);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) ReflectionCache.loadClass(34
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        ExpandableListView.getPackedPositionGroup(0L) + 590,
                                        (char) (View.combineMeasuredStates(0, 0) + 17605));
                                Object[] nameHolder = new Object[1];
                                decodeChunk((byte) 0, (byte) 1, (byte) 0, nameHolder);
                                method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                                cache.put(advanceMethodKey, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                }
            }
            // Method.invoke wraps exceptions from the invoked method, so the wrapped cause, when
            // present, is thrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // Every failure, checked or unchecked, leaves through here as the same Throwable
            // object.
            throw sneakyThrow(t);
        }
    }

    /**
     * Wraps appendAlignment and updates flowState before and after it; anything appendAlignment
     * throws skips the second update.
     */
    static void appendAlignmentAccess(Dispatcher target,
            com.welrorel.protection.model.setTextAlignment alignment) {
        flowState = (flowSeed + 9) % 128;
        appendAlignment(target, alignment);
        flowState = (flowSeed + 87) % 128;
    }

    /**
     * Builds count * 3 + 1 bytes: the first is start + 108, and each later one subtracts the next
     * encodedKeys entry, starting at index 4 - 4 * skip. With count 0, as in every call here, the
     * loop stops after one byte and never reads encodedKeys.
     */
    private static void decodeChunk(byte count, int start, short skip, Object[] result) {
        int last = count * 3;
        int keyIndex = 3 - skip * 4;
        int value = start + 108;
        byte[] keys = encodedKeys;
        byte[] bytes = new byte[last + 1];
        int index = 0;
        if (keys == null) {
            // With no table, the start value becomes last minus (start + 108).
            value = -value + last;
        }
        while (true) {
            bytes[index] = (byte) value;
            keyIndex++;
            if (index == last) {
                // A high byte of 0 makes each char equal to its byte's low eight bits.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = keys[keyIndex];
            index++;
            value = -delta + value;
        }
    }

    /**
     * Sets the table and its base value again on every call; the static initializer calls it once
     * before the other fields are set.
     */
    static void initKeys() {
        encodedKeys = new byte[]{};
        encodedKeysBase = 182;
    }

    /**
     * The unchecked cast is erased, so checked exceptions such as UnsupportedEncodingException
     * pass through undeclared; the RuntimeException return type lets callers write throw before
     * the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
