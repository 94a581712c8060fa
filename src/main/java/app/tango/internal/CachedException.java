/*
 * Hands out one shared exception instance through get(), which passes fixed arguments to lookup.
 * lookup ignores its arguments, recomputes counter from seed and returns the instance.
 */
package app.tango.internal;

/**
 * Holds a single shared instance of this exception, handed out through {@link #get()}.
 */
public final class CachedException extends Exception {
    private static int seed = 1;
    private static final CachedException INSTANCE = new CachedException();
    private static int counter = (CachedException.seed + 121) % 128;

    public CachedException() {}

    public static Object lookup(Object[] args, int first, int second, int timestamp) {
        int seed = CachedException.seed;
        CachedException instance = CachedException.INSTANCE;
        int mixed = seed ^ 0x19;
        int doubled = (seed & 0x19 | mixed) << 1;
        int negated = -mixed;
        // The expression equals doubled + negated, so seed 1 gives 50 + -24 = 26.
        counter = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
        return instance;
    }

    static CachedException get() {
        return (CachedException) lookup(new Object[0], -676103086, 676103086,
                (int) System.currentTimeMillis());
    }
}
