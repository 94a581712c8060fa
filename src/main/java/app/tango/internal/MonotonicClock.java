/*
 * Reads the JVM's monotonic nanosecond clock and converts it to whole milliseconds. getMillis
 * calls dispatch, which ignores its numeric arguments and returns nanoTimeMillis's boxed Long, and
 * getMillis then unboxes it.
 */
package app.tango.internal;

import java.util.concurrent.TimeUnit;

public final class MonotonicClock {
    private static int counter;
    private static int step = 1;

    public static Object dispatch(Object[] args, int selector, int modifier, int seed) {
        return nanoTimeMillis(args);
    }

    private static Object nanoTimeMillis(Object[] args) {
        int current = step;
        int both = current & 0x6f;
        counter = (both + (current ^ 0x6f | both)) % 128;
        // toMillis truncates, so 1,999,999 ns becomes 1 ms; the value only measures time elapsed
        // between two reads and has no fixed relation to wall-clock time.
        long currentTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
        int afterRead = counter;
        int differing = afterRead ^ 0x6d;
        int next = ((afterRead & 0x6d | differing) << 1) - differing;
        step = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return currentTime;
    }

    public static long getMillis() {
        long longValue = ((Long) dispatch(new Object[0], 1747932264, -1747932264, (int) System.currentTimeMillis())).longValue();
        return longValue;
    }
}
