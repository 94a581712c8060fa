/*
 * Defines a value-or-error container with two reference fields, where presence of the value
 * decides which branch map, flatMap, the getters, iteration and ifPresent take. The factories
 * success and of, plus hashCode and isFailure, all go through dispatch, which picks a routine from
 * the sum of two integer arguments. failure builds its instance directly. Nearly every method also
 * advances the shared static counters stateA and stateB, so these counters change on every call
 * and are not tied to any one instance. toString builds its text from a prefix and suffix that
 * decodeString rebuilds at run time, using reflective helpers cached in ReflectionCache.methods
 * and names built by decodeName.
 */
package com.welrorel.protection.functional;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.tango.internal.DecodeState;
import app.tango.internal.Dispatcher;
import app.tango.internal.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Immutable after construction: both fields are final, and the only constructor is private, so
 * instances come only from the static factories or from map and flatMap.
 */
public final class Outcome<T, E extends Exception> implements Iterable<T> {
    // Tables and keys used to decode the embedded strings
    private static byte[] nameTable;
    private static int nameSeed;
    private static short[] shortTable;
    /**
     * Counters advanced inside decodeString; they start at 0 and 1 and only ever get positive
     * steps taken modulo 128, so they stay in 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Shared call counters, also kept in 0..127 by the same modulo-128 updates; every public
     * method reads one and writes the other.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Integer keys passed to decodeString's reflective helpers or mixed into its table indexing;
     * each XOR with the same long mask before use.
     */
    private static int baseKey;
    private static int indexKey;
    private static int charKey;
    private static byte[] byteTable;
    /**
     * Success payload; a non-null value is the only test hasValue, map, flatMap, getOrElse,
     * getOrElseGet, asLayout, ifPresent, getOrThrow and iterator use to treat this as a success.
     */
    private final T value;
    /**
     * Failure payload; isFailure reports true exactly when this is non-null, independently of
     * value.
     */
    private final E error;

    static {
        // Runs first so nameTable and nameSeed are assigned before any later static use reaches
        // decodeName.
        initDecodeTable();
        decodeCounterA = 0;
        decodeCounterB = 1;
        stateA = 0;
        stateB = 1;
        baseKey = -677114995;
        indexKey = -546436321;
        charKey = -686194067;
        byteTable = new byte[]{};
    }

    // Selects the factory, the hash or the error check from the mixed arguments
    public static Object dispatch(Object[] args, int key, int salt, int stamp) {
        // stamp has no effect on the result: the bitwise terms cancel case by case, so selector
        // always equals key + salt (with int wraparound), whatever time or identity hash callers
        // pass.
        int inverted = ~stamp;
        int selector = key * -949 + salt * -949 + (~(~salt | inverted) | ~(~key | stamp)) * 1900
                + (~(inverted | key) | ~(salt | stamp)) * -950
                + (~(key | stamp) | ~(salt | inverted)) * 950;
        // Routing by selector: 1 builds a success, 2 hashes args[0], and any other sum tests
        // args[0] for an error. For example, success passes 1308581058 and -1308581057 (sum 1),
        // hashCode passes 756828876 and -756828874 (sum 2), and isFailure passes keys summing to
        // 0.
        if (selector != 1) {
            if (selector != 2) {
                return errorPresent(args);
            }
            return computeHash(args);
        }
        // The success value is passed through Dispatcher.dispatch, and that call's result is
        // stored as the value, with no error.
        Object value = args[0];
        Outcome outcome = new Outcome<>(Dispatcher.dispatch(new Object[]{value}, 348106443, -348106443,
                (int) System.currentTimeMillis()), null);
        stateB = (stateA + 15) % 128;
        return outcome;
    }

    /**
     * Builds a success through dispatch with selector 1, the same route of and map use.
     */
    public static <T, E extends Exception> Outcome<T, E> success(final T value) {
        int step = stateB + 87;
        stateA = step % 128;
        int parity = step % 2;
        Object[] args = {value};
        long now = System.currentTimeMillis();
        if (parity != 0) {
            Outcome outcome = (Outcome) dispatch(args, 1308581058, -1308581057, (int) now);
            throw null;
        }
        return (Outcome) dispatch(args, 1308581058, -1308581057, (int) now);
    }

