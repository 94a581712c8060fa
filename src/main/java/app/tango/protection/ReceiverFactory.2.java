/*
 * Builds a Receiver through three chained Dispatcher.dispatch calls. The first makes a dispatcher,
 * and the second combines it with a decoded string key and the listener's field. A
 * DispatcherCallback wrapping that result is registered on the trace, then the last call turns it
 * into the Receiver. Keys come from decodeString, which reads the text two characters at a time
 * against a character grid, looks up the positions with reflectively loaded helpers, and XORs
 * every result character. decodeName builds the helper method names from nameData, and
 * ReflectionCache.methods caches each resolved Method under a fixed Integer key. Two pairs of
 * static counters, each advanced mod 128, choose between branches by the parity of their sum.
 */
package app.tango.protection;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReceiverFactory {
    /**
     * Running byte deltas that decodeName subtracts from its start value, one per character after
     * the first.
     */
    private static byte[] nameData = null;
    private static int nameSeed = 0;
    /**
     * decodeCounter and decodeStep are written alternately inside decodeString, each as the other
     * plus a constant mod 128, and the parity of that sum picks the odd-length and pair-reading
     * branches.
     */
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * Package-visible counters advanced mod 128 by createReceiver, applyFilter and access$3800;
     * applyFilter uses their parity to choose its decode parameters.
     */
    static int branchCounter;
    static int branchStep;
    /**
     * Character grid read row-major with rows of the decoded cipherWidth, so entry (row, column)
     * sits at row * width + column; each entry is run through the reflective char decoder before
     * use.
     */
    private static char[] cipherTable;
    /**
     * Encoded grid width, turned into the real row length by the same reflective char decoder as
     * the table entries.
     */
    private static char cipherWidth;

    static {
        // Runs after the field initializers above, so the values it assigns are not reset to null
        // and 0 by them.
        initNameData();
        decodeCounter = 0;
        decodeStep = 1;
        branchCounter = 0;
        branchStep = 1;
        cipherTable = new char[]{};
        cipherWidth = '\u75f6';
    }

    /**
     * Each dispatch passes an identity hash of the previous result as its last argument, which
     * ties the three calls into a fixed order.
     */
    public static Receiver createReceiver(com.welrorel.protection.model.setOnLongClickListener listener,
            com.welrorel.protection.model.printStackTrace trace) {
        Object[] receiverArgs = new Object[1];
        Object[] filterArgs = new Object[3];
        // The result is stored in filterArgs[0] as well, so it becomes the first argument of the
        // second dispatch.
        Dispatcher dispatcher = (Dispatcher) (filterArgs[0] = (Dispatcher) Dispatcher.dispatch(new Object[0],
                -2033285649, 2033285655, (int) System.currentTimeMillis()));
        // TextUtils.getOffsetBefore returns 0 for offset 0, so length is 20;
        // getPackedPositionGroup(0L) is 0, so shift below is 115.
        int length = 20 - TextUtils.getOffsetBefore("", 0);
        byte shift = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 115);
        Object[] decoded = new Object[1];
        decodeString(length, "", shift, decoded);
        // The decoded key is interned before being passed, so equal keys share one String
        // instance.
        filterArgs[1] = ((String) decoded[0]).intern();
        filterArgs[2] = listener.setNavigationOnClickListener;
        // applyFilter passes this same pair of int keys with the same three-argument layout.
        Dispatcher filtered = (Dispatcher) Dispatcher.dispatch(filterArgs,
                1702285018, -1702285013, System.identityHashCode(dispatcher));
        receiverArgs[0] = filtered;
        // The callback wraps the filtered dispatcher and is registered before the Receiver is
        // requested from it.
        trace.setX.setX(new DispatcherCallback(filtered));
        Receiver receiver = (Receiver) Dispatcher.dispatch(receiverArgs, -696717563,
                696717572, System.identityHashCode(filtered));
        // Advances branchStep from branchCounter, keeping both counters in 0..127.
        branchStep = (branchCounter + 39) % 128;
        return receiver;
    }

    static void applyFilter(Dispatcher dispatcher,
            com.welrorel.protection.model.setFilterTouchesWhenObscured obscured) {
        // Parity of branchStep + 121 picks the branch: with branchStep 0, next is 121, which is
        // odd, so the first branch runs and branchCounter becomes 121.
        int next = branchStep + 121;
        branchCounter = next % 128;
        Object result;
        if (next % 2 != 0) {
            int length = 80 >> TextUtils.indexOf("", "", 0, 1);
            // Color.green(0) is 0, so this shift is 127 << 0 = 127; the other branch gets 0 + 31 =
            // 31.
            byte shift = (byte) (127 << Color.green(0));
            Object[] args = new Object[3];
            args[0] = dispatcher;
            Object[] decoded = new Object[1];
            decodeString(length, "", shift, decoded);
            args[1] = ((String) decoded[0]).intern();
            args[2] = obscured.setOnFocusChangeListener;
            // Both branches build the same argument array and differ only in the length and shift
            // handed to decodeString.
            result = Dispatcher.dispatch(args, 1702285018, -1702285013,
                    System.identityHashCode(dispatcher));
        } else {
            int length = TextUtils.indexOf("", "", 0, 0) + 9;
            byte shift = (byte) (Color.green(0) + 31);
            Object[] args = new Object[3];
            args[0] = dispatcher;
            Object[] decoded = new Object[1];
            decodeString(length, "", shift, decoded);
            args[1] = ((String) decoded[0]).intern();
            args[2] = obscured.setOnFocusChangeListener;
            result = Dispatcher.dispatch(args, 1702285018, -1702285013,
                    System.identityHashCode(dispatcher));
        }
        Dispatcher filtered = (Dispatcher) result;
        branchCounter = (branchStep + 111) % 128;
    }

    // Decodes the given text pairwise through the substitution table and stores the result in out[0].
    private static void decodeString(int length, String encoded, byte shift, Object[] out) {
        try {
            // Fixed keys into ReflectionCache.methods; each Method is looked up once and then
            // reused from the cache by later calls.
            Integer pairLookupKey = -1217798931;
            Integer pairIndexKey = -406991218;
            Integer charDecodeKey = 1955928378;
            Object chars;
            // A null input stays null, so the char[] cast below yields null.
            if (encoded != null) {
                decodeCounter = (decodeStep + 83) % 128;
                chars = encoded.toCharArray();
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            CipherState state = new CipherState();
            // Entries are decoded into a fresh array, so the static cipherTable keeps its encoded
            // form between calls.
            char[] table = ReceiverFactory.cipherTable;
            Class<Integer> intType = int.class;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    decodeStep = (decodeCounter + 49) % 128;
                    for (int i = 0; i < tableLength; i++) {
                        char encodedChar = table[i];
                        char decodedChar;
                        try {
                            Object[] args = {(int) encodedChar};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(charDecodeKey);
                            // On a cache miss the owner class is loaded from numeric arguments,
                            // the method name comes from decodeName, and the Method is cached
                            // under charDecodeKey for every later character.
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(28
                                        - (byte) KeyEvent.getModifierMetaStateMask(),
                                        ImageFormat.getBitsPerPixel(0) + 335,
                                        (char) (ImageFormat.getBitsPerPixel(0) + 1));
                                byte zero = (byte) 0;
                                byte offset = (byte) zero;
                                Class[] parameterTypes = new Class[1];
                                parameterTypes[0] = intType;
                                Object[] name = new Object[1];
                                decodeName(zero, offset, (byte) offset, name);
                                method = owner.getMethod((String) name[0], parameterTypes);
                                methods.put(charDecodeKey, method);
                            }
                            // The decoder is static, so invoke gets a null receiver and its Object
                            // result is unboxed to a Character.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any reflective or decoding failure leaves the labeled block and
                            // continues at the cause-unwrapping code after it.
                            error = e;
                            break decode;
                        }
                        decodedTable[i] = decodedChar;
                    }
                    table = decodedTable;
                }
                char encodedWidth = ReceiverFactory.cipherWidth;
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Map methods = ReflectionCache.methods;
                    // When the table has no entries the loop above never runs, so this lookup can
                    // be the first to resolve and cache the decoder.
                    Object method = methods.get(charDecodeKey);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((android.os.Process.myTid() >> 22) + 29,
                                TextUtils.getCapsMode("", 0, 0) + 334, (char) (ViewConfiguration.getTouchSlop() >> 8));
                        byte zero = (byte) 0;
                        byte offset = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, offset, (byte) offset, name);
                        method = owner.getMethod((String) name[0], intType);
                        methods.put(charDecodeKey, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // Output size comes from the caller's length, not from the input's size.
                char[] output = new char[length];
                int count;
                if (length % 2 != 0) {
                    int next = decodeStep + 21;
                    decodeCounter = next % 128;
                    if (next % 2 != 0) {
                        count = length + 57;
                        output[count] = (char) (input[count] >>> shift);
                    } else {
                        // For odd length the last character is decoded on its own by subtracting
                        // shift, and count shrinks so the pair loop covers only full pairs; with
                        // length 9, output[8] = input[8] - shift and count is 8.
                        count = length - 1;
                        output[count] = (char) (input[count] - shift);
                    }
                } else {
                    count = length;
                }
                // Pairs are decoded in place in output while state.index stays below count.
                if (count > 1) {
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index >= count) {
                            break;
                        }
                        int counter = decodeCounter;
                        int next = counter + 45;
                        decodeStep = next % 128;
                        // Parity of decodeCounter + 45 chooses where the second character is read
                        // from; when both characters match, each just has shift subtracted.
                        if (next % 2 == 0
                                ? (state.first = input[index])
                                == (state.second = input[index >>> 1])
                                : (state.first = input[index])
                                == (state.second = input[index + 1])) {
                            output[index] = (char) (state.first - shift);
                            index++;
                            output[index] = (char) (state.second - shift);
                            counter += 125;
                            decodeStep = counter % 128;
                        } else {
                            Map methods;
                            int lookup;
                            try {
                                // The helper receives the shared state and the width in an
                                // alternating layout, and its int result is compared with
                                // state.secondColumn to choose how the pair is mapped.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                methods = ReflectionCache.methods;
                                Object method = methods.get(pairIndexKey);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                            + 48, 1619 - (ViewConfiguration.getTapTimeout() >> 16),
                                            (char) (58997 - TextUtils.lastIndexOf("", '0')));
                                    byte zero = (byte) 0;
                                    byte offset = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, offset, (byte) (offset + 1), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intClass = int.class;
                                    parameterTypes[2] = intClass;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intClass;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intClass;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intClass;
                                    parameterTypes[12] = Object.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    methods.put(pairIndexKey, method);
                                }
                                // The returned value is unboxed; a null return or failed cast ends
                                // up in the catch below.
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // In this case the second helper returns the grid index for the first
                            // output character, and the second index is built from state's second
                            // row and column.
                            if (lookup == secondColumn) {
                                int pairIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = methods.get(pairLookupKey);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class owner = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                                : elapsedRealtime == 0L ? 0 : 1) + 19,
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2277,
                                                (char) Color.red(0));
                                        byte zero = (byte) 0;
                                        byte offset = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, offset, (byte) (offset | 0x13), name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intClass = int.class;
                                        parameterTypes[2] = intClass;
                                        parameterTypes[3] = intClass;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intClass;
                                        parameterTypes[7] = intClass;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intClass;
                                        parameterTypes[10] = Object.class;
                                        method = owner.getMethod(methodName, parameterTypes);
                                        methods.put(pairLookupKey, method);
                                    }
                                    pairIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                // Row-major index: with width 5, secondRow 2 and secondColumn 3
                                // this gives 2 * 5 + 3 = 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int position = state.index;
                                output[position] = table[pairIndex];
                                output[position + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns move one step left with wraparound, so
                                // with width 5 column 0 becomes (0 + 5 - 1) % 5 = 4; the new
                                // columns are written back into state.
                                if (firstRow == secondRow) {
                                    decodeStep = (decodeCounter + 51) % 128;
                                    int firstColumn = state.firstColumn = (state.firstColumn
                                            + width - 1) % width;
                                    int shiftedColumn = state.secondColumn = (secondColumn + width - 1)
                                            % width;
                                    int position = state.index;
                                    output[position] = table[firstRow
                                            * width + firstColumn];
                                    output[position + 1] = table[secondRow * width + shiftedColumn];
                                } else {
                                    // Different rows: the columns are swapped, so with width 5,
                                    // first (1,0) and second (3,4) produce indexes 1*5+4 = 9 and
                                    // 3*5+0 = 15.
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int position = state.index;
                                    output[position] = table[firstRow
                                            * width + secondColumn];
                                    output[position + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Moves to the next pair, whichever branch produced the current one.
                        state.index += 2;
                    }
                }
                for (int i = 0; i < length; i++) {
                    decodeStep = (decodeCounter + 93) % 128;
                    // Every position is XORed with 0x359a, including the odd trailing character
                    // decoded before the loop.
                    output[i] ^= 0x359a;
                }
                out[0] = new String(output);
                return;
            }
            // Method.invoke wraps the invoked method's exceptions in InvocationTargetException, so
            // the cause is thrown when there is one, letting the original exception reach the
            // caller.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Lets checked throwables escape although decodeString declares none.
            throw rethrow(thrown);
        }
    }

    static void access$3800(Dispatcher dispatcher,
            com.welrorel.protection.model.setFilterTouchesWhenObscured obscured) {
        // Advances branchStep from branchCounter mod 128 before handing the work to applyFilter.
        int next = branchCounter + 81;
        branchStep = next % 128;
        int parity = next % 2;
        applyFilter(dispatcher, obscured);
        if (parity == 0) {
            throw null;
        }
    }

    // Rebuilds a reflective member name from the running deltas in nameData.
    private static void decodeName(byte offset, short lengthSeed, short valueSeed, Object[] out) {
        byte[] data = nameData;
        // Every caller in this class passes 0 here, which makes length 1.
        int length = 1 - lengthSeed * 3;
        int value = valueSeed * 3 + 65;
        // Each offset step skips four bytes of nameData, and one byte past that.
        int position = offset * 4 + 4;
        byte[] bytes = new byte[length];
        int index;
        if (data == null) {
            int nextPosition = position;
            nextPosition++;
            value = -position + length;
            position = nextPosition;
            index = 0;
        } else {
            index = 0;
        }
        // Each step stores the current value and then subtracts the next delta, so value 70
        // followed by delta 3 gives 67; when length is 1 the loop returns after the first store
        // without reading nameData.
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length) {
                // This constructor uses the given high byte, 0 here, so each byte maps to the char
                // (b & 0xff), in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value = -delta + value;
            index = next;
        }
    }

    static void initNameData() {
        // Called from the static initializer, so decodeName reads whatever array is assigned here.
        nameData = new byte[]{};
        nameSeed = 11;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check runs and the original throwable
        // propagates; the RuntimeException return type lets callers write throw rethrow(...) to
        // end a path.
        throw (T) thrown;
    }
}
