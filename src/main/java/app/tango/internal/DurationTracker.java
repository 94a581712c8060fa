/*
 * Records how long keyed operations take, reading time from an injected clock. start creates a
 * Timing that reads the clock once when built; closing it, for example through try-with-resources,
 * reads the clock again and puts the difference into the tracker's HashMap under its key, so a
 * later Timing for the same key replaces the earlier value. getDurations hands out an unmodifiable
 * view of that map, while access$3800 and access$4300 give package code the raw map and the clock.
 * Every entry point goes through dispatch, whose constant pair picks the branch. The map is a
 * plain HashMap with no locking.
 */
package app.tango.internal;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DurationTracker {
    // Counters mixed into the branch conditions below.
    private static int counter = 1;
    private static int seed;
    /**
     * Time source; Timing reads it through onPageCommitVisible as a Long, so stored durations are
     * in whatever units this clock returns.
     */
    private final com.welrorel.protection.functional.setChildDivider<Long> clock;
    /**
     * One value per key: the elapsed reading from the last Timing closed for that key. It starts
     * empty.
     */
    private final HashMap<com.welrorel.protection.model.setCacheColorHint, Long> durations;

    /**
     * Bound to the tracker that made it; calling close a second time reads the clock again and
     * overwrites the stored value.
     */
    public final class Timing implements AutoCloseable {
        // Counters mixed into the branch conditions below.
        private static int counter = 1;
        private static int seed;
        /**
         * Holds the enclosing tracker in a field so the static dispatch can reach its clock and
         * map through the Timing passed in args[0].
         */
        private DurationTracker tracker = DurationTracker.this;
        private final com.welrorel.protection.model.setCacheColorHint key;
        private final long startTime;

        // Stores the time elapsed since construction under the key.
        public static Object dispatch(Object[] args, int i, int i2, int i3) {
            Timing timing = (Timing) args[0];
            int seed = Timing.seed;
            int i4 = seed & 3;
            int i5 = ((seed | 3) & ~i4) + (i4 << 1);
            counter = i5 % 128;
            AbstractMap map;
            com.welrorel.protection.model.setCacheColorHint key;
            long elapsed;
            if (i5 % 2 == 0) {
                map = (HashMap) DurationTracker.dispatch(new Object[]{timing.tracker}, 42907365, -42907365, (int) System.currentTimeMillis());
                key = timing.key;
                elapsed = ((Long) ((com.welrorel.protection.functional.setChildDivider) DurationTracker.dispatch(new Object[]{timing.tracker}, 1938664791, -1938664788, (int) System.currentTimeMillis())).onPageCommitVisible()).longValue() + timing.startTime;
            } else {
                map = (HashMap) DurationTracker.dispatch(new Object[]{timing.tracker}, 42907365, -42907365, (int) System.currentTimeMillis());
                key = timing.key;
                // Example: a start reading of 1000 and a close reading of 1250 store 250 under the
                // key.
                elapsed = ((Long) ((com.welrorel.protection.functional.setChildDivider) DurationTracker.dispatch(new Object[]{timing.tracker}, 1938664791, -1938664788, (int) System.currentTimeMillis())).onPageCommitVisible()).longValue() - timing.startTime;
            }
            // put replaces any earlier duration for the same key; HashMap also accepts a null key
            // here.
            map.put(key, elapsed);
            return null;
        }

        private Timing(com.welrorel.protection.model.setCacheColorHint key) {
            this.key = key;
            // The start reading is taken in the constructor, so the measured span runs from
            // start(key) to close.
            this.startTime = ((Long) ((com.welrorel.protection.functional.setChildDivider) DurationTracker.dispatch(new Object[]{DurationTracker.this}, 1938664791, -1938664788, (int) System.currentTimeMillis())).onPageCommitVisible()).longValue();
        }

        @Override
        public final void close() {
            // dispatch expects this Timing alone at args[0].
            dispatch(new Object[]{this}, -1333001394, 1333001394, System.identityHashCode(this));
        }
    }

    // Selects the implementation from the key arguments.
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        int i4 = ~i2;
        int i5 = ~i3;
        // Values 1 to 4 of this weighted sum select create-a-tracker, startTiming, getClock and
        // getDurationsView; every other value falls through to getDurationMap.
        int i6 = i * 980 + i2 * -978 + ~(i4 | i5) * 979 + (i | i3) * -979 + (~(i | i5) | ~(i4 | i3)) * 979;
        if (i6 != 1) {
            if (i6 != 2) {
                if (i6 != 3) {
                    if (i6 != 4) {
                        return getDurationMap(args);
                    }
                    return getDurationsView(args);
                }
                return getClock(args);
            }
            return startTiming(args);
        }
        // This branch ignores args and always builds a tracker on Clocks.DEFAULT.
        DurationTracker tracker = new DurationTracker(Clocks.DEFAULT);
        int seed = DurationTracker.seed;
        int i7 = seed & 0x71;
        int i8 = -(-(seed ^ 0x71 | i7));
        counter = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
        return tracker;
    }

    /**
     * Returns the tracker's own HashMap rather than a copy, so a caller that writes to it changes
     * the tracker's recorded durations.
     */
    private static Object getDurationMap(Object[] args) {
        DurationTracker tracker = (DurationTracker) args[0];
        int i = (int) System.currentTimeMillis();
        int i1 = ~i;
        int i2 = ~(i1 & 0xc31b987f | (~i1 & 0xc31b987f | i1 & 0x3ce46780));
        int i3 = ~0xaeddea & i2;
        int i4 = (i2 | 0xff512215) & ~i3;
        int i5 = -~-(-((i4 & i3 | i4 ^ i3) * 519));
        int i6 = ((0x2bab9c82 | i5) << 1) - (i5 ^ 0x2bab9c82) - 1;
        int i7 = ~i;
        int i8 = ~i7 & 0xc31b987f | i7 & 0x3ce46780;
        int i9 = i7 & 0xc31b987f;
        int i10 = i9 & i8 | i8 ^ i9;
        int i11 = ~(i10 & ~0xaeddea | i10 ^ 0xff512215);
        int i12 = ~(~0xa986a & i | 0xfff56795 ^ i);
        int i13 = i11 & i12;
        int i14 = ((i11 | i12) & ~i13 | i13) * -519;
        int i15 = i6 ^ i14;
        int i16 = -(-((i14 & i6) << 1));
        int i17 = (i15 & i16) + (i16 | i15);
        int i18 = i & ~0xaeddea | 0xff512215 ^ i;
        int i19 = ((i18 | ~i18) & ~i18 | 0x3ce46780) * 519;
        int i20 = i17 & i19;
        int i21 = ((i19 | i17) & ~i20) + (i20 << 1);
        int i22 = (int) System.currentTimeMillis();
        int i23 = 0xda32925c & i22;
        int i24 = ~i23 & (0xda32925c | i22);
        int i25 = ~(i24 & i23 | i24 ^ i23);
        int i26 = 0x69f92beb ^ i25;
        int i27 = i25 & 0x69f92beb;
        int i28 = -(-((i27 & i26 | i26 ^ i27) * -658));
        int i29 = (0x4257242d & i28) + (i28 | 0x4257242d);
        int i30 = ((i29 | 0xd70d04f6) << 1) - (0xd70d04f6 ^ i29);
        int i31 = i22 ^ 0xda32925c | i23;
        int i32 = -(-(((i31 | ~i31) & ~i31 | 0x21c929a3) * 658));
        // The time-based arithmetic above only feeds the comparison below; the map is read from
        // args[0] regardless.
        HashMap<com.welrorel.protection.model.setCacheColorHint, Long> durations = tracker.durations;
        if (i21 <= (i30 ^ i32) + ((i32 & i30) << 1)) {
            throw null;
        }
        return durations;
    }

    private static Object getClock(Object[] args) {
        // args[0] must be the tracker whose clock is wanted.
        DurationTracker tracker = (DurationTracker) args[0];
        int seed = DurationTracker.seed;
        int i = (seed ^ 0x2f) + ((seed & 0x2f) << 1);
        counter = i % 128;
        int i2 = i % 2;
        com.welrorel.protection.functional.setChildDivider<Long> clock = tracker.clock;
        if (i2 == 0) {
            throw null;
        }
        return clock;
    }

    /**
     * Private, so trackers come only from the dispatch branch that passes Clocks.DEFAULT.
     */
    private DurationTracker(com.welrorel.protection.functional.setChildDivider<Long> clock) {
        this.durations = new HashMap();
        this.clock = clock;
    }

    private static Object startTiming(Object[] args) {
        DurationTracker tracker = (DurationTracker) args[0];
        // args[1] is the key and is not checked; a null key is simply stored as a null key on
        // close.
        com.welrorel.protection.model.setCacheColorHint key = (com.welrorel.protection.model.setCacheColorHint) args[1];
        // The Timing is built with tracker as its outer instance, so it reads that tracker's clock
        // and writes to that tracker's map.
        Timing timing = tracker.new Timing(key);
        int counter = DurationTracker.counter;
        int i = (counter & 0x67) + (counter | 0x67);
        seed = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return timing;
    }

    private static Object getDurationsView(Object[] args) {
        DurationTracker tracker = (DurationTracker) args[0];
        int seed = DurationTracker.seed;
        int i = (seed & 0x5d) + (seed | 0x5d);
        counter = i % 128;
        int i2 = i % 2;
        HashMap<com.welrorel.protection.model.setCacheColorHint, Long> durations = tracker.durations;
        if (i2 == 0) {
            Collections.unmodifiableMap(durations);
            throw null;
        }
        // The unmodifiable wrapper is live: durations closed later show through it, and put or
        // remove on it throws UnsupportedOperationException.
        return Collections.unmodifiableMap(durations);
    }

    /**
     * Package-visible route to the raw, writable map.
     */
    static HashMap access$3800(DurationTracker tracker) {
        return (HashMap) dispatch(new Object[]{tracker}, 42907365, -42907365, (int) System.currentTimeMillis());
    }

    /**
     * Package-visible route to the tracker's clock.
     */
    static com.welrorel.protection.functional.setChildDivider access$4300(DurationTracker tracker) {
        return (com.welrorel.protection.functional.setChildDivider) dispatch(new Object[]{tracker}, 1938664791, -1938664788, (int) System.currentTimeMillis());
    }

    public final Map<com.welrorel.protection.model.setCacheColorHint, Long> getDurations() {
        // dispatch expects the tracker alone at args[0].
        return (Map) dispatch(new Object[]{this}, -1434623669, 1434623673, System.identityHashCode(this));
    }

    public final Timing start(com.welrorel.protection.model.setCacheColorHint key) {
        // dispatch expects [tracker, key], in that order.
        return (Timing) dispatch(new Object[]{this, key}, 1665983082, -1665983080, System.identityHashCode(this));
    }

    public static DurationTracker create() {
        // No arguments are needed; the new tracker starts with an empty map.
        return (DurationTracker) dispatch(new Object[0], -1053722608, 1053722609, (int) System.currentTimeMillis());
    }
}
