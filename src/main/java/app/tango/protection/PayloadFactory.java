/*
 * Assembles Payload objects through a chain of builder dispatch calls, from either a
 * setOnDragListener model or a Collection. dispatch sums its first two int arguments through a
 * bitwise identity and takes the model path only when the sum is 1; build passes a pair summing to
 * 1 and both collection entry points a pair summing to 0. Each builder call returns the builder
 * that the next call receives in slot 0 of its argument array, so the calls must stay in order.
 * Both paths advance the shared counters modulo 128.
 */
package app.tango.protection;

import com.welrorel.protection.functional.Receiver;

import java.util.Collection;

public final class PayloadFactory {
    /**
     * Each path derives stateCounter from stateFlag on entry, and the model path also derives
     * stateFlag from stateCounter on exit.
     */
    private static int stateCounter;
    private static int stateFlag = 1;

    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        // This equals first + second for any third: bit by bit, (x|y) + ((y&~z)|x) -
        // ((~x&y&~z)|(x&~y)) equals x + y, so the 366 terms cancel 366 of the 367. build passes
        // 523304442 and -523304441, giving 1.
        int check = first * 367 + second * 367
                + (first | second) * -366
                + (~(notSecond | third) | first) * -366
                + (~(first | notSecond | third) | ~(second | ~first)) * 366;

        // Any other sum, such as 0 from access$3800, treats args[0] as a Collection.
        if (check != 1) {
            return buildFromCollection(args);
        }

        // Each array carries a builder in slot 0 and, where present, the value to add in slot 1;
        // assignments inside the dispatch expressions fill slot 0 of the next array.
        Object[] buildArgs = new Object[1];
        Object[] lastFieldArgs = new Object[2];
        Object[] stringFieldArgs = new Object[2];
        Object[] mappedFieldArgs = new Object[2];
        Object[] mapArgs = new Object[2];
        Object[] receiverFieldArgs = new Object[2];
        Object[] buildReceiverArgs = new Object[1];
        Object[] entriesArgs = new Object[2];
        Object[] thirdFieldArgs = new Object[2];
        Object[] flagsFieldArgs = new Object[2];
        Object[] buildFlagsArgs = new Object[1];
        Object[] thirdFlagArgs = new Object[3];
        Object[] secondFlagArgs = new Object[3];
        Object[] firstFlagArgs = new Object[3];
        Object[] secondFieldArgs = new Object[2];
        Object[] firstFieldArgs = new Object[2];

        com.welrorel.protection.model.setOnDragListener listener = (com.welrorel.protection.model.setOnDragListener) args[0];

        int flag = stateFlag;
        int shared = flag & 0x4f;
        // (flag | 0x4f) & ~(flag & 0x4f) is flag ^ 0x4f, and adding twice the shared bits gives
        // flag + 79; stateFlag 1 yields stateCounter 80.
        stateCounter = (((flag | 0x4f) & ~shared) + (shared << 1)) % 128;

        // Starts from a fresh builder, then adds setX and setOnFocusChangeListener from the model
        // through the same opcode pair.
        PayloadBuilder builder = (PayloadBuilder) (firstFieldArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(
                new Object[0], 852469724, -852469715, (int) System.currentTimeMillis()));
        firstFieldArgs[1] = listener.setX;
        PayloadBuilder withFirst = (PayloadBuilder) (secondFieldArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(
                firstFieldArgs, -916416657, 916416662, System.identityHashCode(builder)));
        secondFieldArgs[1] = listener.setOnFocusChangeListener;
        PayloadBuilder withSecond = (PayloadBuilder) PayloadBuilder.dispatch(
                secondFieldArgs, -916416657, 916416662, System.identityHashCode(withFirst));

