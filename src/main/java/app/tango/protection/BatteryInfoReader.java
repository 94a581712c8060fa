/*
 * Reads the battery charge percentage from BatteryManager and a charging flag from a sticky
 * broadcast, and returns them together as a BatteryStatus. The constructor gets the service name
 * and the broadcast action from decryptString. decryptString maps an input array through a
 * character table; the table entries and a shift come from reflectively called methods, which are
 * cached in ReflectionBridge.methodCache and named through buildKeyString. The static counters
 * change on each call, and their parities pick which arm of each two-way branch runs. getClient
 * depends on both instance fields the constructor sets.
 */
package app.tango.protection;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Reads the battery charge level and whether the device is charging.
 */
public final class BatteryInfoReader {

    /**
     * Delta bytes that buildKeyString adds to a running sum to form reflective method names;
     * initMethodNameBytes fills it during static initialization.
     */
    private static byte[] methodNameBytes = null;

    private static int methodNameSeed = 0;

    /**
     * branchCounter and branchSeed are rewritten modulo 128 as decryptString runs; the parity of
     * each sum picks which arm of a two-way branch executes.
     */
    private static int branchCounter;

    private static int branchSeed;

    /**
     * queryCounter and querySeed do the same job for buildClient and getClient.
     */
    private static int queryCounter;

    private static int querySeed;

    /**
     * Character table indexed by offset input values; decryptString passes each entry through a
     * reflectively resolved method before using it.
     */
    private static char[] charTable;

    /**
     * Argument to a reflective method whose int result is subtracted from every decoded character.
     */
    private static int tableKey;

    /**
     * Picks the input in decryptString: the encryptionType bytes when true, else the appKey
     * characters when useCharInput is true, else the keyIndexes array.
     */
    private static boolean useByteInput;

    private static boolean useCharInput;

    /**
     * Source of the capacity value read in buildClient.
     */
    private final BatteryManager batteryManager;

    /**
     * Captured once in the constructor. buildClient reads its extras, so the charging flag comes
     * from that snapshot and not from later broadcasts.
     */
    private final Intent intent;

    static {
        // Runs first so that methodNameBytes is set before the first decryptString call resolves a
        // method name through buildKeyString.
        initMethodNameBytes();
        branchCounter = 0;
        branchSeed = 1;
        queryCounter = 0;
        querySeed = 1;
        charTable = new char[]{};
        tableKey = -290639215;
        useByteInput = true;
        useCharInput = true;
    }

    /**
     * Decodes two strings through decryptString, each with null keyIndexes and appKey and an empty
     * encryptionType, so only secretIndex varies between calls. The first string names the system
     * service and the second the broadcast action.
     */
    public BatteryInfoReader(final Context context) {
        // getOffsetBefore on an empty string at offset 0 returns 0, so the offset is 127.
        int serviceNameOffset = TextUtils.getOffsetBefore("", 0) + 127;
        Object[] serviceName = new Object[1];
        decryptString(null, serviceNameOffset, null, "", serviceName);
        // The decoded name is interned and used to fetch the service; the cast needs that service
        // to be a BatteryManager.
        batteryManager = (BatteryManager) context.getSystemService(((String) serviceName[0]).intern());
        // Packed position 0 encodes a group, so getPackedPositionChild returns -1 and the offset
        // is again 127.
        int actionOffset = ExpandableListView.getPackedPositionChild(0L) + 128;
        Object[] action = new Object[1];
        decryptString(null, actionOffset, null,
                "",
                action);
        String batteryAction = ((String) action[0]).intern();
        // Registering a null receiver returns the current sticky broadcast for the filter.
        intent = context.registerReceiver(null, new IntentFilter(batteryAction));
    }

