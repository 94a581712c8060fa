/*
 * Small helpers that build entries and read-only maps, all routed through dispatch. entry reaches
 * entryOf, mapOf reaches mapOfEntries, and toMap reaches collectMap. mapOfEntries reuses
 * collectMap by wrapping its array with Arrays.asList and calling dispatch again with toMap's
 * selector pair.
 */
package app.tango.internal;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class Maps {
    private static int counter;
    private static int step = 1;

    // Routes to one of the implementations below depending on the arguments.
    public static Object dispatch(Object[] args, int selector, int modifier, int seed) {
        int invertedSeed = ~seed;
        // The expression reduces to selector + modifier whatever the seed is. toMap's -988373935
        // and 988373937 give 2, mapOf's 523363860 and -523363859 give 1, and entry's 1053514360
        // and -1053514360 give 0; any sum other than 1 or 2 goes to entryOf.
        int branch = selector * -559 + modifier * 561 + ~(invertedSeed | selector) * -560
                + ~(seed | (~modifier | selector)) * -560
                + (~(~selector | modifier) | ~(modifier | invertedSeed)) * 560;
        if (branch != 1) {
            if (branch != 2) {
                return entryOf(args);
            }
            return collectMap(args);
        }
        return mapOfEntries(args);
    }

    private static Object mapOfEntries(Object[] args) {
        Object[] forwarded = new Object[1];
        Map.Entry[] entries = (Map.Entry[]) args[0];
        int current = counter;
        int both = current & 0x6b;
        int doubled = (current ^ 0x6b | both) << 1;
        int negated = -((current | 0x6b) & ~both);
        int next = (doubled & negated) + (negated | doubled);
        step = next % 128;
        int parity = next % 2;
        // Arrays.asList wraps the array without copying it, so collectMap iterates the caller's
        // entries in array order.
        forwarded[0] = Arrays.asList(entries);
        if (parity == 0) {
            Map map = (Map) dispatch(forwarded, -988373935, 988373937, (int) System.currentTimeMillis());
            throw null;
        }
        return (Map) dispatch(forwarded, -988373935, 988373937, (int) System.currentTimeMillis());
    }

    private static Object collectMap(Object[] args) {
        // A null iterable throws NullPointerException at iterator().
        Iterable iterable = (Iterable) args[0];
        HashMap hashMap = new HashMap();
        Iterator iterator = iterable.iterator();
        int current = step;
        int doubled = (current | 0x71) << 1;
        int negated = -(current ^ 0x71);
        counter = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        while (iterator.hasNext()) {
            counter = (step + 29) % 128;
            Map.Entry entry = (Map.Entry) iterator.next();
            // HashMap.put overwrites, so for duplicate keys the last entry in iteration order
            // wins; null keys and null values are accepted.
            hashMap.put(entry.getKey(), entry.getValue());
            counter = (step + 33) % 128;
        }
        // The HashMap escapes only through this read-only view, so the returned map cannot change,
        // and put or remove on it throws UnsupportedOperationException.
        Map unmodifiableMap = Collections.unmodifiableMap(hashMap);
        int last = counter;
        int shifted = (last ^ 0x6f | last & 0x6f) << 1;
        int flipped = -(~last & 0x6f | last & ~0x6f);
        int next = ((shifted | flipped) << 1) - (flipped ^ shifted);
        step = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return unmodifiableMap;
    }

    private static Object entryOf(Object[] args) {
        Object key = args[0];
        Object value = args[1];
        // SimpleEntry supports setValue, so the returned entry is mutable; its equals and hashCode
        // follow the Map.Entry contract.
        AbstractMap.SimpleEntry entry = new AbstractMap.SimpleEntry<>(key, value);
        int current = step;
        int differing = current ^ 1;
        int doubled = (current & 1 | differing) << 1;
        int negated = -differing;
        int next = ((doubled | negated) << 1) - (doubled ^ negated);
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return entry;
    }

    public static <K, V> Map.Entry<K, V> entry(K key, V value) {
        return (Map.Entry) dispatch(new Object[]{key, value}, 1053514360, -1053514360, (int) System.currentTimeMillis());
    }

    public static <K, V> Map<K, V> toMap(Iterable<Map.Entry<K, V>> iterable) {
        return (Map) dispatch(new Object[]{iterable}, -988373935, 988373937, (int) System.currentTimeMillis());
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Map.Entry<K, V>... entries) {
        return (Map) dispatch(new Object[]{entries}, 523363860, -523363859, (int) System.currentTimeMillis());
    }
}
