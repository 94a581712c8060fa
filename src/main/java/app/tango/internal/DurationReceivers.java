/*
 * Turns the durations held by a DurationTracker into a Receiver, and rewrites single map entries
 * for that purpose. toReceiver, toEntry and access$3800 all go through dispatch, whose pair of
 * constant arguments picks toReceiverImpl or toEntryImpl. toReceiverImpl reads the tracker's
 * duration map, runs its entries through EntryTransform, and feeds the resulting Iterable into a
 * fresh ReceiverBuilder before building. The static counter and seed are rewritten on each call
 * and only steer the parity checks.
 */
package app.tango.internal;

import java.util.Map;

public final class DurationReceivers {
    // Counters mixed into the branch conditions below.
    private static int counter = 1;
    private static int seed;

    // Selects the implementation from the key arguments.
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        // The weighted sum of i, i2 and their bitwise combinations is compared with exactly 1; any
        // other value, including one from a pair no caller passes, falls through to toEntryImpl.
        if ((i * -1831) + (i2 * 917) + ((~(~i | i2)) * 2748) + (((~i) | (~i2)) * -916) + (((~(i | i2)) | (~((~i) | (~i2)))) * 916) == 1) {
            return toReceiverImpl(args);
        }
        return toEntryImpl(args);
    }

    private static Object toReceiverImpl(Object[] args) {
        Object[] receiverArgs = new Object[1];
        Object[] builderArgs = new Object[2];
        Object[] entryArgs = new Object[2];
        Object[] trackerArgs = new Object[1];
        // args must hold the tracker at index 0; a different type fails the cast with
        // ClassCastException.
        DurationTracker tracker = (DurationTracker) (trackerArgs[0] = (DurationTracker) args[0]);
        int seed = DurationReceivers.seed;
        counter = ((seed ^ 0x45) - ~((seed & 0x45) << 1) - 1) % 128;
        ReceiverBuilder builder = (ReceiverBuilder) ReceiverBuilder.dispatch(new Object[0], -2033285649, 2033285655, (int) System.currentTimeMillis());
        entryArgs[0] = EntryTransform.INSTANCE;
        // The tracker's durations come back as a Map, and its entry set is what EntryTransform is
        // applied to.
        entryArgs[1] = ((Map) DurationTracker.dispatch(trackerArgs, -1434623669, 1434623673, System.identityHashCode(tracker))).entrySet();
        builderArgs[0] = builder;
        builderArgs[1] = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(entryArgs, -1595081044, 1595081044, (int) System.currentTimeMillis());
        // The inner call takes the fresh builder plus the transformed Iterable and yields a
        // ReceiverBuilder; the outer call turns that builder into the Receiver returned below.
        Receiver receiver = (Receiver) ReceiverBuilder.dispatch(receiverArgs, -696717563, 696717572, System.identityHashCode(receiverArgs[0] = (ReceiverBuilder) ReceiverBuilder.dispatch(builderArgs, 1601495654, -1601495650, System.identityHashCode(builder))));
        int seed1 = DurationReceivers.seed;
        int i = seed1 ^ 0x4d;
        int i2 = ((seed1 & 0x4d | i) << 1) - i;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return receiver;
    }

    private static Object toEntryImpl(Object[] args) {
        Object[] entryArgs = new Object[2];
        // args[0] must be an entry keyed by the model type with a Long value.
        Map.Entry<com.welrorel.protection.model.setCacheColorHint, Long> entry = (Map.Entry) args[0];
        seed = (-2 - ~(counter + 92)) % 128;
        // The new entry's key is the model key's setFilterTouchesWhenObscured field rather than
        // the key object itself, while the Long value is carried over unchanged.
        entryArgs[0] = entry.getKey().setFilterTouchesWhenObscured;
        entryArgs[1] = (Long) entry.getValue();
        Map.Entry<com.welrorel.protection.model.setCacheColorHint, Long> result = (Map.Entry) EntryFactory.dispatch(entryArgs, 1053514360, -1053514360, (int) System.currentTimeMillis());
        int seed = DurationReceivers.seed;
        int i = seed & 0x59;
        int i2 = (seed ^ 0x59 | i) << 1;
        int i3 = -((seed | 0x59) & ~i);
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Same call as toEntry, but package-visible so other classes can reach it.
     */
    static Map.Entry access$3800(Map.Entry entry) {
        return (Map.Entry) dispatch(new Object[]{entry}, -1410634339, 1410634339, (int) System.currentTimeMillis());
    }

    private static Map.Entry<com.welrorel.protection.model.setCacheColorHint, Long> toEntry(Map.Entry<com.welrorel.protection.model.setCacheColorHint, Long> entry) {
        return (Map.Entry) dispatch(new Object[]{entry}, -1410634339, 1410634339, (int) System.currentTimeMillis());
    }

    public static Receiver toReceiver(DurationTracker tracker) {
        return (Receiver) dispatch(new Object[]{tracker}, -757992351, 757992352, (int) System.currentTimeMillis());
    }
}