        // Three model booleans go into a FlagSet under bits 1, 2 and 4, and the built bits are
        // added to the payload builder after the two fields above.
        firstFlagArgs[0] = (FlagSet.Builder) FlagSet.dispatch(
                new Object[0], 33342651, -33342651, (int) System.currentTimeMillis());
        boolean firstFlag = listener.onPageCommitVisible;
        firstFlagArgs[1] = 1;
        firstFlagArgs[2] = firstFlag;
        secondFlagArgs[0] = (FlagSet.Builder) FlagSet.Builder.dispatch(
                firstFlagArgs, 150269190, -150269190, 1);
        boolean secondFlag = listener.setNavigationOnClickListener;
        secondFlagArgs[1] = 2;
        secondFlagArgs[2] = secondFlag;
        thirdFlagArgs[0] = (FlagSet.Builder) FlagSet.Builder.dispatch(
                secondFlagArgs, 150269190, -150269190, 2);
        boolean thirdFlag = listener.setY;
        thirdFlagArgs[1] = 4;
        thirdFlagArgs[2] = thirdFlag;
        FlagSet.Builder flagsBuilder = (FlagSet.Builder) (buildFlagsArgs[0] = (FlagSet.Builder) FlagSet.Builder.dispatch(
                thirdFlagArgs, 150269190, -150269190, 4));

        flagsFieldArgs[0] = withSecond;
        flagsFieldArgs[1] = ((FlagSet) FlagSet.Builder.dispatch(
                buildFlagsArgs, 701573636, -701573635, System.identityHashCode(flagsBuilder))).bits;
        PayloadBuilder withFlags = (PayloadBuilder) (thirdFieldArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(
                flagsFieldArgs, -916416657, 916416662, System.identityHashCode(withSecond)));
        thirdFieldArgs[1] = listener.setOnLongClickListener;
        PayloadBuilder withThird = (PayloadBuilder) PayloadBuilder.dispatch(
                thirdFieldArgs, -1686739676, 1686739682, System.identityHashCode(withFlags));

        // A receiver builder takes the entry set of the model's setLayoutAnimation map and is then
        // built into a Receiver added to the payload builder.
        ReceiverBuilder receiverBuilder = (ReceiverBuilder) (entriesArgs[0] = (ReceiverBuilder) ReceiverBuilder.dispatch(
                new Object[0], -2033285649, 2033285655, (int) System.currentTimeMillis()));
        entriesArgs[1] = listener.setLayoutAnimation.entrySet();
        ReceiverBuilder withEntries = (ReceiverBuilder) (buildReceiverArgs[0] = (ReceiverBuilder) ReceiverBuilder.dispatch(
                entriesArgs, -517642896, 517642896, System.identityHashCode(receiverBuilder)));
        receiverFieldArgs[0] = withThird;
        receiverFieldArgs[1] = (Receiver) ReceiverBuilder.dispatch(
                buildReceiverArgs, -696717563, 696717572, System.identityHashCode(withEntries));
        PayloadBuilder withReceiver = (PayloadBuilder) PayloadBuilder.dispatch(
                receiverFieldArgs, 931654044, -931654044, System.identityHashCode(withThird));

        // setTextAlignment is mapped through EntryMapper and the result collected into a Payload
        // by PayloadCollector.
        com.welrorel.protection.functional.setLayoutAnimation source = (com.welrorel.protection.functional.setLayoutAnimation) (mapArgs[0] = listener.setTextAlignment);
        mapArgs[1] = EntryMapper.INSTANCE;
        mappedFieldArgs[0] = withReceiver;
        mappedFieldArgs[1] = (Payload) ((com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(
                mapArgs, -1954393477, 1954393479, System.identityHashCode(source)))
                .setNavigationOnClickListener(PayloadCollector.INSTANCE);
        PayloadBuilder withMapped = (PayloadBuilder) (stringFieldArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(
                mappedFieldArgs, 1833144955, -1833144954, System.identityHashCode(withReceiver)));
        // The cast requires onPageCommitVisible() to return a String or null; any other type
        // throws ClassCastException.
        stringFieldArgs[1] = (String) listener.setOnDragListener.onPageCommitVisible();
        PayloadBuilder withString = (PayloadBuilder) (lastFieldArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(
                stringFieldArgs, -1686739676, 1686739682, System.identityHashCode(withMapped)));
        lastFieldArgs[1] = listener.setAlwaysDrawnWithCacheEnabled;

        // The builder carrying setAlwaysDrawnWithCacheEnabled goes into buildArgs[0], and the
        // build opcode returns the finished Payload.
        Payload payload = (Payload) PayloadBuilder.dispatch(buildArgs, -659327873, 659327881,
                System.identityHashCode(buildArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(
                        lastFieldArgs, -1686739676, 1686739682, System.identityHashCode(withString))));

        // -2 - ~x equals x - 1, so stateFlag becomes (stateCounter + 39) % 128; 80 gives 119.
        stateFlag = (-2 - ~(stateCounter + 40)) % 128;

        return payload;
    }

