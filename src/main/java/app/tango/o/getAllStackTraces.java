/*
 * Builds records from input objects while keeping two static counters, flowState and flowCheck,
 * each stepped as (the other plus a constant) modulo 128 so both stay in 0..127 and their parity
 * picks branches. setX hands a sleep to convert. convert feeds each element of a list read from
 * it, together with this instance and a fillInStackTrace, to setScrollBarFadeDuration, then wraps
 * the collection's getPackage text in a setEmptyView. access$3800 and dispatch pass a collection
 * and a resume to invoke, which runs process: it fills a setDuplicateParentStateEnabled builder
 * with four named entries, builds a Receiver and joins it with the given collection. Every entry
 * name comes from decryptString, which passes each character through methods found by reflection
 * and kept in a shared cache.
 */
package app.tango.o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Implements shouldOverrideKeyEvent, so setX serves as a one-argument function from a sleep to a
 * setEmptyView.
 */
public final class getAllStackTraces implements shouldOverrideKeyEvent {
    /**
     * Written by most methods as (flowCheck + constant) % 128, and flowCheck is written the same
     * way from it; since both stay below 128 the sums cannot overflow.
     */
    static int flowState = 0;
    /**
     * lastIndex and nextIndex form a second mod-128 counter pair that only decryptString reads and
     * writes.
     */
    private static int lastIndex = 0;
    private static int nextIndex = 1;
    static int flowCheck = 1;
    private static int initialSeed;
    /**
     * Source bytes for decodeBytes. initStatics sets it to an empty array, which the shown calls
     * never index because they ask for one-byte names.
     */
    private static byte[] encodedBytes;
    /**
     * XORed with a fixed constant in decryptString to form the mask applied to every long that the
     * per-character method returns.
     */
    private static long keyMask = 1860140827704362317L;

    static {
        // Runs when the class loads, so encodedBytes is set before any decodeBytes call.
        initStatics();
    }

    /**
     * Adds the floats of pointValues to collection one at a time. Each value is boxed and passed
     * with the collection to fillInStackTrace.setNavigationOnClickListener.
     */
    static void addPoints(fillInStackTrace collection, float[] pointValues) {
        int length;
        int i;
        // The parity of flowState + 105 picks the first index. For flowState 0 the sum is 105,
        // which is odd, so i starts at 0. For flowState 1 it is 106, which is even, so i starts at
        // 1 and pointValues[0] is not added.
        int step = flowState + 105;
        flowCheck = step % 128;
        if (step % 2 == 0) {
            length = pointValues.length;
            i = 1;
        } else {
            length = pointValues.length;
            i = 0;
        }
        while (i < length) {
            Object[] args = {collection, Float.valueOf(pointValues[i])};
            try {
                if (false) {
                    throw (setTouchscreenBlocksFocus) null;
                }
                fillInStackTrace added = (fillInStackTrace) fillInStackTrace.setNavigationOnClickListener(args, 300548761, -300548758, System.identityHashCode(collection));
            } catch (setTouchscreenBlocksFocus e) {
                // A failed add skips only that value and leaves flowCheck as it was; the loop goes
                // on with the next index.
                i++;
                continue;
            }
            // flowState does not change inside the loop, so every successful add sets flowCheck to
            // the same value, (flowState + 25) % 128.
            flowCheck = (flowState + 25) % 128;
            i++;
        }
    }

    @Override
    public final Object setX(Object obj) {
        // obj is cast to sleep, so an argument of any other type fails with ClassCastException
        // before convert runs.
        flowCheck = (flowState + 25) % 128;
        setEmptyView objSetEmptyView = convert((sleep) obj);
        flowState = (flowCheck + 43) % 128;
        return objSetEmptyView;
    }

    public final setEmptyView convert(sleep input) {
        // The items of input come back as a List, fetched by a call whose integer arguments
        // include the input's identity hash.
        Iterable obj = (List) sleep.setNavigationOnClickListener(new Object[]{input}, -1756261919, 1756261919, System.identityHashCode(input));
        // This collection must exist before forEach, so that every setScrollBarFadeDuration
        // created for an item shares it along with this instance.
        fillInStackTrace objFillInStackTrace = (fillInStackTrace) fillInStackTrace.setNavigationOnClickListener(new Object[0], 852469724, -852469715, (int) System.currentTimeMillis());
        obj.forEach(new setScrollBarFadeDuration(this, objFillInStackTrace));
        // getPackage is read only after forEach has finished, so its toString reflects every item
        // handed over.
        setEmptyView objSetEmptyView = new setEmptyView(((getPackage) fillInStackTrace.setNavigationOnClickListener(new Object[]{objFillInStackTrace}, -659327873, 659327881, System.identityHashCode(objFillInStackTrace))).toString());
        int step = flowCheck + 59;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return objSetEmptyView;
    }

