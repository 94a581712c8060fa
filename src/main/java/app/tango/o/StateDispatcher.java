/*
 * Routes each call by the sum of its two key ints: the wrappers below pass pairs summing to 1
 * (toPayload), 2 (readText) or 0 (transformAll). Sum 1 flattens a setY source into a Payload by
 * threading PayloadBuilder instances through a fixed chain of dispatch calls, one field per call.
 * Sum 2 returns a text field of its argument, and any other sum maps an Iterable through
 * ItemTransformer. The two static counters are shared by every call: each routine reads one and
 * overwrites the other, and in two routines their parity decides whether the call throws.
 */
package app.tango.o;

import java.util.Collections;

public final class StateDispatcher {
    /**
     * Written by the payload branch and handleStateTwo and read by all three routines; stateSeed
     * starts at 1 and is rewritten by every routine.
     */
    private static int stateIndex;
    private static int stateSeed = 1;

    /**
     * The selector works out to first + second in wrapping int arithmetic: toPayload gives
     * -324099254 + 324099255 = 1, readText gives -759768578 + 759768580 = 2, and transformAll
     * gives 142837966 + -142837966 = 0. The noise argument plays no part in the choice. args[0]
     * must suit the chosen routine (a setY for 1, a findResources for 2, an Iterable otherwise),
     * or the cast throws ClassCastException.
     */
    public static Object dispatch(Object[] args, int first, int second, int noise) {
        // Key arithmetic picks the routine: 1 builds a payload, 2 reads text, anything else transforms items.
        int inverted = ~first;
        int combined = inverted | ~second;
        // Using ~x = -x - 1 and a ^ b = a + b - 2(a & b), every AND and XOR term cancels, leaving
        // only first + second.
        int selector = first * -1831 + second * 917 + ~(inverted | second) * 2748 + combined * -916 + (~(first | second) | ~combined) * 916;
        if (selector != 1) {
            if (selector != 2) {
                return handleStateTwo(args);
            }
            return handleStateOne(args);
        }
        // Each call gets its own args array; most hold the previous step's builder in slot 0 and
        // one new value in slot 1, which chains the builder from step to step.
        Object[] buildArgs = new Object[1];
        Object[] receiverArgs = new Object[2];
        Object[] fifthTextArgs = new Object[2];
        Object[] fourthTextArgs = new Object[2];
        Object[] secondLongArgs = new Object[2];
        Object[] longArgs = new Object[2];
        Object[] thirdTextArgs = new Object[2];
        Object[] secondNumberArgs = new Object[2];
        Object[] convertedArgs = new Object[2];
        Object[] convertArgs = new Object[1];
        Object[] secondTextArgs = new Object[2];
        Object[] numberArgs = new Object[2];
        Object[] textArgs = new Object[2];
        Object[] nestedArgs = new Object[2];
        Object[] buildNestedArgs = new Object[1];
        Object[] itemsArgs = new Object[2];
        Object[] fallbackArgs = new Object[2];
        Object[] itemsMapArgs = new Object[2];
        Object[] flagsArgs = new Object[2];
        Object[] buildFlagsArgs = new Object[1];
        Object[] flag32Args = new Object[3];
        Object[] flag64Args = new Object[3];
        Object[] flag16Args = new Object[3];
        Object[] flag8Args = new Object[3];
        Object[] flag4Args = new Object[3];
        Object[] flag2Args = new Object[3];
        Object[] flag128Args = new Object[3];
        Object[] flag1Args = new Object[3];
        Object[] receiverMapArgs = new Object[2];
        com.welrorel.protection.model.setY source = (com.welrorel.protection.model.setY) args[0];
        // Seeds stateIndex from stateSeed before any work; from the initial stateSeed of 1 this
        // gives 72.
        stateIndex = (stateSeed + 71) % 128;
        // The receiver mapping through ReceiverMapper is computed up front, but its value is read
        // only at the very end to fill the last builder slot.
        com.welrorel.protection.functional.setLayoutAnimation suppressed = (com.welrorel.protection.functional.setLayoutAnimation) (receiverMapArgs[0] = source.getSuppressed);
        receiverMapArgs[1] = ReceiverMapper.INSTANCE;
        com.welrorel.protection.functional.setLayoutAnimation receiverValue = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(receiverMapArgs,
                -1954393477, 1954393479, System.identityHashCode(suppressed));
        // The same key pair starts the separate items builder further down.
        PayloadBuilder builder = (PayloadBuilder) PayloadBuilder.dispatch(new Object[0],
                852469724, -852469715, (int) System.currentTimeMillis());
        // Each step sets one bit of the flag set from a boolean of the source.
        flag1Args[0] = (FlagSet.Builder) FlagSet.dispatch(new Object[0], 33342651, -33342651,
                (int) System.currentTimeMillis());
        boolean flag1 = source.setX;
        flag1Args[1] = 1;
        flag1Args[2] = flag1;
        // Each flag step passes [builder, bit, boolean], and the returned builder goes into slot 0
        // of the next step's array, so bits are applied in the order 1, 128, 2, 4, 8, 16, 64, 32.
        flag128Args[0] = (FlagSet.Builder) FlagSet.Builder.dispatch(flag1Args, 150269190,
                -150269190, 1);
        boolean flag128 = source.setNavigationOnClickListener;
        flag128Args[1] = 128;
        flag128Args[2] = flag128;
        flag2Args[0] = (FlagSet.Builder) FlagSet.Builder.dispatch(flag128Args, 150269190,
                -150269190, 128);
        boolean flag2 = source.setOnFocusChangeListener;
        flag2Args[1] = 2;
        flag2Args[2] = flag2;
        flag4Args[0] = (FlagSet.Builder) FlagSet.Builder.dispatch(flag2Args, 150269190,
                -150269190, 2);
        boolean flag4 = source.setLayoutAnimation;
        flag4Args[1] = 4;
        flag4Args[2] = flag4;
        flag8Args[0] = (FlagSet.Builder) FlagSet.Builder.dispatch(flag4Args, 150269190,
                -150269190, 4);
        boolean flag8 = source.setAlwaysDrawnWithCacheEnabled;
        flag8Args[1] = 8;
        flag8Args[2] = flag8;
        flag16Args[0] = (FlagSet.Builder) FlagSet.Builder.dispatch(flag8Args, 150269190,
                -150269190, 8);
        boolean flag16 = source.setOnLongClickListener;
        flag16Args[1] = 16;
        flag16Args[2] = flag16;
        flag64Args[0] = (FlagSet.Builder) FlagSet.Builder.dispatch(flag16Args, 150269190,
                -150269190, 16);
        boolean flag64 = source.onPageCommitVisible;
        flag64Args[1] = 64;
        flag64Args[2] = flag64;
        flag32Args[0] = (FlagSet.Builder) FlagSet.Builder.dispatch(flag64Args, 150269190,
                -150269190, 64);
        boolean flag32 = source.setY;
        flag32Args[1] = 32;
        flag32Args[2] = flag32;
        // The last flag step's builder is stored both locally and in buildFlagsArgs, which the
        // build call below consumes.
        FlagSet.Builder flagsBuilder = (FlagSet.Builder) (buildFlagsArgs[0] = (FlagSet.Builder) FlagSet.Builder.dispatch(flag32Args,
                150269190, -150269190, 32));
        flagsArgs[0] = builder;
        // The built FlagSet is reduced to its bits field before being added, using the same key
        // pair as the later Integer step.
        flagsArgs[1] = ((FlagSet) FlagSet.Builder.dispatch(buildFlagsArgs, 701573636, -701573635,
                System.identityHashCode(flagsBuilder))).bits;
        PayloadBuilder flaggedBuilder = (PayloadBuilder) PayloadBuilder.dispatch(flagsArgs, -916416657,
                916416662, System.identityHashCode(builder));
        // A second builder collects the item set; it is then built into its own Payload and nested
        // into the outer builder.
        PayloadBuilder itemsBuilder = (PayloadBuilder) PayloadBuilder.dispatch(new Object[0],
                852469724, -852469715, (int) System.currentTimeMillis());
        com.welrorel.protection.functional.setLayoutAnimation itemsSource = (com.welrorel.protection.functional.setLayoutAnimation) (itemsMapArgs[0] = source.setTextAlignment);
        itemsMapArgs[1] = ItemsMapper.INSTANCE;
        // Items are mapped through ItemsMapper; the mapped result is then passed, together with
        // Collections.EMPTY_SET, to another setOnFocusChangeListener call whose result must be an
        // Iterable.
        com.welrorel.protection.functional.setLayoutAnimation mappedItems = (com.welrorel.protection.functional.setLayoutAnimation) (fallbackArgs[0] = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(itemsMapArgs,
                -1954393477, 1954393479, System.identityHashCode(itemsSource)));
        fallbackArgs[1] = Collections.EMPTY_SET;
        itemsArgs[0] = itemsBuilder;
        itemsArgs[1] = (Iterable) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(fallbackArgs,
                1708621987, -1708621986, System.identityHashCode(mappedItems));
        PayloadBuilder filledItemsBuilder = (PayloadBuilder) (buildNestedArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(itemsArgs,
                -526233111, 526233118, System.identityHashCode(itemsBuilder)));
        nestedArgs[0] = flaggedBuilder;
        // Uses the same key pair as the final build call, so the items builder becomes a Payload
        // the same way the outer builder does at the end.
        nestedArgs[1] = (Payload) PayloadBuilder.dispatch(buildNestedArgs, -659327873, 659327881,
                System.identityHashCode(filledItemsBuilder));
        PayloadBuilder nestedBuilder = (PayloadBuilder) (textArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(nestedArgs,
                1833144955, -1833144954, System.identityHashCode(flaggedBuilder)));
        // From here each step adds one field. Text values use the -1686739676 pair, numbers the
        // -916416657 pair, Longs the -264126695 pair and nested Payloads the 1833144955 pair. Each
        // cast throws ClassCastException if a supplier yields another type.
        textArgs[1] = (String) source.setOnDragListener.onPageCommitVisible();
        PayloadBuilder textBuilder = (PayloadBuilder) (numberArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(textArgs,
                -1686739676, 1686739682, System.identityHashCode(nestedBuilder)));
        numberArgs[1] = source.setZ;
        PayloadBuilder numberBuilder = (PayloadBuilder) (secondTextArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(numberArgs,
                -916416657, 916416662, System.identityHashCode(textBuilder)));
        secondTextArgs[1] = (String) source.isDaemon.onPageCommitVisible();
        PayloadBuilder secondTextBuilder = (PayloadBuilder) PayloadBuilder.dispatch(secondTextArgs, -1686739676,
                1686739682, System.identityHashCode(numberBuilder));
        // setLayoutDirection is converted by PayloadConverter and then added through the
        // nested-Payload key pair.
        convertArgs[0] = source.setLayoutDirection;
        convertedArgs[0] = secondTextBuilder;
        convertedArgs[1] = (Payload) PayloadConverter.dispatch(convertArgs, 1291423864, -1291423863,
                (int) System.currentTimeMillis());
        PayloadBuilder convertedBuilder = (PayloadBuilder) (secondNumberArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(convertedArgs,
                1833144955, -1833144954, System.identityHashCode(secondTextBuilder)));
        secondNumberArgs[1] = (Integer) source.InternalFailureException.onPageCommitVisible();
        PayloadBuilder secondNumberBuilder = (PayloadBuilder) (thirdTextArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(secondNumberArgs,
                -916416657, 916416662, System.identityHashCode(convertedBuilder)));
        thirdTextArgs[1] = (String) source.setChildDivider.onPageCommitVisible();
        PayloadBuilder thirdTextBuilder = (PayloadBuilder) (longArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(thirdTextArgs,
                -1686739676, 1686739682, System.identityHashCode(secondNumberBuilder)));
        longArgs[1] = (Long) source.setAdapter.onPageCommitVisible();
        PayloadBuilder longBuilder = (PayloadBuilder) (secondLongArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(longArgs,
                -264126695, 264126697, System.identityHashCode(thirdTextBuilder)));
        secondLongArgs[1] = (Long) source.printStackTrace.onPageCommitVisible();
        PayloadBuilder secondLongBuilder = (PayloadBuilder) (fourthTextArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(secondLongArgs,
                -264126695, 264126697, System.identityHashCode(longBuilder)));
        fourthTextArgs[1] = (String) source.setSmoothScrollbarEnabled.onPageCommitVisible();
        PayloadBuilder fourthTextBuilder = (PayloadBuilder) (fifthTextArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(fourthTextArgs,
                -1686739676, 1686739682, System.identityHashCode(secondLongBuilder)));
        // Unlike the other text fields this one comes from toString(), so a null
        // setViewTranslationCallback throws NullPointerException here.
        fifthTextArgs[1] = source.setViewTranslationCallback.toString();
        PayloadBuilder fifthTextBuilder = (PayloadBuilder) (receiverArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(fifthTextArgs,
                -1686739676, 1686739682, System.identityHashCode(fourthTextBuilder)));
        // This is the only read of the receiver mapping computed at the start.
        receiverArgs[1] = (Receiver) receiverValue.onPageCommitVisible();
        // The inner call adds the receiver, and its builder lands in buildArgs[0] inside the
        // identityHashCode argument; that argument is evaluated before the outer build call runs,
        // so buildArgs is filled when it is read.
        Payload payload = (Payload) PayloadBuilder.dispatch(buildArgs, -659327873, 659327881,
                System.identityHashCode(buildArgs[0] = (PayloadBuilder) PayloadBuilder.dispatch(receiverArgs,
                931654044, -931654044, System.identityHashCode(fifthTextBuilder))));
        // Sets stateSeed to (stateIndex + 125) % 128, because (i & 0x7d) + (i | 0x7d) equals i +
        // 0x7d; from stateIndex 72 this gives 197 % 128 = 69.
        int index = stateIndex;
        int low = index & 0x7d;
        int merged = index ^ 0x7d | low;
        stateSeed = ((low & merged) + (merged | low)) % 128;
        return payload;
    }

