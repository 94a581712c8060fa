package app.tango.internal;

/**
 * Returns the first of two values unless it is null, in which case it returns the second. choose
 * packs both into an array and calls dispatch, which ignores its selector, modifier and seed and
 * forwards straight to pick.
 */
public final class Fallbacks {
    private static int step = 1;
    private static int counter;

    public static Object dispatch(Object[] args, int selector, int modifier, int seed) {
        return pick(args);
    }

    private static Object pick(Object[] args) {
        Object preferred = args[0];
        Object fallback = args[1];
        int current = step;
        int next = -2 - ~((current ^ 0x68) + ((current & 0x68) << 1));
        int reduced = next % 128;
        counter = reduced;
        if (next % 2 != 0) {
            throw null;
        }
        // A non-null preferred value wins even when fallback is also non-null; when both are null,
        // null comes back.
        if (preferred != null) {
            step = ((reduced & ~0x29 | ~reduced & 0x29) - ~-(-((reduced & 0x29) << 1)) - 1) % 128;
            return preferred;
        }
        int mixed = (current ^ 2) + ((current & 2) << 1);
        int shifted = ~mixed + (mixed << 1);
        counter = shifted % 128;
        if (shifted % 2 != 0) {
            int trap = 68 / 0;
        }
        return fallback;
    }

    public static <T> T choose(T preferred, T fallback) {
        return (T) dispatch(new Object[]{preferred, fallback}, 1147428003, -1147428003, (int) System.currentTimeMillis());
    }
}