    static void initStatics() {
        // Runs once, from the static initializer; it sets encodedBytes to empty and initialSeed to
        // 171.
        encodedBytes = new byte[]{};
        initialSeed = 171;
    }

    // Builds a short name from encodedBytes into objArr[0].
    private static void decodeBytes(byte b, int i, int i2, Object[] objArr) {
        // The starting position is b + 4, the length is 1 - 3i and the first byte is 2 * i2 + 112.
        // Every call here passes b = -1 and i = 0, so the length is 1 and the loop stores one byte
        // and returns before reading source.
        int position = b + 4;
        byte[] source = encodedBytes;
        int length = 1 - i * 3;
        int value = i2 * 2 + 112;
        byte[] cArr2 = new byte[length];
        int i3 = 0;
        // The position is folded into the starting value only when source is null.
        if (source == null) {
            value = position + value;
        }
        while (true) {
            position++;
            int i4 = i3 + 1;
            cArr2[i3] = (byte) value;
            if (i4 == length) {
                // new String(byte[], int) with a high byte of 0 makes each char the unsigned value
                // of its byte.
                objArr[0] = new String(cArr2, 0);
                return;
            }
            // Each later byte is the running sum of the previous value and source[position], so a
            // longer name is a prefix sum over encodedBytes starting at index b + 5.
            value += source[position];
            i3 = i4;
        }
    }