    /**
     * Returns the event's setNavigationOnClickListener text. It first sets stateSeed to
     * (stateIndex + 1) % 128, since -2 - ~(i + 2) = i + 1, and executes throw null (a
     * NullPointerException) when that value is even, that is, when stateIndex is odd. Otherwise
     * stateSeed becomes (stateIndex + 35) % 128, because the later expression reduces to i + 0x23.
     * Example: stateIndex 72 gives 73, which is odd, so the text is returned and stateSeed becomes
     * 107.
     */
    private static Object handleStateOne(Object[] args) {
        // A runtime type other than findResources throws ClassCastException here.
        com.welrorel.protection.model.shouldOverrideKeyEvent event = (com.welrorel.protection.model.findResources) args[0];
        int index = stateIndex;
        int next = -2 - ~(index + 2);
        stateSeed = next % 128;
        int parity = next % 2;
        // The field is read before the parity check, so a null event throws NullPointerException
        // whatever the counters hold.
        String text = event.setNavigationOnClickListener;
        if (parity == 0) {
            throw null;
        }
        int low = index & 0x23;
        int mixed = ((index ^ 0x23 | low) << 1) - ((index | 0x23) & ~low);
        stateSeed = mixed % 128;
        if (mixed % 2 == 0) {
            int unused = 50 / 0;
        }
        return text;
    }