    /**
     * Builds a new BatteryStatus from the current capacity percentage and the stored broadcast. A
     * missing status extra defaults to -1, which counts as not charging.
     */
    private BatteryStatus buildClient() {
        queryCounter = (querySeed + 19) % 128;
        int capacity = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        Intent batteryIntent = this.intent;
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of uptimeMillis is subtracted from 128. Positive uptime gives 127, the same
        // offset the constructor uses.
        int statusOffset = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] statusKey = new Object[1];
        decryptString(null, statusOffset, null, "", statusKey);
        boolean charging = batteryIntent.getIntExtra(((String) statusKey[0]).intern(), -1)
                == BatteryManager.BATTERY_STATUS_CHARGING;
        BatteryStatus status = new BatteryStatus(capacity, charging);
        // Moves querySeed on from queryCounter, so the next parity test in getClient uses a new
        // value.
        querySeed = (queryCounter + 53) % 128;
        return status;
    }

    // The counters keep a fixed parity, so the dividing-by-zero arms are never taken.
    public final BatteryStatus getClient() {
        // Both arms call buildClient, and buildClient rewrites querySeed, so the second test below
        // reads the value it left. Example: with the initial querySeed of 1, step is 42 (even);
        // buildClient sets queryCounter to 20 and querySeed to 73; nextStep is then 108.
        int step = querySeed + 41;
        queryCounter = step % 128;
        BatteryStatus status;
        if (step % 2 != 0) {
            status = buildClient();
            int trap = 6 / 0;
        } else {
            status = buildClient();
        }
        int nextStep = querySeed + 35;
        queryCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 65 / 0;
        }
        return status;
    }

    /**
     * Decodes an obfuscated string and stores it in strings[0].
     */
    private static void decryptString(final int[] keyIndexes, int secretIndex, final String appKey, final String encryptionType, Object[] strings) {
        // Output position i comes from the input read back to front: table[input[length-1-i]
        // adjusted by secretIndex] minus charShift. The table entries and charShift come from
        // reflective calls, and the first failure in any of them ends decoding.
        try {
            Integer unmaskKey = -814992575;
            Integer tableCharKey = 676537358;
            Integer advanceKey = -1873596904;
            branchCounter = (branchSeed + 123) % 128;
            // A null encryptionType gives null bytes, so the byte path, which is on by default,
            // needs a non-null encryptionType.
            byte[] bytes = encryptionType != null ? encryptionType.getBytes("") : null;
            char[] chars;
            // appKey is converted only when given, and the char path needs it non-null.
            if (appKey != null) {
                int step = branchSeed + 43;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    appKey.toCharArray();
                    throw null;
                }
                chars = appKey.toCharArray();
            } else {
                chars = null;
            }
            // Cursor shared with the reflective advance call: the loops read index and length from
            // it, and the call receives it as both arguments.
            DecoderState state = new DecoderState();
            char[] table = charTable;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode: {
                // Every charTable entry is mapped into a new array, so the static table itself is
                // never modified.
                if (table != null) {
                    int step = branchCounter + 73;
                    branchSeed = step % 128;
                    char[] decodedTable;
                    int length;
                    if (step % 2 == 0) {
                        length = table.length;
                        decodedTable = new char[length];
                    } else {
                        length = table.length;
                        decodedTable = new char[length];
                    }
                    for (int i = 0; i < length; i++) {
                        char tableChar = table[i];
                        char decodedChar;
                        try {
                            Object[] tableArgs = {(int) tableChar};
                            Map methodCache = ReflectionBridge.methodCache;
                            // Each method is looked up by its own Integer key in the shared cache.
                            // On a miss, the owner class is loaded, the method is named through
                            // buildKeyString, and the result is stored for later calls.
                            Object method = methodCache.get(tableCharKey);
                            if (method == null) {
                                Class owner = (Class) ReflectionBridge.loadClass(38
                                        - ExpandableListView.getPackedPositionChild(0L),
                                        2316 - TextUtils.indexOf("", '0', 0),
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte zero = (byte) 0;
                                byte nameIndex = (byte) zero;
                                Class[] parameterTypes = new Class[1];
                                parameterTypes[0] = intType;
                                Object[] methodName = new Object[1];
                                buildKeyString(zero, nameIndex, (byte) nameIndex, methodName);
                                method = owner.getMethod((String) methodName[0], parameterTypes);
                                methodCache.put(tableCharKey, method);
                            }
                            // Invoked as a static method with the table char widened to int.
                            decodedChar = (Character) ((Method) method).invoke(null, tableArgs);
                        } catch (Throwable e) {
                            // Leaves the labelled block at once; the code after the block decides
                            // what gets thrown.
                            failure = e;
                            break decode;
                        }
                        decodedTable[i] = decodedChar;
                    }
                    table = decodedTable;
                }
                // charShift is computed once and subtracted from every output character.
                int key = tableKey;
                int charShift;
                try {
                    Object[] keyArgs = {key};
                    Map methodCache = ReflectionBridge.methodCache;
                    Object method = methodCache.get(unmaskKey);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class owner = (Class) ReflectionBridge.loadClass(18
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 1584, (char) TextUtils.indexOf("", ""));
                        byte zero = (byte) 0;
                        byte nameIndex = (byte) zero;
                        Object[] methodName = new Object[1];
                        buildKeyString(zero, nameIndex, (byte) (nameIndex + 3), methodName);
                        method = owner.getMethod((String) methodName[0], intType);
                        methodCache.put(unmaskKey, method);
                    }
                    charShift = (Integer) ((Method) method).invoke(null, keyArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (useByteInput) {
                    // The output is as long as the input. The loop never moves state.index itself,
                    // so it ends only when the reflective call pushes state.index to state.length.
                    char[] result = new char[state.length = bytes.length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        int end = state.length;
                        if (index >= end) {
                            break;
                        }
                        // After end--, the read position end-index walks backward. For length 3,
                        // i=0 reads bytes[2] and i=2 reads bytes[0]. That byte plus secretIndex
                        // selects the table entry.
                        end--;
                        result[index] = (char) (table[bytes[end - index] + secretIndex] - charShift);
                        // The reflective call advances state.index.
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Map methodCache = ReflectionBridge.methodCache;
                            Object method = methodCache.get(advanceKey);
                            if (method == null) {
                                Class owner = (Class) ReflectionBridge.loadClass(Gravity.getAbsoluteGravity(0, 0) + 34,
                                        590 - ExpandableListView.getPackedPositionType(0L),
                                        (char) (17605 - (android.os.Process.myTid() >> 22)));
                                byte zero = (byte) 0;
                                byte nameIndex = (byte) zero;
                                Object[] methodName = new Object[1];
                                buildKeyString(zero, nameIndex, (byte) (nameIndex + 1), methodName);
                                method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                methodCache.put(advanceKey, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        branchSeed = (branchCounter + 103) % 128;
                    }
                    strings[0] = new String(result);
                    return;
                }
                if (useCharInput) {
                    // Same back-to-front walk as the byte path, except that secretIndex is
                    // subtracted from each character instead of added.
                    char[] result = new char[state.length = chars.length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        int end = state.length;
                        if (index >= end) {
                            strings[0] = new String(result);
                            return;
                        }
                        end--;
                        result[index] = (char) (table[chars[end - index] - secretIndex] - charShift);
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Map methodCache = ReflectionBridge.methodCache;
                            Object method = methodCache.get(advanceKey);
                            if (method == null) {
                                Class owner = (Class) ReflectionBridge.loadClass(34
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        589 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (TextUtils.indexOf("", "") + 17605));
                                byte zero = (byte) 0;
                                byte nameIndex = (byte) zero;
                                Object[] methodName = new Object[1];
                                buildKeyString(zero, nameIndex, (byte) (nameIndex + 1), methodName);
                                method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                methodCache.put(advanceKey, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // Reached only when both input flags are false; this loop moves state.index itself
                // rather than through reflection.
                char[] result = new char[state.length = keyIndexes.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int end = state.length;
                    if (index >= end) {
                        break;
                    }
                    int step = branchCounter + 53;
                    branchSeed = step % 128;
                    // The even arm reads from the midpoint onward and halves index, while the odd
                    // arm reads back to front and steps index by one.
                    if (step % 2 == 0) {
                        result[index] = (char) (table[keyIndexes[(end >> 1) + index] << secretIndex] - charShift);
                        index >>= 1;
                    } else {
                        end--;
                        result[index] = (char) (table[keyIndexes[end - index] - secretIndex] - charShift);
                        index++;
                    }
                    state.index = index;
                }
                String decoded = new String(result);
                int step = branchSeed + 113;
                branchCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                strings[0] = decoded;
                return;
            }
            // Method.invoke wraps exceptions thrown by the called method, so the cause is thrown
            // when present and the failure itself otherwise.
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
     * Builds a reflective method name from methodNameBytes and stores it in out[0].
     */
    private static void buildKeyString(short length, int start, int base, Object[] out) {
        // Each output byte is a running sum: the first is current and each later one adds
        // source[position], for 2*length+1 bytes in all. Every shown call passes length 0, so with
        // a non-null source the result is the single value base+108 (base 3 gives 111) and source
        // is never read.
        int current = base + 108;
        int position = start * 4 + 4;
        int last = length * 2;
        byte[] source = methodNameBytes;
        byte[] result = new byte[last + 1];
        int index = -1;
        // With no source array, the sum restarts at position+last and reading starts one byte
        // later.
        if (source == null) {
            int next = position;
            next++;
            current = position + last;
            position = next;
        }
        while (true) {
            index++;
            result[index] = (byte) current;
            if (index == last) {
                // The hibyte constructor builds each char from one byte with a zero high byte, so
                // char values fall between 0 and 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            current += delta;
        }
    }

    /**
     * Called from the static initializer before any name is built.
     */
    static void initMethodNameBytes() {
        methodNameBytes = new byte[]{};
        methodNameSeed = 90;
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable th) throws E {
        // The cast to E is erased, so the throwable is thrown unchanged and no RuntimeException is
        // ever returned.
        throw (E) th;
    }
}
