/*
 * Runs one timed sensor-collection session per instance and exposes its result as a future. obtain
 * builds the instance kept in the static holder, and the constructor looks up the SensorManager
 * and creates two SensorListener objects. startCollection hands those listeners a new
 * HandlerThread's Handler and schedules a CollectionTask for 1000 ms later. access$3800 reaches
 * runSession through dispatch and invokeRunSession; runSession stops the listeners, maps them to
 * readings, adds system and environment data and stores the SessionData. getResultFuture returns
 * the scheduled future until that session exists. Runtime strings come from decode.
 */
package app.tango.protection;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public final class SensorDataCollector implements DataCollector {

    private static int blockSize;
    /**
     * Byte source for decodeBytes, set by initCipher.
     */
    private static byte[] encodedBytes;
    /**
     * keyA, keyB and keyC are salts passed to decode's reflective calls, and XORed with the same
     * 64-bit constant to shift indexes and lengths; initKeys sets all three.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;
    private static int stateA;
    private static int stateB;
    /**
     * Character table decode reads when dataBytes is null.
     */
    private static short[] shortTable;

    static {
        // Runs first so encodedBytes exists before any decodeBytes call; initKeys must also
        // precede any decode, which reads the keys and dataBytes.
        initCipher();
        stateA = 0;
        stateB = 1;
        seqA = 0;
        seqB = 1;
        initKeys();
        // Starts empty, so the first obtain builds an instance instead of failing.
        holder = com.welrorel.protection.functional.Option.empty();
        seqA = (SensorDataCollector.seqB + 125) % 128;

    }

    /**
     * The three ints are ignored; args carries the collector and its HandlerThread for
     * invokeRunSession.
     */
    public static Object dispatch(Object[] args, int key, int check, int seed) {
        return invokeRunSession(args);
    }

    /**
     * Preferred table for decode; each entry is XORed with the 64-bit constant and cast down, so
     * only the low byte of the result is kept.
     */
    private static byte[] dataBytes;
    private static int seqA;
    private static int seqB;
    private final SensorManager sensorManager;
    /**
     * Static single instance; obtain refuses to build another while the branch test on it
     * succeeds.
     */
    private static com.welrorel.protection.functional.Option<SensorDataCollector> holder;
    /**
     * Filled by the constructor; registration, stopping and mapping all walk it in insertion
     * order.
     */
    private final java.util.List<SensorListener> directions = new java.util.ArrayList<>();
    /**
     * Single-thread scheduler that runs the delayed CollectionTask.
     */
    private java.util.concurrent.ScheduledExecutorService scheduler = java.util.concurrent.Executors.newScheduledThreadPool(1);
    /**
     * Empty until startCollection schedules the task; each later start replaces it.
     */
    private com.welrorel.protection.functional.Option<java.util.concurrent.Future<SessionData>> futureHolder = com.welrorel.protection.functional.Option.empty();
    /**
     * Filled by runSession; once set, getResultFuture stops handing out futureHolder.
     */
    private com.welrorel.protection.functional.Option<SessionData> sessionHolder = com.welrorel.protection.functional.Option.empty();
    private SystemInfoCollector systemInfoCollector;
    private EnvironmentCollector environmentCollector;

    private SensorDataCollector(android.content.Context context) {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // decode's five arguments come from platform calls with fixed results; for example
        // TextUtils.indexOf on an empty string returns -1, so offset becomes 0.
        byte xorKey = (byte) (-38 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int seed = View.resolveSize(0, 0) - 1670184235;
        short offset = (short) (-1 - TextUtils.indexOf("", '0'));
        int lengthSeed = -76 - (ViewConfiguration.getEdgeSlop() >> 16);
        int startIndex = -531945238 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] serviceName = new Object[1];
        decode(xorKey, seed, offset, lengthSeed, startIndex, serviceName);
        // The decoded name picks the system service, and the cast requires it to be a
        // SensorManager or the constructor fails with ClassCastException.
        sensorManager = (SensorManager) context.getSystemService(((String) serviceName[0]).intern());
        // Each int goes unchanged to the SensorListener constructor; nothing is registered until
        // startCollection.
        addDirection(4);
        addDirection(11);
        // Both collectors are built here but run only inside runSession.
        systemInfoCollector = new SystemInfoCollector();
        environmentCollector = new EnvironmentCollector(context);
    }

    /**
     * A second call returns a failed Result instead of throwing, so callers get the refusal as a
     * value.
     */
    public static com.welrorel.protection.functional.Result<SensorDataCollector, IllegalStateException> obtain(android.content.Context context) {
        int counter = seqA + 45;
        seqB = counter % 128;
        if (counter % 2 == 0) {
            Object[] args = new Object[1];
            ((Boolean) com.welrorel.protection.functional.Option.dispatch(args, -894174668,
                    894174668, System.identityHashCode(args[0] = holder))).booleanValue();
            throw null;
        }
        Object[] args = new Object[1];
        // Option.dispatch gets holder in a one-element array, and a true Boolean leads to the
        // failure path.
        if ((Boolean) com.welrorel.protection.functional.Option.dispatch(args, -894174668,
                894174668, System.identityHashCode(args[0] = holder))) {
            byte xorKey = (byte) (-29 - View.combineMeasuredStates(0, 0));
            float minVolume = AudioTrack.getMinVolume();
            int seed = -1670184285 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            short offset = (short) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            int lengthSeed = TextUtils.indexOf("", "") - 21;
            int startIndex = KeyEvent.keyCodeFromString("") - 531945298;
            Object[] decoded = new Object[1];
            decode(xorKey, seed, offset, lengthSeed, startIndex, decoded);
            // The exception message is built by decode at run time.
            String message = ((String) decoded[0]).intern();
            com.welrorel.protection.functional.Result failure = com.welrorel.protection.functional.Result.failure(new IllegalStateException(message));
            int next = seqB + 87;
            seqA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return failure;
        }
        Object[] created = new Object[1];
        // holder is set before the Result is built, so a later obtain sees this instance.
        holder = com.welrorel.protection.functional.Option.of((SensorDataCollector) (created[0] = new SensorDataCollector(context)));
        // created doubles as the argument array for Result.dispatch, whose return is the Result
        // the caller receives.
        return (com.welrorel.protection.functional.Result) com.welrorel.protection.functional.Result.dispatch(created,
                1308581058, -1308581057, (int) System.currentTimeMillis());
    }

    private void addDirection(int variation) {
        SensorListener helper = new SensorListener(variation);
        directions.add(helper);
        seqA = (seqB + 125)%128;
    }

    @Override
    public final void startCollection() {
        // Thread name is rebuilt through decode from platform-derived constants, as in the
        // constructor.
        byte xorKey = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 43);
        int seed = ExpandableListView.getPackedPositionType(0L) - 1670184284;
        short offset = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
        int lengthSeed = TextUtils.indexOf("", '0', 0) - 64;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int startIndex = -531945232 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decode(xorKey, seed, offset, lengthSeed, startIndex, decoded);
        String threadName = ((String) decoded[0]).intern();
        android.os.HandlerThread handlerThread = new android.os.HandlerThread(threadName);
        // The thread must be started before getLooper, which waits until the looper exists; the
        // Handler on it then posts onto that thread.
        handlerThread.start();
        android.os.Looper looper = handlerThread.getLooper();
        android.os.Handler handler = new android.os.Handler(looper);
        java.util.Iterator<SensorListener> it = directions.iterator();
        seqB = ((seqA + 51))%128;
        while (it.hasNext()) {
            seqB = (seqA + 9)%128;
            Object[] args = new Object[3];
            SensorListener listener = (SensorListener) (args[0] = it.next());
            args[1] = sensorManager;
            args[2] = handler;
            // Three-element array of listener, manager and handler; stopListeners calls the same
            // dispatch with a different key and no handler.
            SensorListener.dispatch(args, -1164143810, 1164143810, System.identityHashCode(listener));
        }
        // The scheduler runs the task once after 1000 ms; its Future replaces any earlier one in
        // futureHolder, and each call starts a new HandlerThread.
        CollectionTask task = new CollectionTask(this, handlerThread);
        futureHolder = com.welrorel.protection.functional.Option.of(scheduler.schedule(task, 1000L, TimeUnit.MILLISECONDS));
    }

    /**
     * Listeners are stopped before the readings are mapped, so mapping sees the final listener
     * state; the SessionData is cached in sessionHolder and also returned to invokeRunSession.
     */
    private SessionData runSession(android.os.HandlerThread handlerThread) throws Exception {
        stopListeners(handlerThread);
        java.util.List<SensorReading> collittors = collectDirections();
        SystemInfo systemInfo = systemInfoCollector.collect();
        EnvironmentData environmentData = environmentCollector.collect();
        SessionData data = new SessionData(collittors, systemInfo, environmentData);
        sessionHolder = com.welrorel.protection.functional.Option.of(data);
        seqA = (seqB + 37)%128;
        return data;
    }


    /**
     * Passes each listener with the manager to SensorListener.dispatch, then interrupts the
     * HandlerThread handed in.
     */
    private void stopListeners(android.os.HandlerThread thread) {
        int counter = seqA + 79;
        seqB = counter % 128;
        java.util.Iterator<SensorListener> it;
        if (counter % 2 == 0) {
            it = directions.iterator();
            int trap = 97 / 0;
        } else {
            it = directions.iterator();
        }
        seqA = (seqB + 59)%128;
        while (it.hasNext()) {
            Object[] args = new Object[2];
            SensorListener listener = (SensorListener) (args[0] = it.next());
            args[1] = sensorManager;
            SensorListener.dispatch(args, -1756856431, 1756856435, System.identityHashCode(listener));
        }
        // Interrupt runs only after every listener has been handled.
        thread.interrupt();
        int next = seqA + 107;
        seqB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Maps each listener to a SensorReading in list order through SensorReadingMapping.INSTANCE.
     */
    private java.util.List<SensorReading> collectDirections() {
        seqB = (seqA + 117)%128;
        java.util.List resumes = directions.stream().map(SensorReadingMapping.INSTANCE).collect(Collectors.toList());
        seqB = (seqA + 121) % 128;
        return resumes;
    }

    // getter
    @Override
    public final com.welrorel.protection.functional.Option<java.util.concurrent.Future<SessionData>> getResultFuture() {
        // Before runSession has stored a session, callers get the scheduled future itself, which
        // is empty if startCollection never ran; afterwards sessionHolder is mapped through
        // SessionFutureMapping instead.
        int counter = seqB + 73;
        seqA = counter % 128;
        if (counter % 2 != 0) {
            Object[] args = new Object[1];
            boolean present = (Boolean) com.welrorel.protection.functional.Option.dispatch(args,
                    -894174668, 894174668, System.identityHashCode(args[0] = sessionHolder));
            int trap = 30 / 0;
            if (!present) {
                return futureHolder;
            }
        } else {
            Object[] args = new Object[1];
            if (!(Boolean) com.welrorel.protection.functional.Option.dispatch(args, -894174668,
                    894174668, System.identityHashCode(args[0] = sessionHolder))) {
                return futureHolder;
            }
        }
        int next = seqA + 5;
        seqB = next % 128;
        if (next % 2 == 0) {
            Object[] args = new Object[2];
            com.welrorel.protection.functional.Option session = (com.welrorel.protection.functional.Option) (args[0] = sessionHolder);
            args[1] = SessionFutureMapping.INSTANCE;
            com.welrorel.protection.functional.Option mapped = (com.welrorel.protection.functional.Option) com.welrorel.protection.functional.Option.dispatch(args,
                    -1954393477, 1954393479, System.identityHashCode(session));
            int trap = 20 / 0;
            return mapped;
        }
        // Option.dispatch with this key receives the Option and the mapper as a two-element array,
        // and its result is returned unchanged.
        Object[] args = new Object[2];
        com.welrorel.protection.functional.Option session = (com.welrorel.protection.functional.Option) (args[0] = sessionHolder);
        args[1] = SessionFutureMapping.INSTANCE;
        return (com.welrorel.protection.functional.Option) com.welrorel.protection.functional.Option.dispatch(args,
                -1954393477, 1954393479, System.identityHashCode(session));
    }

    // Decodes an obfuscated string into result[0]
    private static void decode(byte xorKey, int seed, short offset, int lengthSeed, int startIndex, Object[] result) {
        // Derives a length, has a reflectively found method emit the first character, then adds
        // each further character as previous plus ((table value + offset) XOR xorKey), reading the
        // table backwards from state.index.
        try {
            // Cache keys for the reflected Method objects in ReflectionCache.methodCache, so each
            // lookup happens only on first use.
            Integer appendMethodKey = -1495811769;
            Integer byteMethodKey = 199365048;
            Integer lengthMethodKey = -1570301664;
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int lengthSalt = keyC;
            Throwable error;
            // Any failure leaves this block with error set and reaches the unwrap below instead of
            // producing a string.
            failed: {
                Object[] lengthArgs;
                Map methodCache;
                Object lengthMethod;
                try {
                    lengthArgs = new Object[2];
                    lengthArgs[1] = lengthSalt;
                    lengthArgs[0] = lengthSeed;
                    methodCache = ReflectionCache.methodCache;
                    lengthMethod = methodCache.get(lengthMethodKey);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                Class<Integer> intType = int.class;
                int length;
                try {
                    // Owner class and method name are rebuilt from numbers on first use; invoke is
                    // passed a null receiver, so the method found must be static.
                    if (lengthMethod == null) {
                        Class ownerClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16)
                                + 56, Drawable.resolveOpacity(0, 0) + 1295,
                                (char) ((android.os.Process.myPid() >> 22) + 20992));
                        byte nameKey = (byte) 0;
                        byte nameBase = (byte) nameKey;
                        Object[] methodName = new Object[1];
                        decodeBytes(nameKey, nameBase, (byte) nameBase, methodName);
                        lengthMethod = ownerClass.getMethod((String) methodName[0], intType, intType);
                        methodCache.put(lengthMethodKey, lengthMethod);
                    }
                    length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                int computed;
                // A length of -1 switches to recomputing it from the tables below; any other value
                // is used as is.
                if (length == -1) {
                    computed = 1;
                } else {
                    computed = 0;
                }
                if (computed != 0) {
                    stateB = (stateA + 97) % 128;
                    byte[] table = dataBytes;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int n = 0; n < tableLength; n++) {
                            byte raw = table[n];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Map byteCache = ReflectionCache.methodCache;
                                Object byteMethod = byteCache.get(byteMethodKey);
                                if (byteMethod == null) {
                                    Class ownerClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
                                            >> 8) + 19, Color.alpha(0) + 2258,
                                            (char) (3209 - View.combineMeasuredStates(0, 0)));
                                    byte nameKey = (byte) 0;
                                    byte nameBase = (byte) (nameKey + 3);
                                    Object[] methodName = new Object[1];
                                    decodeBytes(nameKey, nameBase, (byte) (nameBase - 3), methodName);
                                    byteMethod = ownerClass.getMethod((String) methodName[0], intType);
                                    byteCache.put(byteMethodKey, byteMethod);
                                }
                                byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            decoded[n] = byteValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] rawTable = dataBytes;
                        int indexSalt = keyA;
                        int tableIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = indexSalt;
                            indexArgs[0] = startIndex;
                            Map indexCache = ReflectionCache.methodCache;
                            // Reuses the length method's cache key, so the same reflected method
                            // yields the index, now fed startIndex and keyA.
                            Object indexMethod = indexCache.get(lengthMethodKey);
                            if (indexMethod == null) {
                                Class ownerClass = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 56,
                                        1294 - TextUtils.indexOf("", '0'),
                                        (char) (20991 - ExpandableListView.getPackedPositionChild(0L)));
                                byte nameKey = (byte) 0;
                                byte nameBase = (byte) nameKey;
                                Object[] methodName = new Object[1];
                                decodeBytes(nameKey, nameBase, (byte) nameBase, methodName);
                                indexMethod = ownerClass.getMethod((String) methodName[0], intType, intType);
                                indexCache.put(lengthMethodKey, indexMethod);
                            }
                            tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        // Length becomes the table entry at tableIndex XOR-folded with the
                        // constant, plus keyC folded the same way, cut to a byte.
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x82b4f4dbd7a40b96L)
                                + (int) (keyC ^ 0x82b4f4dbd7a40b96L));
                    } else {
                        // Without dataBytes the length comes from shortTable at startIndex plus
                        // folded keyA, summed with folded keyC as a short.
                        length = (short) ((short) (int) (shortTable[startIndex
                                + (int) (keyA ^ 0x82b4f4dbd7a40b96L)] ^ 0x82b4f4dbd7a40b96L)
                                + (int) (keyC ^ 0x82b4f4dbd7a40b96L));
                    }
                }
                // Zero or negative length skips character building and leaves an empty string.
                if (length > 0) {
                    // Reading starts length-2 entries past startIndex, shifted by folded keyA,
                    // plus one in the recomputed case; for length 3 and extra 0 the loop reads
                    // start, then start-1.
                    int start = startIndex + length - 2 + (int) (keyA ^ 0x82b4f4dbd7a40b96L);
                    int extra;
                    if (computed != 0) {
                        stateB = (stateA + 85) % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.index = start + extra;
                    int appendSalt = keyB;
                    Object appendResult;
                    try {
                        // The reflected call gets state, seed, keyB and builder; its return is
                        // used as a StringBuilder and gets state.current, as that call left it, as
                        // the first character.
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = appendSalt;
                        appendArgs[1] = seed;
                        appendArgs[0] = state;
                        Map appendCache = ReflectionCache.methodCache;
                        Object appendMethod = appendCache.get(appendMethodKey);
                        if (appendMethod == null) {
                            Class ownerClass = (Class) ReflectionCache.loadClass(62
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16), 844 - TextUtils.indexOf("", ""),
                                    (char) (7367 - TextUtils.indexOf("", "")));
                            byte nameKey = (byte) 0;
                            byte nameBase = (byte) (nameKey + 2);
                            Object[] methodName = new Object[1];
                            decodeBytes(nameKey, nameBase, (byte) (nameBase - 2), methodName);
                            appendMethod = ownerClass.getMethod((String) methodName[0], Object.class, intType, intType, Object.class);
                            appendCache.put(appendMethodKey, appendMethod);
                        }
                        appendResult = ((Method) appendMethod).invoke(null, appendArgs);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    ((StringBuilder) appendResult).append(state.current);
                    state.previous = state.current;
                    byte[] table = dataBytes;
                    if (table != null) {
                        int counter = stateA + 123;
                        stateB = counter % 128;
                        int tableLength;
                        byte[] decoded;
                        if (counter % 2 == 0) {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            decoded = new byte[tableLength];
                        }
                        for (int n = 0; n < tableLength; n++) {
                            decoded[n] = (byte) (int) (table[n] ^ 0x82b4f4dbd7a40b96L);
                        }
                        table = decoded;
                    }
                    int useBytes;
                    // With a table present, the parity of stateB+7 chooses dataBytes or shortTable
                    // for the remaining characters.
                    if (table != null) {
                        int counter = stateB + 7;
                        stateA = counter % 128;
                        if (counter % 2 == 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    state.count = 1;
                    // count starts at 1 because the first character came from the reflected call,
                    // so length-1 more are added.
                    while (state.count < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (dataBytes[state.index--] ^ 0x82b4f4dbd7a40b96L);
                            // Each character is a running sum on the previous one, so one wrong
                            // entry shifts every later character.
                            state.current = (char) (state.previous + ((byte) (value + offset) ^ xorKey));
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0x82b4f4dbd7a40b96L);
                            state.current = (char) (state.previous + ((short) (value + offset) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Reflection wraps failures in InvocationTargetException, so the underlying cause is
            // thrown when present; the outer catch passes it on unchecked.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Unpacks collector and thread from args and returns runSession's SessionData; a checked
     * exception from runSession leaves through rethrow as is.
     */
    private static Object invokeRunSession(Object[] args) {
        try {
            SensorDataCollector collector = (SensorDataCollector) args[0];
            android.os.HandlerThread thread = (android.os.HandlerThread) args[1];
            int counter = seqB + 21;
            seqA = counter % 128;
            if (counter % 2 != 0) {
                collector.runSession(thread);
                throw null;
            }
            SessionData data = collector.runSession(thread);
            int next = seqB + 13;
            seqA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return data;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the salts and the byte table that decode reads; the static initializer calls it before
     * any decode.
     */
    static void initKeys() {
        keyC = -677114940;
        keyA = -938419004;
        keyB = -1272383992;
        dataBytes = new byte[]{};

    }

    /**
     * Static entry that lets code outside this class run runSession; dispatch ignores the key,
     * check and time seed.
     */
    static SessionData access$3800(SensorDataCollector collector, android.os.HandlerThread thread) {
        return (SessionData) dispatch(new Object[]{collector, thread}, 2119423953, -2119423953,
                (int) System.currentTimeMillis());
    }

    /**
     * Builds 1 - 3*lengthSeed bytes: the first is base+97 (plus the start position when
     * encodedBytes is null), each next the previous plus the following encodedBytes entry. Every
     * call here passes lengthSeed 0, so one byte is written and encodedBytes is not read.
     */
    private static void decodeBytes(short lengthSeed, int base, int offsetSeed, Object[] result) {
        int value = base + 97;
        int position = 3 - offsetSeed * 3;
        int scaled = lengthSeed * 3;
        byte[] source = encodedBytes;
        byte[] chars = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            chars[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) uses the int as the high byte of every char, so with 0 each
                // byte becomes one char.
                result[0] = new String(chars, 0);
                return;
            }
            byte next = source[position];
            index++;
            value = next + value;
        }
    }

    static void initCipher() {
        encodedBytes = new byte[]{};
        blockSize = 16;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable leaves without a throws clause; callers
        // write throw rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }

}