    /**
     * Maps the Iterable through ItemTransformer via setTextAlignment.setNavigationOnClickListener.
     * stateIndex becomes (stateSeed + 19) % 128, since the doubled and negated terms reduce to
     * seed + 0x13; when that value is odd, the call ends in an ArithmeticException from the
     * division after transforming. stateSeed then becomes (stateIndex + 91) % 128, because (i &
     * 0x5b) + (i | 0x5b) = i + 0x5b. Example: stateSeed 69 gives stateIndex 88, which is even, so
     * the transformed Iterable is returned and stateSeed becomes 179 % 128 = 51.
     */
    private static Object handleStateTwo(Object[] args) {
        Iterable iterable = (Iterable) args[0];
        int seed = stateSeed;
        int doubled = (seed ^ 0x13 | seed & 0x13) << 1;
        int negated = -(~seed & 0x13 | seed & ~0x13);
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        stateIndex = next % 128;
        Iterable transformed;
        if (next % 2 != 0) {
            transformed = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(new Object[]{ItemTransformer.INSTANCE,
                    iterable}, -1595081044, 1595081044, (int) System.currentTimeMillis());
            int unused = 94 / 0;
        } else {
            transformed = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(new Object[]{ItemTransformer.INSTANCE,
                    iterable}, -1595081044, 1595081044, (int) System.currentTimeMillis());
        }
        int index = stateIndex;
        int sum = (index & 0x5b) + (index | 0x5b);
        stateSeed = sum % 128;
        if (sum % 2 == 0) {
            int unused = 43 / 0;
        }
        return transformed;
    }

