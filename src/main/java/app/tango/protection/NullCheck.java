/*
 * Returns its one argument unchanged once a null check has run on it. passThrough wraps the value
 * in a one-element array for dispatch, which ignores its int arguments and lets extractValue read
 * element 0 and dereference it.
 */
package app.tango.protection;

public final class NullCheck {
    private static int index = 1;
    private static int stateA;

    public static Object dispatch(Object[] args, int key, int check, int seed) {
        return extractValue(args);
    }

    private static Object extractValue(Object[] args) {
        Object obj = args[0];
        int i = index + 126;
        stateA = (~i + (i << 1)) % 128;
        // Throws NullPointerException for a null value
        obj.getClass();
        int current = index;
        int mixed = current ^ 0x2b;
        int shifted = (current & 0x2b | mixed) << 1;
        int negated = -mixed;
        int next = (shifted ^ negated) + ((shifted & negated) << 1);
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return obj;
    }

    public static <T> T passThrough(T t) {
        // dispatch never reads the three ints, so only the array element matters.
        return (T) dispatch(new Object[]{t}, 348106443, -348106443, (int) System.currentTimeMillis());
    }
}
