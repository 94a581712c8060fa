/*
 * Holds an optional value in an immutable wrapper, where a null field means empty and one shared
 * EMPTY instance serves empty() and ofNullable(null). isPresent, orElse and map go through the
 * static dispatch method, which picks checkPresent, an inline fallback branch or mapValue from the
 * sum of its two key arguments. flatMap, orElseGet, get and the rest read value directly. Nearly
 * every method also advances the static counters flagA and flagB modulo 128, and these counters
 * are shared by all instances. toString builds its text through decode, which depends on
 * decodeName and on tables the static initializer sets up before EMPTY is created.
 */
package com.welrorel.protection.functional;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.tango.util.Counter;
import app.tango.util.Dispatcher;
import app.tango.util.Lookup;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class Maybe<T> implements Iterable<T> {
    /**
     * Byte table read by decodeName; after the first output byte, each byte is a running sum over
     * consecutive entries.
     */
    private static byte[] encodedBytes;
    private static int encodedSeed;
    /**
     * Long key passed to the reflective mix step for every character that decode handles.
     */
    private static long charKey;
    /**
     * Source characters for decode; each call reads the slice starting at its offset, for its
     * length.
     */
    private static char[] charData;
    private static int decodeFlagA;
    private static int decodeFlagB;
    /**
     * flagA and flagB are static counters held in 0..127 by each update. They are shared, so their
     * values depend on the order of calls across all instances, and their parity picks branches in
     * several methods.
     */
    private static int flagA;
    private static int flagB;
    private static final Maybe<Object> EMPTY;
    /**
     * One exception object is reused by every failing getOrThrow, so its stack trace is the one
     * captured during class initialization, not at the failing call.
     */
    private static final NoSuchElementException NO_VALUE;
    /**
     * Null means empty; the field is final, so a Maybe never changes after construction.
     */
    private final T value;

    static {
        // The table setters run before EMPTY and NO_VALUE are built, so the data that decode and
        // decodeName read is in place before any instance exists.
        initNameBytes();
        decodeFlagA = 0;
        decodeFlagB = 1;
        flagA = 0;
        flagB = 1;
        initDecodeTables();
        EMPTY = new Maybe<>(null);
        NO_VALUE = new NoSuchElementException();
        int i = flagA + 37;
        flagB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    // The sum of first and second selects the operation; salt is ignored.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // selector reduces to first + second. -333*~first equals 333*first + 333, and the two
        // bitwise terms together add up to first + ~second, that is first - second - 1, so every
        // other term cancels. Example: map passes -1954393477 and 1954393479, which gives 2 and
        // selects mapValue.
        int notFirst = ~first;
        int notSalt = ~salt;
        int selector = first * -665 + second * 334 + notFirst * -333 + (~(notFirst | notSalt) | ~(second | salt)) * 333
                + (~(notFirst | salt) | ~(second | notSalt)) * 333;
        // A sum of 1, from orElse, takes the fallback branch below, and a sum of 2, from map, goes
        // to mapValue. Any other sum, such as 0 from isPresent, goes to checkPresent.
        if (selector != 1) {
            if (selector != 2) {
                return checkPresent(args);
            }
            return mapValue(args);
        }
        // args holds the receiver and the fallback, in the order orElse packs them.
        Maybe maybe = (Maybe) args[0];
        Object fallback = args[1];
        int i = (flagA + 67) % 128;
        flagB = i;
        Object value = maybe.value;
        // A non-null value wins even when the fallback is also non-null.
        if (value != null) {
            i += 71;
            flagA = i % 128;
            return value;
        }
        return fallback;
    }

    public static <T> Maybe<T> of(T value) {
        // The stored value is whatever Dispatcher.dispatch returns for the one-element array, not
        // the argument itself.
        Maybe maybe = new Maybe<>(Dispatcher.dispatch(new Object[]{value}, 348106443,
                -348106443, (int) System.currentTimeMillis()));
        int i = flagA + 27;
        flagB = i % 128;
        if (i % 2 == 0) {
            int j = 53 / 0;
        }
        return maybe;
    }

    public static <T> Maybe<T> ofNullable(T value) {
        // Null input yields the shared empty instance, and non-null input goes through of.
        if (value != null) {
            int i = flagA + 57;
            flagB = i % 128;
            if (i % 2 == 0) {
                of(value);
                throw null;
            }
            return of(value);
        }
        Maybe<T> maybe = empty();
        int i = flagB + 33;
        flagA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return maybe;
    }

    public static <T> Maybe<T> empty() {
        int counter = flagA;
        // Every call hands back the same EMPTY object, cast without a check, which works because
        // an empty Maybe holds no T.
        Maybe empty = EMPTY;
        flagB = (counter + 61) % 128;
        return empty;
    }

    /**
     * Private, so instances come only from of and from the EMPTY constant.
     */
    private Maybe(T value) {
        this.value = value;
    }

    /**
     * Reached from dispatch when the key sum is neither 1 nor 2. It returns a boxed Boolean that
     * callers unbox, TRUE only for a non-null value.
     */
    private static Object checkPresent(Object[] args) {
        Maybe maybe = (Maybe) args[0];
        int counter = flagB;
        int i = counter + 115;
        flagA = i % 128;
        int parity = i % 2;
        Object value = maybe.value;
        if (parity != 0) {
            throw null;
        }
        if (value != null) {
            counter++;
            flagA = counter % 128;
            int unusedParity = counter % 2;
            return Boolean.TRUE;
        }
        counter += 51;
        flagA = counter % 128;
        return Boolean.FALSE;
    }

    public final boolean isEmpty() {
        int i = (flagB + 43) % 128;
        flagA = i;
        // A held value always gives false here.
        if (value == null) {
            i += 59;
            flagB = i % 128;
            return i % 2 != 0;
        }
        return false;
    }

    /**
     * Reached from dispatch with a key sum of 2. A present value is transformed and rewrapped
     * through of, so the result passes through Dispatcher like any other; an empty receiver is
     * returned itself rather than EMPTY.
     */
    private static Object mapValue(Object[] args) {
        Maybe maybe = (Maybe) args[0];
        Transformer transform = (Transformer) args[1];
        int counter = flagB;
        flagA = (counter + 61) % 128;
        Object value = maybe.value;
        if (value != null) {
            counter += 107;
            flagA = counter % 128;
            return of(transform.apply(value));
        }
        counter += 105;
        flagA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return maybe;
    }

    public final <U> Maybe<U> flatMap(Transformer<? super T, Maybe<U>> transform) {
        int counter = flagB;
        flagA = (counter + 19) % 128;
        T value = this.value;
        // Unlike map, the transform's Maybe is returned directly with no rewrapping. An empty
        // receiver skips the transform and is returned under the new type parameter.
        if (value != null) {
            counter += 31;
            flagA = counter % 128;
            return transform.apply(value);
        }
        return (Maybe<U>) this;
    }

    // Builds a string from charData through reflectively resolved helper methods.
    private static void decode(char key, int offset, int length, Object[] out) {
        // Runs two passes over length positions. The first fills values with one long per source
        // character, and the second narrows each to a char and builds the String put in out[0].
        try {
            Integer mixKey = -1035880967;
            Integer convertKey = 736110114;
            Integer advanceKey = 1912349951;
            // Neither loop increments counter.index itself. Each step relies on the advance
            // method, called with counter as both arguments, to move the index toward length.
            Counter counter = new Counter();
            long[] values = new long[length];
            counter.index = 0;
            Throwable error;
            while (true) {
                int index = counter.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    decodeFlagA = (decodeFlagB + 9) % 128;
                    while (true) {
                        int charIndex = counter.index;
                        if (charIndex >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        decodeFlagB = (decodeFlagA + 77) % 128;
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = counter;
                            advanceArgs[0] = counter;
                            // Resolved methods are cached in Lookup.methodCache under fixed
                            // Integer keys, so the reflective lookup and decodeName run only while
                            // a key is still missing.
                            Map methodCache = Lookup.methodCache;
                            Object method = methodCache.get(advanceKey);
                            if (method == null) {
                                int first = TextUtils.lastIndexOf("", '0') + 20;
                                int second = TextUtils.getCapsMode("", 0, 0) + 1835;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class cls = (Class) Lookup.resolve(first, second,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName((byte) 52, b, (byte) (b - 1), name);
                                // getMethod looks for a public method with two Object parameters;
                                // a NoSuchMethodException lands in the catch below and ends the
                                // loop.
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(advanceKey, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                // Reads charData at offset + index, so offset + length must not exceed
                // charData.length.
                char encoded = Maybe.charData[offset + index];
                Object[] convertArgs;
                Map methodCache;
                Object method;
                try {
                    // The char is boxed as an Integer to match the convert method's int parameter.
                    convertArgs = new Object[]{(int) encoded};
                    methodCache = Lookup.methodCache;
                    method = methodCache.get(convertKey);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                Class<Integer> intType = int.class;
                Long converted;
                try {
                    if (method == null) {
                        int first = 18 - (android.os.Process.myTid() >> 22);
                        int second = (ViewConfiguration.getLongPressTimeout() >> 16) + 1370;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class cls = (Class) Lookup.resolve(first, second,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 63271));
                        byte b = (byte) 0;
                        byte zero = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, zero, (byte) (zero - 1), name);
                        method = cls.getMethod((String) name[0], intType);
                        methodCache.put(convertKey, method);
                    }
                    // The convert method must return a Long; any other type fails the cast with
                    // ClassCastException, which is caught below like every other error.
                    converted = (Long) ((Method) method).invoke(null, convertArgs);
                    converted.longValue();
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The mix step receives the converted value, the current index as a long, the
                // class-wide charKey and this call's key widened to int, so its result can depend
                // on position and both keys as well as the character.
                long position = counter.index;
                long charKey = Maybe.charKey;
                long mixed;
                try {
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = charKey;
                    mixArgs[1] = position;
                    mixArgs[0] = converted;
                    Object mixMethod = methodCache.get(mixKey);
                    if (mixMethod == null) {
                        Class cls = (Class) Lookup.resolve(View.MeasureSpec.getMode(0) + 19,
                                1891 - TextUtils.indexOf("", '0', 0, 0), (char) (9506 - TextUtils.indexOf("", "")));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 51, b, (byte) (b - 1), name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = intType;
                        mixMethod = cls.getMethod(methodName, types);
                        methodCache.put(mixKey, mixMethod);
                    }
                    mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // Stored at index, the same slot the second pass narrows to a char.
                values[index] = mixed;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = counter;
                    advanceArgs[0] = counter;
                    Object advanceMethod = methodCache.get(advanceKey);
                    if (advanceMethod == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cls = (Class) Lookup.resolve((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 20, 1834 - MotionEvent.axisFromString(""),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 52, b, (byte) (b - 1), name);
                        advanceMethod = cls.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(advanceKey, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reflective calls wrap failures in InvocationTargetException, so the cause, when
            // present, is thrown instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave decode even though decode declares
            // no exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * The supplier is called only when this is empty, and its Maybe is returned unchanged;
     * otherwise this itself comes back.
     */
    public final Maybe<T> or(Supplier<Maybe<T>> supplier) {
        int i = flagB + 37;
        flagA = i % 128;
        if (i % 2 != 0) {
            boolean present = (Boolean) dispatch(new Object[]{this}, -894174668, 894174668,
                    System.identityHashCode(this));
            int j = 48 / 0;
            if (!present) {
                return supplier.get();
            }
        } else if (!(Boolean) dispatch(new Object[]{this}, -894174668, 894174668,
                System.identityHashCode(this))) {
            return supplier.get();
        }
        int k = flagB + 15;
        flagA = k % 128;
        if (k % 2 != 0) {
            int m = 42 / 0;
        }
        return this;
    }

    public final T orElseGet(Supplier<? extends T> fallbackGetter) {
        flagA = (flagB + 23) % 128;
        T value = this.value;
        // fallbackGetter runs only for an empty Maybe, so the fallback is computed lazily; a null
        // result from it is returned as is.
        if (value != null) {
            return value;
        }
        T fallback = fallbackGetter.get();
        flagA = (flagB + 65) % 128;
        return fallback;
    }

    public final T get() {
        int i = flagA + 9;
        int j = i % 128;
        flagB = j;
        if (i % 2 == 0) {
            throw null;
        }
        // Returns the raw field with no presence check, so an empty Maybe yields null here, while
        // getOrThrow is the checking variant.
        T value = this.value;
        j += 3;
        flagA = j % 128;
        if (j % 2 != 0) {
            int k = 47 / 0;
        }
        return value;
    }

    public final Maybe<T> ifPresent(Receiver<? super T> receive) {
        int i = flagB + 79;
        flagA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        T value = this.value;
        // receive runs at most once, and only for a non-null value; this is returned for chaining
        // either way.
        if (value != null) {
            receive.accept(value);
        }
        int j = flagB + 31;
        flagA = j % 128;
        if (j % 2 != 0) {
            int k = 67 / 0;
        }
        return this;
    }

    public final T getOrThrow() throws NoSuchElementException {
        int i = (flagB + 25) % 128;
        flagA = i;
        T value = this.value;
        // Throws the shared NO_VALUE instance rather than constructing a new exception.
        if (value == null) {
            throw NO_VALUE;
        }
        i += 117;
        flagB = i % 128;
        return value;
    }

    @Override
    public final Iterator<T> iterator() {
        // Presence is checked through dispatch with a key sum of 0, which is checkPresent.
        if ((Boolean) dispatch(new Object[]{this}, -894174668, 894174668, System.identityHashCode(this))) {
            flagB = (flagA + 121) % 128;
            // A present value gives a one-element iterator and an empty Maybe gives one with no
            // elements, so a for-each body runs once or not at all.
            return Collections.singletonList(value).iterator();
        }
        Iterator iterator = Collections.EMPTY_LIST.iterator();
        flagB = (flagA + 113) % 128;
        return iterator;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = flagB + 101;
        int j = i % 128;
        flagA = j;
        if (i % 2 != 0) {
            throw null;
        }
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            j += 39;
            flagB = j % 128;
            if (j % 2 == 0) {
                throw null;
            }
            Class type = obj.getClass();
            // Requires an exact class match; Maybe is final, so this acts like an instanceof test
            // once null has been handled above.
            if (Maybe.class == type) {
                Maybe maybe = (Maybe) obj;
                T value = this.value;
                Object otherValue = maybe.value;
                // Two empty Maybes are equal, and a present value is compared through its own
                // equals, so equality follows the wrapped type.
                if (value != null) {
                    boolean equals = value.equals(otherValue);
                    int k = flagB + 59;
                    flagA = k % 128;
                    if (k % 2 != 0) {
                        int m = 96 / 0;
                    }
                    return equals;
                }
                return otherValue == null;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int counter = flagB;
        int i = counter + 109;
        flagA = i % 128;
        if (i % 2 != 0) {
            T value = this.value;
            int j = 68 / 0;
            if (value == null) {
                return 0;
            }
        } else if (this.value == null) {
            // Empty hashes to 0 and present hashes to the value's own hash, which stays consistent
            // with equals.
            return 0;
        }
        counter += 3;
        flagA = counter % 128;
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        int i = flagA + 49;
        flagB = i % 128;
        if (i % 2 == 0) {
            ((Boolean) dispatch(new Object[]{this}, -894174668, 894174668,
                    System.identityHashCode(this))).booleanValue();
            throw null;
        }
        // Present and empty use different decoded texts; the present case places
        // String.valueOf(value) between a decoded prefix and suffix.
        if ((Boolean) dispatch(new Object[]{this}, -894174668, 894174668, System.identityHashCode(this))) {
            StringBuilder builder = new StringBuilder();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char prefixKey = (char) (23964 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // On a device where the global action key timeout is positive and the small
            // ViewConfiguration values shift right to 0, prefixOffset is 0 and prefixLength is 5,
            // so the prefix reads charData[0..4].
            int prefixOffset = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int prefixLength = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] prefix = new Object[1];
            decode(prefixKey, prefixOffset, prefixLength, prefix);
            // Each decoded piece is interned, so repeated calls share one String object for it.
            StringBuilder withValue = builder.append(((String) prefix[0]).intern()).append(value);
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char suffixKey = (char) (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
            // Under the same conditions the suffix is one char at offset 5, right after the prefix
            // slice.
            int suffixOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
            int suffixLength = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] suffix = new Object[1];
            decode(suffixKey, suffixOffset, suffixLength, suffix);
            String result = withValue.append(((String) suffix[0]).intern()).toString();
            int j = flagA + 27;
            flagB = j % 128;
            if (j % 2 == 0) {
                throw null;
            }
            return result;
        }
        char emptyKey = (char) (34064 - (ViewConfiguration.getTouchSlop() >> 8));
        // TextUtils.indexOf("", "") and View.getDefaultSize(0, 0) both give 0, so this text is 4
        // chars from offset 6, and the three slices [0,5), [5,6) and [6,10) sit side by side in
        // charData.
        int emptyOffset = 6 - TextUtils.indexOf("", "");
        int emptyLength = View.getDefaultSize(0, 0) + 4;
        Object[] text = new Object[1];
        decode(emptyKey, emptyOffset, emptyLength, text);
        return ((String) text[0]).intern();
    }

    static void initDecodeTables() {
        // Sets the source characters and key that decode reads, so it must run before any toString
        // call.
        charData = new char[]{};
        charKey = 3811127687443245972L;
    }

    public final T orElse(T fallback) {
        // 1708621987 + (-1708621986) = 1 selects dispatch's inline branch, which returns the value
        // if non-null and fallback otherwise; fallback is evaluated by the caller either way.
        return (T) dispatch(new Object[]{this, fallback}, 1708621987, -1708621986,
                System.identityHashCode(this));
    }

    public final <U> Maybe<U> map(Transformer<? super T, ? extends U> transform) {
        // The key sum of 2 selects mapValue.
        return (Maybe) dispatch(new Object[]{this, transform}, -1954393477, 1954393479,
                System.identityHashCode(this));
    }

    public final boolean isPresent() {
        // The key sum of 0 selects checkPresent; salt does not affect the choice.
        return (Boolean) dispatch(new Object[]{this}, -894174668, 894174668,
                System.identityHashCode(this));
    }

    // Builds a method name by summing consecutive entries of encodedBytes.
    private static void decodeName(short seed, byte count, int start, Object[] out) {
        // current starts at 118 - seed and becomes result[0], and each later byte adds the next
        // entry of encodedBytes, read from index start + 5 onward.
        int current = 118 - seed;
        int position = start + 4;
        byte[] data = encodedBytes;
        // The output has count*2 + 1 bytes. Example: count 1 gives last 2, so three bytes are
        // written and data[start+5] and data[start+6] are read; with count 0 one byte is written
        // and data is never read.
        int last = count * 2;
        byte[] result = new byte[last + 1];
        int index;
        // When encodedBytes is null, the first byte becomes position + last instead of 118 - seed.
        if (data == null) {
            current = position + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) current;
            int next = index + 1;
            if (index == last) {
                // new String(bytes, 0) maps each byte to the char with the same low eight bits and
                // a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            current += data[position];
            index = next;
        }
    }

    static void initNameBytes() {
        // Sets the table that decodeName reads; called first in the static initializer.
        encodedBytes = new byte[]{};
        encodedSeed = 193;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and thrown
        // leaves unchanged even if it is checked. The return type only lets callers write throw
        // rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