    /**
     * objArr[0] is the target collection and objArr[1] the resume. objArr2 keeps the collection in
     * slot 0, so the final join receives it together with the built Receiver.
     */
    private static Object process(Object[] objArr) {
        Object[] objArr2 = new Object[2];
        fillInStackTrace objFillInStackTrace = (fillInStackTrace) (objArr2[0] = (fillInStackTrace) objArr[0]);
        resume bundle = (resume) objArr[1];
        try {
            if (false) {
                throw (setTouchscreenBlocksFocus) null;
            }
            // The builder gathers every entry; all four add calls on it must come before the build
            // that fills objArr2[1].
            setDuplicateParentStateEnabled builder = (setDuplicateParentStateEnabled) setDuplicateParentStateEnabled.setNavigationOnClickListener(new Object[0], -2033285649, 2033285655, (int) System.currentTimeMillis());
            // A second collection, separate from objArr[0], that receives the bundle's list items
            // for the fourth entry.
            fillInStackTrace objFillInStackTrace2 = (fillInStackTrace) fillInStackTrace.setNavigationOnClickListener(new Object[0], 852469724, -852469715, (int) System.currentTimeMillis());

            float minVolume = AudioTrack.getMinVolume();
            Object[] firstName = new Object[1];
            // Each entry name comes from decryptString, using a seed built from a constant and the
            // result of an Android call, and is then interned.
            decryptString("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2099, firstName);
            String firstKey = ((String) firstName[0]).intern();
            // The first entry's value is an int read from the bundle and turned into a label by
            // labelFor.
            int kind = ((Integer) resume.setY(new Object[]{bundle}, -546020521, 546020524, System.identityHashCode(bundle))).intValue();
            setDuplicateParentStateEnabled first = (setDuplicateParentStateEnabled) setDuplicateParentStateEnabled.setNavigationOnClickListener(new Object[]{builder, firstKey, labelFor(kind)}, 1702285018, -1702285013, System.identityHashCode(builder));

            Object[] secondName = new Object[1];
            decryptString("", 39079 - View.getDefaultSize(0, 0), secondName);
            String secondKey = ((String) secondName[0]).intern();
            // The second and third entries take float values read from the bundle with different
            // selector arguments.
            float secondValue = ((Float) resume.setY(new Object[]{bundle}, 1294279233, -1294279227, System.identityHashCode(bundle))).floatValue();
            setDuplicateParentStateEnabled second = (setDuplicateParentStateEnabled) setDuplicateParentStateEnabled.setNavigationOnClickListener(new Object[]{builder, secondKey, secondValue}, 1923380110, -1923380107, System.identityHashCode(builder));

            Object[] thirdName = new Object[1];
            decryptString("", 60426 - TextUtils.indexOf("", '0', 0, 0), thirdName);
            String thirdKey = ((String) thirdName[0]).intern();
            float thirdValue = ((Float) resume.setY(new Object[]{bundle}, 762051882, -762051877, System.identityHashCode(bundle))).floatValue();
            setDuplicateParentStateEnabled third = (setDuplicateParentStateEnabled) setDuplicateParentStateEnabled.setNavigationOnClickListener(new Object[]{builder, thirdKey, thirdValue}, 1923380110, -1923380107, System.identityHashCode(builder));

            ((List) resume.setY(new Object[]{bundle}, 175111092, -175111091, System.identityHashCode(bundle))).forEach(new lambdacreateDefaultErrorHandlerMap6(objFillInStackTrace2));

            // The list items were added to objFillInStackTrace2 just above, so its getPackage here
            // holds all of them.
            Object[] fourthName = new Object[1];
            decryptString("", 46662 - TextUtils.indexOf("", '0'), fourthName);
            setDuplicateParentStateEnabled fourth = (setDuplicateParentStateEnabled) setDuplicateParentStateEnabled.setNavigationOnClickListener(new Object[]{builder, ((String) fourthName[0]).intern(), (getPackage) fillInStackTrace.setNavigationOnClickListener(new Object[]{objFillInStackTrace2}, -659327873, 659327881, System.identityHashCode(objFillInStackTrace2))}, -1800169344, 1800169345, System.identityHashCode(builder));

            // Builds the Receiver only after all four entries are in, and places it beside the
            // original collection.
            objArr2[1] = (Receiver) setDuplicateParentStateEnabled.setNavigationOnClickListener(new Object[]{builder}, -696717563, 696717572, System.identityHashCode(builder));
            // Joins objArr[0] with the Receiver. The result is kept only in a local, and the
            // method returns null.
            fillInStackTrace combined = (fillInStackTrace) fillInStackTrace.setNavigationOnClickListener(objArr2, 931654044, -931654044, System.identityHashCode(objFillInStackTrace));
        } catch (setTouchscreenBlocksFocus e) {
            // A setTouchscreenBlocksFocus from any step abandons the remaining steps and returns
            // null without updating the counters.
            return null;
        }
        int step = flowCheck + 21;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Only objArr reaches process; the three ints do not affect the result.
     */
    public static Object invoke(Object[] objArr, int i, int i2, int i3) {
        return process(objArr);
    }

    static void access$3800(getAllStackTraces traces, fillInStackTrace collection, resume bundle) {
        // flowState is stepped before the call and flowCheck after it, keeping the counter chain
        // going around process.
        flowState = (flowCheck + 7) % 128;
        invoke(new Object[]{collection, bundle}, -1008556425, 1008556425, (int) System.currentTimeMillis());
        flowCheck = (flowState + 69) % 128;
    }

    static void access$4300(fillInStackTrace collection, float[] pointValues) {
        // The parity of flowState + 87 is taken before addPoints runs, because addPoints rewrites
        // flowCheck.
        int step = flowState + 87;
        flowCheck = step % 128;
        int parity = step % 2;
        addPoints(collection, pointValues);
        if (parity == 0) {
            // always throws ArithmeticException
            int trap = 7 / 0;
        }
    }

    /**
     * Makes the same invoke call as access$3800 but leaves the counters unchanged.
     */
    private static void dispatch(fillInStackTrace collection, resume bundle) {
        invoke(new Object[]{collection, bundle}, -1008556425, 1008556425, (int) System.currentTimeMillis());
    }

    /**
     * Maps bone to a name: 4 and 11 each get their own decrypted string, and every other value
     * shares a third one.
     */
    private static String labelFor(int bone) {
        int step = flowState + 55;
        flowCheck = step % 128;
        if (step % 2 == 0) {
            // always throws ArithmeticException
            int trap = 28 / 0;
        }
        if (bone == 4) {
            Object[] result = new Object[1];
            decryptString("", 35728 - ImageFormat.getBitsPerPixel(0), result);
            return ((String) result[0]).intern();
        }
        if (bone == 11) {
            Object[] result = new Object[1];
            decryptString("", TextUtils.indexOf("", "", 0, 0) + 7853, result);
            return ((String) result[0]).intern();
        }
        Object[] result = new Object[1];
        decryptString("", 24943 - Color.green(0), result);
        String label = ((String) result[0]).intern();
        // Only the default path advances flowCheck before returning.
        flowCheck = (flowState + 101) % 128;
        return label;
    }

    // Decodes the characters of str with the given seed into objArr[0].
    private static void decryptString(String str, int i, Object[] objArr) {
        // Works in two passes. The first pass turns each char into a long through the method
        // cached under decodeKey. The second pass casts each long back to a char. After each char,
        // in both passes, the method cached under advanceKey receives the shared state.
        try {
            // The two keys select entries in
            // setScrollbarFadingEnabled.setFilterTouchesWhenObscured, so each Method is found by
            // reflection once and reused by later calls.
            Integer decodeKey = -1239280812;
            Integer advanceKey = 75599653;
            char[] cArr;
            if (str != null) {
                nextIndex = (lastIndex + 65) % 128;
                cArr = str.toCharArray();
            } else {
                cArr = null;
            }
            getLocalizedMessage state = new getLocalizedMessage();
            // The seed and index live in one getLocalizedMessage that goes to every reflective
            // call, which is how those methods see and move the position.
            state.seed = i;
            int length = cArr.length;
            long[] jArr = new long[length];
            state.index = 0;
            Throwable failure;
            // The shown code never increments state.index inside either loop; the loop advances
            // only through the method under advanceKey changing it.
            while (true) {
                int i3 = state.index;
                if (i3 >= cArr.length) {
                    char[] cArr2 = new char[length];
                    state.index = 0;
                    while (true) {
                        int i4 = state.index;
                        if (i4 >= cArr.length) {
                            String decoded = new String(cArr2);
                            lastIndex = (nextIndex + 101) % 128;
                            objArr[0] = decoded;
                            return;
                        }
                        int step = lastIndex + 55;
                        nextIndex = step % 128;
                        // The parity of lastIndex + 55 chooses between two copies of the
                        // store-and-advance step. Their uncached lookups take the class arguments
                        // from different Android calls.
                        if (step % 2 == 0) {
                            cArr2[i4] = (char) (int) jArr[i4];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map cache = setScrollbarFadingEnabled.setFilterTouchesWhenObscured;
                                Object method = cache.get(advanceKey);
                                if (method == null) {
                                    int first = 19 - View.combineMeasuredStates(0, 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) setScrollbarFadingEnabled.setY(first,
                                            1891 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            (char) (View.getDefaultSize(0, 0) + 9506));
                                    byte start = (byte) -1;
                                    byte offset = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(start, offset, (byte) offset, name);
                                    // The method name is the one-byte string from decodeBytes. The
                                    // parameter types must match a public method on the resolved
                                    // class, or getMethod throws, and the catch below keeps that
                                    // failure.
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(advanceKey, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                // Any failure is stored and ends the inner loop, so it reaches the
                                // rethrow at the end.
                                failure = th;
                                break;
                            }
                            throw null;
                        }
                        cArr2[i4] = (char) (int) jArr[i4];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = setScrollbarFadingEnabled.setFilterTouchesWhenObscured;
                            Object method = cache.get(advanceKey);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int first = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18;
                                int second = 1892 - (android.os.Process.myPid() >> 22);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class owner = (Class) setScrollbarFadingEnabled.setY(first, second,
                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9505));
                                byte start = (byte) -1;
                                byte offset = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeBytes(start, offset, (byte) offset, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(advanceKey, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    }
                    // Reached only after a failure in the second pass; it leaves the outer loop
                    // for the rethrow.
                    break;
                }
                char c2 = cArr[i3];
                Map methodCache;
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // The char is passed widened to int, matching the int.class parameter
                    // requested from getMethod.
                    args[0] = (int) c2;
                    methodCache = setScrollbarFadingEnabled.setFilterTouchesWhenObscured;
                    Object method = methodCache.get(decodeKey);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int first = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 34;
                        int second = 1482 - (byte) KeyEvent.getModifierMetaStateMask();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class owner = (Class) setScrollbarFadingEnabled.setY(first, second,
                                (char) (32353 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                        byte start = (byte) -1;
                        byte offset = (byte) (start + 1);
                        Object[] name = new Object[1];
                        // This lookup asks decodeBytes with i2 = 1 instead of 0, so its one-byte
                        // name differs from the advance method's name.
                        decodeBytes(start, offset, (byte) (offset + 1), name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        methodCache.put(decodeKey, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                // Every long is XORed with the same mask before being stored in jArr for the
                // second pass.
                jArr[i3] = longValue ^ (keyMask ^ 0x392357ebaa743defL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Uses the same cache as the decodeKey lookup, so all three advance call sites
                    // share one cached Method.
                    Object method = methodCache.get(advanceKey);
                    if (method == null) {
                        int first = 19 - View.getDefaultSize(0, 0);
                        int second = (android.os.Process.myTid() >> 22) + 1892;
                        float minVolume = AudioTrack.getMinVolume();
                        Class owner = (Class) setScrollbarFadingEnabled.setY(first, second,
                                (char) (9506 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)));
                        byte start = (byte) -1;
                        byte offset = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeBytes(start, offset, (byte) offset, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(advanceKey, method);
                    }
                    ((Method) method).invoke(null, args);
                    // After advancing, the loop rereads state.index to pick the next char.
                    continue;
                } catch (Throwable th) {
                    failure = th;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the called method in
            // InvocationTargetException, so the cause is thrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // rethrow lets any Throwable, checked or not, leave a method that declares none.
            throw rethrow(th);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * throwable propagates unchanged; the declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
