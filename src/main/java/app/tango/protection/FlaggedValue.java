/*
 * Holds an int value and a boolean flag that are read only through dispatch. dispatch uses its two
 * key arguments to send a call to readValue or readEnabled. Both readers advance the shared static
 * counters branchCounter and readMode.
 */
package app.tango.protection;

public final class FlaggedValue {
    private static int branchCounter = 1;
    private static int readMode = 0;
    private int value;
    private boolean enabled;

    public FlaggedValue(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return (Boolean) dispatch(new Object[]{this}, -569032299, 569032300, System.identityHashCode(this));
    }

    public final int getValue() {
        return ((Integer) dispatch(new Object[]{this}, -1122510668, 1122510668,
                System.identityHashCode(this))).intValue();
    }

    private static Object readValue(Object[] args) {
        FlaggedValue target = (FlaggedValue) args[0];
        int counter = branchCounter;
        // This bit arithmetic reduces to counter + 0x53, so readMode becomes (counter + 83) % 128.
        int mixed = counter | 0x53;
        int doubled = mixed << 1;
        int negated = -(mixed & ~(counter & 0x53));
        readMode = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        int value = target.value;
        // The XOR plus the shifted AND equals counter + 0x72, so next is counter + 113.
        int next = (counter ^ 0x72) + ((counter & 0x72) << 1) - 1;
        readMode = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    // Selects the accessor from the key arguments; the hash argument cancels out.
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        int either = first | second;
        int notFirst = ~first;
        int mask = notFirst | ~hash;
        int neither = ~(hash | either);
        // The expression simplifies exactly to first + second. isEnabled's keys sum to 1 and reach
        // readEnabled; getValue's keys sum to 0 and reach readValue.
        if (first * 503 + second * 503 + either * -502 + (~(~second | notFirst) | ~mask | neither) * -502
                + (~(mask | second) | neither) * 502 != 1) {
            return readValue(args);
        }
        return readEnabled(args);
    }

    private static Object readEnabled(Object[] args) {
        FlaggedValue target = (FlaggedValue) args[0];
        // readMode + 35, kept modulo 128, becomes the new branchCounter.
        int next = readMode + 35;
        branchCounter = next % 128;
        int parity = next % 2;
        boolean enabled = target.enabled;
        if (parity == 0) {
            throw null;
        }
        return enabled;
    }
}