    /**
     * Same key pair as transformAll; the sum is 0, so the call reaches handleStateTwo.
     */
    static Iterable access$3800(Iterable iterable) {
        return (Iterable) dispatch(new Object[]{iterable}, 142837966, -142837966,
                (int) System.currentTimeMillis());
    }

    /**
     * Same key pair as readText; the sum is 2, so the call reaches handleStateOne and returns its
     * text.
     */
    static String access$4300(com.welrorel.protection.model.findResources resources) {
        return (String) dispatch(new Object[]{resources}, -759768578, 759768580,
                (int) System.currentTimeMillis());
    }

    private static String readText(com.welrorel.protection.model.findResources resources) {
        return (String) dispatch(new Object[]{resources}, -759768578, 759768580, (int) System.currentTimeMillis());
    }

    private static Iterable transformAll(Iterable iterable) {
        return (Iterable) dispatch(new Object[]{iterable}, 142837966, -142837966, (int) System.currentTimeMillis());
    }

    /**
     * The key pair sums to 1 and selects the payload branch; source must be non-null, because its
     * fields are read directly from the first step on.
     */
    public static Payload toPayload(com.welrorel.protection.model.setY source) {
        return (Payload) dispatch(new Object[]{source}, -324099254, 324099255, (int) System.currentTimeMillis());
    }
}