    /**
     * Maps each element of the collection through ElementMapper and adds the resulting Iterable as
     * the builder's items before building; both branches make the same builder calls.
     */
    private static Object buildFromCollection(Object[] objects) {
        Collection collection = (Collection) objects[0];
        int flag = stateFlag;
        int shared = flag & 0x63;
        // -(-(a)) is a, and (flag ^ 0x63) | (flag & 0x63) is flag | 0x63; adding the shared bits
        // gives flag + 99, so stateFlag 1 yields 100, whose even parity picks the second branch.
        int mixed = -(-(flag ^ 0x63 | shared));
        int next = (shared & mixed) + (mixed | shared);
        stateCounter = next % 128;
        Payload payload;
        if (next % 2 != 0) {
            Object[] buildArgs = new Object[1];
            Object[] itemsArgs = new Object[2];
            PayloadBuilder builder = (PayloadBuilder) (itemsArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(
                    new Object[0], 852469724, -852469715, (int) System.currentTimeMillis()));
            itemsArgs[1] = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(
                    new Object[] {ElementMapper.INSTANCE, collection}, -1595081044, 1595081044, (int) System.currentTimeMillis());
            payload = (Payload) PayloadBuilder.dispatch(buildArgs, -659327873, 659327881,
                    System.identityHashCode(buildArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(
                            itemsArgs, -987929964, 987929968, System.identityHashCode(builder))));
            int unused = 61 / 0;
        } else {
            Object[] buildArgs = new Object[1];
            Object[] itemsArgs = new Object[2];
            PayloadBuilder builder = (PayloadBuilder) (itemsArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(
                    new Object[0], 852469724, -852469715, (int) System.currentTimeMillis()));
            itemsArgs[1] = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(
                    new Object[] {ElementMapper.INSTANCE, collection}, -1595081044, 1595081044, (int) System.currentTimeMillis());
            payload = (Payload) PayloadBuilder.dispatch(buildArgs, -659327873, 659327881,
                    System.identityHashCode(buildArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(
                            itemsArgs, -987929964, 987929968, System.identityHashCode(builder))));
        }

        int flagAfter = stateFlag;

        // XOR plus twice the AND is a sum, so stateCounter becomes (stateFlag + 111) % 128.
        stateCounter = ((flagAfter ^ 111) + ((flagAfter & 111) << 1)) % 128;

        return payload;
    }

    /**
     * The pair -686084781 and 686084781 sums to 0, so dispatch takes the collection path;
     * wrapCollection makes the same call.
     */
    static Payload access$3800(Collection collection) {
        return (Payload) dispatch(new Object[] {collection}, -686084781, 686084781, (int) System.currentTimeMillis());
    }

    private static Payload wrapCollection(Collection collection) {
        return (Payload) dispatch(new Object[] {collection}, -686084781, 686084781, (int) System.currentTimeMillis());
    }

    /**
     * The pair sums to 1 and selects the model path; the time passed as the third argument is not
     * read by dispatch.
     */
    public static Payload build(com.welrorel.protection.model.setOnDragListener listener) {
        return (Payload) dispatch(new Object[] {listener}, 523304442, -523304441, (int) System.currentTimeMillis());
    }
}