    /**
     * The error is passed through Dispatcher.dispatch and cast to Exception before being stored,
     * and the value slot is left null.
     */
    public static <T, E extends Exception> Outcome<T, E> failure(final E error) {
        Outcome outcome = new Outcome<>(null,
                (Exception) Dispatcher.dispatch(new Object[]{error}, 348106443, -348106443,
                (int) System.currentTimeMillis()));
        int step = stateA + 87;
        stateB = step % 128;
        if (step % 2 == 0) {
            int unused = 5 / 0;
        }
        return outcome;
    }

    private Outcome(final T successValue, final E failureValue) {
        this.value = successValue;
        this.error = failureValue;
    }

    /**
     * Private presence test used by iterator and toString; also steps the shared counters.
     */
    private boolean hasValue() {
        int next = (stateB + 73) % 128;
        stateA = next;
        if (value != null) {
            next += 41;
            stateB = next % 128;
            return true;
        }
        return false;
    }

    /**
     * Selector-0 routine behind isFailure: unpacks the Outcome from args[0] and returns a boxed
     * Boolean that is true when its error field is non-null.
     */
    private static Object errorPresent(Object[] args) {
        Outcome outcome = (Outcome) args[0];
        int step = stateA + 5;
        int next = step % 128;
        stateB = next;
        int parity = step % 2;
        Exception error = outcome.error;
        if (parity == 0) {
            throw null;
        }
        if (error != null) {
            next += 97;
            stateA = next % 128;
            int nextParity = next % 2;
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * On a success, applies f and wraps its result through the selector-1 factory. On a failure, f
     * is never called and this same instance is returned, retyped, so the original error carries
     * over unchanged.
     */
    public final <U> Outcome<U, E> map(final Transform<? super T, U> f) {
        int step = stateB + 107;
        int next = step % 128;
        stateA = next;
        if (step % 2 != 0) {
            throw null;
        }
        T value = this.value;
        if (value != null) {
            // A null result from f produces an Outcome whose value is null, which every presence
            // check then treats as having no value.
            return (Outcome) dispatch(new Object[]{f.apply(value)}, 1308581058, -1308581057,
                    (int) System.currentTimeMillis());
        }
        next += 73;
        stateB = next % 128;
        return (Outcome<U, E>) this;
    }

    /**
     * Unlike map, the Outcome returned by f is passed back as-is, so f decides success or failure.
     * On a failure this instance is returned and f is not called.
     */
    public final <U> Outcome<U, E> flatMap(final Transform<? super T, Outcome<U, E>> f) {
        int next = (stateA + 21) % 128;
        stateB = next;
        T value = this.value;
        if (value != null) {
            return f.apply(value);
        }
        next++;
        stateA = next % 128;
        return (Outcome<U, E>) this;
    }

    /**
     * Returns the held value when non-null; otherwise returns fallback, which is evaluated eagerly
     * by the caller even when it is not needed.
     */
    public final T getOrElse(final T fallback) {
        int step = stateA + 53;
        int next = step % 128;
        stateB = next;
        if (step % 2 == 0) {
            throw null;
        }
        T value = this.value;
        if (value != null) {
            next += 11;
            stateA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return value;
        }
        return fallback;
    }

    /**
     * Computes the fallback lazily: f runs only when value is null, and it receives the stored
     * error, which may itself be null.
     */
    public final T getOrElseGet(final Transform<? super E, ? extends T> f) {
        T value = this.value;
        if (value != null) {
            int counter = stateA;
            int step = counter + 113;
            stateB = step % 128;
            if (step % 2 == 0) {
                int unused = 34 / 0;
            }
            counter += 33;
            stateB = counter % 128;
            return value;
        }
        T recovered = f.apply(error);
        stateB = (stateA + 125) % 128;
        return recovered;
    }

    /**
     * Converts to Maybe: a present value goes to Maybe.of, and anything else, including a failure,
     * becomes Maybe.empty().
     */
    public final Maybe<T> asLayout() {
        int step = stateA + 103;
        stateB = step % 128;
        if (step % 2 == 0) {
            T value = this.value;
            int unused = 44 / 0;
            if (value != null) {
                return Maybe.of(this.value);
            }
        } else if (this.value != null) {
            return Maybe.of(this.value);
        }
        Maybe<T> empty = Maybe.empty();
        int next = stateB + 55;
        stateA = next % 128;
        if (next % 2 != 0) {
            int unused = 34 / 0;
        }
        return empty;
    }

    /**
     * Runs the handler only for a non-null value and returns this, so calls can be chained. On a
     * failure it does nothing.
     */
    public final Outcome<T, E> ifPresent(final Receiver<? super T> valueHandler) {
        T value = this.value;
        if (value != null) {
            int step = stateB + 63;
            stateA = step % 128;
            if (step % 2 != 0) {
                valueHandler.accept(value);
                throw null;
            }
            valueHandler.accept(value);
        }
        stateB = (stateA + 11) % 128;
        return this;
    }

    /**
     * Returns the value, or throws the stored error, with its checked type E, when value is null.
     */
    public final T getOrThrow() throws E {
        int step = stateB + 121;
        int next = step % 128;
        stateA = next;
        if (step % 2 != 0) {
            throw null;
        }
        T value = this.value;
        if (value == null) {
            // If error is also null, throwing a null reference raises NullPointerException, as the
            // language requires.
            throw error;
        }
        next += 51;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Yields zero or one element: a singleton list for a present value, or the shared immutable
     * empty list otherwise. Neither iterator supports remove.
     */
    @Override
    public final Iterator<T> iterator() {
        stateA = (stateB + 123) % 128;
        List list;
        if (hasValue()) {
            int step = stateB + 49;
            stateA = step % 128;
            if (step % 2 != 0) {
                Collections.singletonList(value).iterator();
                throw null;
            }
            list = Collections.singletonList(value);
        } else {
            list = Collections.EMPTY_LIST;
        }
        return list.iterator();
    }

    @Override
    public final boolean equals(final Object o) {
        // A reference-equal argument short-circuits to true before any field comparison.
        if (this == o) {
            stateA = (stateB + 61) % 128;
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            // Requires the exact same runtime class, and the type parameters are not checked, so
            // outcomes holding equal objects compare equal whatever their declared types.
            if (Outcome.class == otherClass) {
                Outcome other = (Outcome) o;
                T value = this.value;
                // Null-safe value comparison: two nulls match, and otherwise value.equals decides.
                if (value != null ? !value.equals(other.value) : other.value != null) {
                    return false;
                }
                E error = this.error;
                Exception otherError = other.error;
                // With both values matching, the errors decide. A non-null error uses its own
                // equals, and two null errors mean equal.
                if (error != null) {
                    return error.equals(otherError);
                }
                if (otherError == null) {
                    int step = stateB + 113;
                    stateA = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Selector-2 routine behind hashCode; it follows the same fields as equals, so equal outcomes
     * hash alike.
     */
    private static Object computeHash(Object[] args) {
        Outcome outcome = (Outcome) args[0];
        int step = stateB + 33;
        stateA = step % 128;
        if (step % 2 != 0) {
            Object value = outcome.value;
            throw null;
        }
        Object value = outcome.value;
        // Computes 31 * hash(value) + hash(error), where null counts as 0. For example, a value
        // hashing to 2 with no error gives 62, and a failure whose error hashes to 5 gives 5.
        int valueHash = (value != null ? value.hashCode() : 0) * 31;
        Exception error = outcome.error;
        int errorHash;
        if (error != null) {
            int errorStep = stateB + 115;
            stateA = errorStep % 128;
            if (errorStep % 2 != 0) {
                error.hashCode();
                throw null;
            }
            errorHash = error.hashCode();
        } else {
            errorHash = 0;
        }
        int result = valueHash + errorHash;
        int resultStep = stateA + 117;
        stateB = resultStep % 128;
        if (resultStep % 2 == 0) {
            int unused = 81 / 0;
            return result;
        }
        return result;
    }

    // Decodes an embedded string from the tables and stores it in out[0]
    private static void decodeString(byte xorKey, int charSeed, short addend, int lengthSeed, int offsetSeed,
            Object[] out) {
        try {
            // Keys into the shared ReflectionCache.methods map; each helper Method is looked up
            // once by reflection and reused on later calls.
            Integer appendKey = -1495811769;
            Integer byteKey = 199365048;
            Integer intKey = -1570301664;
            // Shared cursor passed to the reflective append helper; its index, current, previous
            // and count fields carry the running position and characters between steps.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = baseKey;
            Throwable failure;
            // Any failure in the steps below breaks out of this labelled block with the throwable
            // in failure, skipping the normal return.
            decode: {
                Object[] lengthArgs;
                Map methods;
                Object lengthMethod;
                try {
                    lengthArgs = new Object[2];
                    lengthArgs[1] = key;
                    lengthArgs[0] = lengthSeed;
                    methods = ReflectionCache.methods;
                    lengthMethod = methods.get(intKey);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                Class<Integer> intType = int.class;
                int charCount;
                try {
                    // Lazy lookup: on a cache miss, the owner class and method name are resolved,
                    // and the Method is stored under intKey, so the lookup cost is paid once.
                    if (lengthMethod == null) {
                        Class owner = (Class) ReflectionCache.resolveClass(56 - (KeyEvent.getMaxKeyCode() >> 16),
                                1295 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (20992 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)));
                        byte zero = (byte) 0;
                        byte start = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, start, (byte) start, name);
                        lengthMethod = owner.getMethod((String) name[0], intType, intType);
                        methods.put(intKey, lengthMethod);
                    }
                    // The helper is invoked statically with (lengthSeed, baseKey), and its int
                    // result is the character count used below.
                    charCount = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int useTable;
                // A count of -1 means the length must instead be read from the tables below.
                if (charCount == -1) {
                    decodeCounterB = (decodeCounterA + 11) % 128;
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        // Each table byte is passed through a second cached reflective helper that
                        // returns a Byte, producing a transformed copy of the table.
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte raw = table[index];
                            byte decodedByte;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Map byteMethods = ReflectionCache.methods;
                                Object byteMethod = byteMethods.get(byteKey);
                                if (byteMethod == null) {
                                    int nameLength = 19 - Drawable.resolveOpacity(0, 0);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) ReflectionCache.resolveClass(nameLength,
                                            2257
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                            (char) (3209 - KeyEvent.getDeadChar(0, 0)));
                                    byte zero = (byte) 0;
                                    byte start = (byte) (zero + 3);
                                    Object[] name = new Object[1];
                                    decodeName(zero, start, (byte) (start - 3), name);
                                    byteMethod = owner.getMethod((String) name[0], intType);
                                    byteMethods.put(byteKey, byteMethod);
                                }
                                decodedByte = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = decodedByte;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] sourceTable = byteTable;
                        int offsetKey = indexKey;
                        int tableIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = offsetKey;
                            indexArgs[0] = offsetSeed;
                            Map indexMethods = ReflectionCache.methods;
                            Object indexMethod = indexMethods.get(intKey);
                            if (indexMethod == null) {
                                Class owner = (Class) ReflectionCache.resolveClass(Color.argb(0, 0, 0, 0) + 56,
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 1295,
                                        (char) (20992 - View.MeasureSpec.getSize(0)));
                                byte zero = (byte) 0;
                                byte start = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, start, (byte) start, name);
                                indexMethod = owner.getMethod((String) name[0], intType, intType);
                                indexMethods.put(intKey, indexMethod);
                            }
                            // The same int helper, with (offsetSeed, indexKey), gives the table
                            // position from which the length byte is read.
                            tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        charCount = (byte) ((byte) (int) (sourceTable[tableIndex] ^ 0x82b4f4dbd7a40b96L)
                                + (int) (baseKey ^ 0x82b4f4dbd7a40b96L));
                        decodeCounterA = (decodeCounterB + 103) % 128;
                    } else {
                        // Without a byte table, the length comes from shortTable, indexed by
                        // offsetSeed plus the masked indexKey, with the masked baseKey added.
                        charCount = (short) ((short) (int) (shortTable[offsetSeed
                                + (int) (indexKey ^ 0x82b4f4dbd7a40b96L)] ^ 0x82b4f4dbd7a40b96L)
                                + (int) (baseKey ^ 0x82b4f4dbd7a40b96L));
                    }
                }
                // A count of zero or less appends nothing, so out[0] receives an empty string.
                if (charCount > 0) {
                    // The cursor starts at the far end of this string's run in the table, because
                    // the loop below reads with state.index--.
                    int startIndex = offsetSeed + charCount - 2 + (int) (indexKey ^ 0x82b4f4dbd7a40b96L);
                    int extra;
                    if (useTable == 1) {
                        int counter = decodeCounterB + 103;
                        decodeCounterA = counter % 128;
                        if (counter % 2 == 0) {
                            extra = 1;
                        } else {
                            extra = 0;
                        }
                    } else {
                        extra = 0;
                    }
                    state.index = startIndex + extra;
                    int firstCharKey = charKey;
                    Object appended;
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = firstCharKey;
                        appendArgs[1] = charSeed;
                        appendArgs[0] = state;
                        Map appendMethods = ReflectionCache.methods;
                        Object appendMethod = appendMethods.get(appendKey);
                        if (appendMethod == null) {
                            Class owner = (Class) ReflectionCache.resolveClass(62 - Color.argb(0, 0, 0, 0),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 844,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 7368));
                            byte zero = (byte) 0;
                            byte start = (byte) (zero + 2);
                            Object[] name = new Object[1];
                            decodeName(zero, start, (byte) (start - 2), name);
                            appendMethod = owner.getMethod((String) name[0], Object.class, intType, intType,
                                    Object.class);
                            appendMethods.put(appendKey, appendMethod);
                        }
                        // The append helper receives the cursor, charSeed, charKey and the
                        // builder. It returns a builder, and appending state.current after it
                        // records the first character.
                        appended = ((Method) appendMethod).invoke(null, appendArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int counter = decodeCounterB + 33;
                            decodeCounterA = counter % 128;
                            if (counter % 2 != 0) {
                                decoded[index] = (byte) (int) (table[index] * -9028322127918134378L);
                                continue;
                            }
                            decoded[index] = (byte) (int) (table[index] ^ 0x82b4f4dbd7a40b96L);
                            index++;
                        }
                        table = decoded;
                    }
                    int fromByteTable;
                    if (table != null) {
                        int counter = decodeCounterB + 47;
                        decodeCounterA = counter % 128;
                        if (counter % 2 == 0) {
                            fromByteTable = 1;
                        } else {
                            fromByteTable = 0;
                        }
                    } else {
                        fromByteTable = 0;
                    }
                    state.count = 1;
                    // Each further character is the previous one plus the table entry, offset by
                    // addend and XORed with xorKey, so every character depends on the one before
                    // it.
                    while (state.count < charCount) {
                        if (fromByteTable != 0) {
                            byte next = (byte) (int) (byteTable[state.index--] ^ 0x82b4f4dbd7a40b96L);
                            state.current = (char) (state.previous + ((byte) (next + addend) ^ xorKey));
                        } else {
                            short next = (short) (int) (shortTable[state.index--] ^ 0x82b4f4dbd7a40b96L);
                            state.current = (char) (state.previous + ((short) (next + addend) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Normal exit: the decoded text is handed back through the one-element array
                // instead of a return value.
                out[0] = builder.toString();
                return;
            }
            // Reflective calls wrap a helper's exception in an InvocationTargetException, so its
            // cause, when present, is rethrown in its place so the original exception surfaces.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Formats a success as prefix + value + suffix and a failure as prefix + error + suffix. Each
     * prefix and suffix is rebuilt by decodeString from arguments computed with platform calls,
     * then interned.
     */
    @Override
    public final String toString() {
        int step = stateB + 17;
        stateA = step % 128;
        if (step % 2 != 0) {
            hasValue();
            throw null;
        }
        // The value branch is taken only when value is non-null, so an Outcome with neither field
        // set is formatted through the error branch, and its error prints as "null".
        if (hasValue()) {
            StringBuilder builder = new StringBuilder();
            byte xorKey = (byte) TextUtils.indexOf("", "", 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int charSeed = -12421547 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            short addend = (short) (android.os.Process.getGidForName("") + 98);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int lengthSeed = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 29;
            int offsetSeed = Color.alpha(0) - 147456137;
            Object[] prefix = new Object[1];
            decodeString(xorKey, charSeed, addend, lengthSeed, offsetSeed, prefix);
            // StringBuilder.append(Object) uses String.valueOf, so the value's own toString
            // supplies the middle part.
            StringBuilder withValue = builder.append(((String) prefix[0]).intern()).append(value);
            float complexToFloat = TypedValue.complexToFloat(0);
            byte suffixXorKey = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int suffixCharSeed = -12421502 - Color.alpha(0);
            short suffixAddend = (short) (-16 - ImageFormat.getBitsPerPixel(0));
            int suffixLengthSeed = TextUtils.indexOf("", '0') - 27;
            int suffixOffsetSeed = -147456134 - Color.green(0);
            Object[] suffix = new Object[1];
            decodeString(suffixXorKey, suffixCharSeed, suffixAddend, suffixLengthSeed, suffixOffsetSeed, suffix);
            String result = withValue.append(((String) suffix[0]).intern()).toString();
            stateB = (stateA + 79) % 128;
            return result;
        }
        StringBuilder builder = new StringBuilder();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte xorKey = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int charSeed = -12421558 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        short addend = (short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 90);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int lengthSeed = -27 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int offsetSeed = View.resolveSizeAndState(0, 0, 0) - 147456133;
        Object[] prefix = new Object[1];
        decodeString(xorKey, charSeed, addend, lengthSeed, offsetSeed, prefix);
        // The error is appended the same way, through its toString, between its own decoded prefix
        // and suffix.
        StringBuilder withError = builder.append(((String) prefix[0]).intern()).append(error);
        byte suffixXorKey = (byte) (Color.rgb(0, 0, 0) + 16777216);
        int suffixCharSeed = -12421502 - Color.green(0);
        short suffixAddend = (short) (-15 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        float suffixFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int suffixLengthSeed = -28 - (suffixFraction > 0.0F ? 1 : suffixFraction == 0.0F ? 0 : -1);
        int suffixOffsetSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 147456134;
        Object[] suffix = new Object[1];
        decodeString(suffixXorKey, suffixCharSeed, suffixAddend, suffixLengthSeed, suffixOffsetSeed, suffix);
        return withError.append(((String) suffix[0]).intern()).toString();
    }

    /**
     * Routes through dispatch with keys summing to 2, which reaches computeHash. The identity hash
     * only fills the stamp argument, which the selector ignores.
     */
    @Override
    public final int hashCode() {
        return ((Integer) dispatch(new Object[]{this}, 756828876, -756828874, System.identityHashCode(this)))
                .intValue();
    }

    /**
     * Routes to errorPresent, because the keys sum to 0. It reports only whether error is non-null
     * and says nothing about value.
     */
    public final boolean isFailure() {
        return (Boolean) dispatch(new Object[]{this}, 1661140128, -1661140128, System.identityHashCode(this));
    }

    /**
     * Same path as success, without the counter steps: the keys sum to 1, which selects the
     * factory branch of dispatch.
     */
    public static <T, E extends Exception> Outcome<T, E> of(final T value) {
        return (Outcome) dispatch(new Object[]{value}, 1308581058, -1308581057, (int) System.currentTimeMillis());
    }

    // Builds a reflective member name from the name table
    private static void decodeName(byte step, int base, short length, Object[] out) {
        int current = base + 97;
        int last = length * 3;
        int position = 3 - step * 2;
        byte[] table = nameTable;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        // When no table is present, the starting byte is recomputed from the position and the
        // negated start value.
        if (table == null) {
            current = position + -current;
        }
        while (true) {
            position++;
            index++;
            bytes[index] = (byte) current;
            if (index == last) {
                // The hibyte constructor maps each byte to a char with high byte 0, giving
                // characters in the 0..255 range.
                out[0] = new String(bytes, 0);
                return;
            }
            current += -table[position];
        }
    }

    /**
     * Resets the name table and its seed. The static initializer calls it before the other decode
     * state is set.
     */
    static void initDecodeTable() {
        nameTable = new byte[]{};
        nameSeed = 81;
    }

    /**
     * Because of erasure, the cast to T is unchecked, so any throwable propagates as-is. The
     * method never returns normally, and the RuntimeException return type only lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
