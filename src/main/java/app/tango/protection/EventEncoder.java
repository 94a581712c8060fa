/*
 * Turns an event and its context into one byte payload, along with the small string, number and
 * collection conversions that payload needs. A caller takes the shared instance from encoder() and
 * calls setNavigationOnClickListener, which runs applyImpl and then case 4 of dispatch. Case 4
 * converts event and context fields through mappers, ByteTools and Encoding.CHARSET into sixteen
 * parts and hands them, in a fixed order, to ByteTools.invoke. Its first part is the event text
 * after scrambleImpl, keyed by the int that case 13 derives from the same bytes and the two
 * context objects. Every path also rewrites the two static counters, and several paths throw
 * NullPointerException or ArithmeticException when a counter sum has the wrong parity, so outcomes
 * depend on the calls made before.
 */
package app.tango.protection;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Encodes an event together with its context into a byte payload. Every member routes
 * through {@link #dispatch(Object[], int, int, int)}.
 */
public final class EventEncoder implements com.welrorel.protection.functional.setNavigationOnClickListener {
    // Bookkeeping counters updated along every path; their parity decides the decoy throws.
    private static int branchCounter;
    /**
     * Single shared instance returned by encoderImpl and so by encoder(); it is created in the
     * static block before any counter arithmetic runs.
     */
    private static final EventEncoder INSTANCE;
    /**
     * Zero-length array passed as the second argument of every second
     * setLayoutAnimation.setOnFocusChangeListener call in case 4; one array serves all those
     * calls.
     */
    private static final byte[] EMPTY_BYTES;
    /**
     * Read and written by the dispatch cases without any locking, so concurrent callers interleave
     * their updates; every later assignment takes % 128 of its sum.
     */
    private static int branchState;

    static {
        // This 1 is replaced a few lines below, once branchCounter's default of 0 has been folded
        // in.
        branchState = 1;
        INSTANCE = new EventEncoder();
        EMPTY_BYTES = new byte[0];
        // With branchCounter still 0: i = 0x65, i1 = 0, and i2 reduces to counter + 0x65 = 101, so
        // branchState becomes 101.
        int counter = EventEncoder.branchCounter;
        int i = counter ^ 0x65;
        int i1 = -(-((counter & 0x65) << 1));
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        branchState = i2 % 128;
        // 101 is odd, so initialisation goes on; an even sum would raise NullPointerException
        // here, which the JVM reports as ExceptionInInitializerError, leaving the class unusable.
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    // The selected case works out to i + i1; i2 does not change it.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // i3 to i6 are bit mixes of the three arguments that exist only to feed the switch
        // expression below.
        int i3 = ~(~i | i1);
        int i4 = ~i2;
        int i5 = ~i1;
        int i6 = ~(i4 | i);
        int trailingFlag = 0;
        // Checked over the eight bit combinations of i, i1 and i2, the five weighted terms sum to
        // the bit of i plus the bit of i1; bits (1,1,0) give 595 - 1187 + 594 = 2, bits (0,0,1)
        // give -1188 + 594 + 594 = 0. Because int arithmetic wraps, the total equals i + i1 even
        // when it overflows, so -1137987136 with 1137987147 selects case 11.
        switch (i * 595 + i1 * -1187 + (~(i4 | i1) | i3) * -1188 + (~(i2 | i5) | i3 | i6) * 594
                + (~(i | i5) | ~(i5 | i4) | i6) * 594) {
            // Each case is reached through the wrappers at the end of the class, whose first two
            // selector arguments add up to the case number; case 1 comes from signedChoice and
            // access$6600.
            case 1:
                return signedChoiceImpl(args);
            // Case 2 (encodeIterable, access$6400): each element is mapped with ItemBytes.MAPPER
            // and the mapped sequence is turned into one array by ByteTools.invoke.
            case 2:
                {
                    Object[] encodeArgs = new Object[1];
                    Object[] mapArgs = new Object[2];
                    Iterable iterable = (Iterable) args[0];
                    int state = EventEncoder.branchState;
                    // branchCounter becomes branchState + 29; the XOR and the shifted AND are the
                    // two halves of that sum.
                    int i8 = state & ~0x1d | ~state & 0x1d;
                    int i9 = (state & 0x1d) << 1;
                    EventEncoder.branchCounter = ((i8 & i9) + (i9 | i8)) % 128;
                    mapArgs[0] = ItemBytes.MAPPER;
                    mapArgs[1] = iterable;
                    encodeArgs[0] = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(mapArgs,
                            -1595081044, 1595081044, (int) System.currentTimeMillis());
                    byte[] bytes = (byte[]) ByteTools.invoke(encodeArgs, -1307406310, 1307406316,
                            (int) System.currentTimeMillis());
                    // -2 - ~x equals x - 1, so branchCounter becomes branchState + 59.
                    EventEncoder.branchCounter = (-2
                            - ~(EventEncoder.branchState + 60)) % 128;
                    return bytes;
                }
            // Case 3 (textBytes, access$6500): the string's bytes in Encoding.CHARSET with no
            // parity check; a null string throws NullPointerException at getBytes.
            case 3:
                {
                    String s = (String) args[0];
                    int counter = EventEncoder.branchCounter;
                    int i8 = counter & 0x75;
                    int i9 = (counter | 0x75) & ~i8;
                    int i10 = i8 << 1;
                    // branchState becomes branchCounter + 117, written as XOR plus twice the AND.
                    EventEncoder.branchState = ((i9 ^ i10) + ((i9 & i10) << 1)) % 128;
                    byte[] bytes = s.getBytes(Encoding.CHARSET);
                    int state = EventEncoder.branchState;
                    int i11 = state & 0x77;
                    int i12 = state ^ 0x77 | i11;
                    // branchCounter becomes branchState + 119; the returned bytes do not depend on
                    // either counter here.
                    EventEncoder.branchCounter = (((i11 | i12) << 1) - (i12 ^ i11)) % 128;
                    return bytes;
                }
            // Case 4 (encodeEvent, and applyImpl): builds the sixteen payload parts. Fields
            // dereferenced directly here (the event text, info's two strings, the object whose
            // toString() fills slot 15) throw NullPointerException when null.
            case 4:
                {
                    Object[] joinArgs = new Object[1];
                    // Slot order is the payload order; slots 2 to 15 are filled only after every
                    // part has been computed.
                    byte[][] parts = new byte[16][];
                    Object[] scrambleArgs = new Object[2];
                    Object[] checksumArgs = new Object[3];
                    // args[0] must be a setAdapter and args[1] a setZ, or the casts throw
                    // ClassCastException.
                    com.welrorel.protection.model.shouldOverrideKeyEvent event = (com.welrorel.protection.model.setAdapter) args[0];
                    com.welrorel.protection.model.setZ z = (com.welrorel.protection.model.setZ) args[1];
                    int counter = EventEncoder.branchCounter;
                    int i8 = counter & 0x31;
                    int i9 = -(-(counter ^ 0x31 | i8));
                    // branchState becomes branchCounter + 49.
                    EventEncoder.branchState = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
                    com.welrorel.protection.model.setOnDragListener info = z.setY;
                    com.welrorel.protection.model.setY details = z.setNavigationOnClickListener;
                    String eventText = event.setNavigationOnClickListener;
                    Charset charset = Encoding.CHARSET;
                    // The same array object goes into checksumArgs[0] and scrambleArgs[0]; because
                    // scrambling works in place, the checksum has to run first, while the array
                    // still holds the plain text bytes.
                    byte[] eventBytes = (byte[]) (checksumArgs[0] = eventText.getBytes(charset));
                    checksumArgs[1] = z.setY;
                    checksumArgs[2] = z.setNavigationOnClickListener;
                    scrambleArgs[0] = eventBytes;
                    // Case 13 over the text bytes and the context's two parts; the resulting int
                    // becomes the scramble key.
                    int checksumValue = ((Integer) dispatch(checksumArgs, 2138226271, -2138226258,
                            (int) System.currentTimeMillis())).intValue();
                    scrambleArgs[1] = checksumValue;
                    // Case 6 scrambles eventBytes in place with that key; the key also fills the
                    // selector's last slot, which does not change the case chosen.
                    parts[0] = (byte[]) dispatch(scrambleArgs, -275331653, 275331659, checksumValue);
                    // Slot 1 is info.setAlwaysDrawnWithCacheEnabled in Encoding.CHARSET.
                    parts[1] = info.setAlwaysDrawnWithCacheEnabled.getBytes(charset);
                    com.welrorel.protection.functional.setLayoutAnimation infoList = info.setOnDragListener;
                    // Slot 2: info.setOnDragListener is paired with ListBytes.MAPPER by
                    // setLayoutAnimation.setOnFocusChangeListener, and that result becomes bytes
                    // through ByteTools.invoke.
                    byte[] infoListBytes = (byte[]) ByteTools.invoke(new Object[]{(com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{infoList,
                            ListBytes.MAPPER}, -1954393477, 1954393479,
                            System.identityHashCode(infoList))}, -1307406310, 1307406316,
                            (int) System.currentTimeMillis());
                    // From here to slot 14 each setLayoutAnimation field goes through two calls of
                    // setLayoutAnimation.setOnFocusChangeListener: first with the field and its
                    // own MAPPER, then with that result and EMPTY_BYTES; the second result is the
                    // slot's bytes. Each call passes the identity hash of its first argument as
                    // the last value.
                    com.welrorel.protection.functional.setLayoutAnimation<String> firstText = details.setOnDragListener;
                    com.welrorel.protection.functional.setLayoutAnimation firstTextMapped = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{firstText,
                            FirstTextBytes.MAPPER}, -1954393477, 1954393479,
                            System.identityHashCode(firstText));
                    byte[] empty = EMPTY_BYTES;
                    byte[] firstTextBytes = (byte[]) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{firstTextMapped,
                            empty}, 1708621987, -1708621986, System.identityHashCode(firstTextMapped));
                    com.welrorel.protection.functional.setLayoutAnimation<String> secondText = details.isDaemon;
                    com.welrorel.protection.functional.setLayoutAnimation secondTextMapped = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{secondText,
                            SecondTextBytes.MAPPER}, -1954393477, 1954393479, System.identityHashCode(secondText));
                    byte[] secondTextBytes = (byte[]) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{secondTextMapped,
                            empty}, 1708621987, -1708621986,
                            System.identityHashCode(secondTextMapped));
                    // Computed here but stored in slot 5, after the two text slots; only the slot
                    // order, not the computation order, shapes the payload.
                    byte[] infoTextBytes = info.setOnLongClickListener.getBytes(charset);
                    // Slot 6: details.setTextAlignment through ResourceBytes.MAPPER.
                    com.welrorel.protection.functional.setLayoutAnimation<Iterable<com.welrorel.protection.model.findResources>> resources = details.setTextAlignment;
                    com.welrorel.protection.functional.setLayoutAnimation resourcesMapped = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{resources,
                            ResourceBytes.MAPPER}, -1954393477, 1954393479,
                            System.identityHashCode(resources));
                    byte[] resourcesBytes = (byte[]) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{resourcesMapped,
                            empty}, 1708621987, -1708621986,
                            System.identityHashCode(resourcesMapped));
                    // Slot 7: info.setTextAlignment through DirectionListBytes.MAPPER.
                    com.welrorel.protection.functional.setLayoutAnimation<Collection<com.welrorel.protection.model.setLayoutDirection>> directions = info.setTextAlignment;
                    com.welrorel.protection.functional.setLayoutAnimation directionsMapped = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{directions,
                            DirectionListBytes.MAPPER}, -1954393477, 1954393479,
                            System.identityHashCode(directions));
                    byte[] directionsBytes = (byte[]) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{directionsMapped,
                            empty}, 1708621987, -1708621986,
                            System.identityHashCode(directionsMapped));
                    // Slot 8: the values() of info.setLayoutAnimation, each mapped with
                    // ValueBytes.MAPPER, then encoded with the same pair of calls as case 2.
                    Object[] valueMapArgs = {ValueBytes.MAPPER, info.setLayoutAnimation.values()};
                    byte[] infoTextPart = infoTextBytes;
                    byte[] valuesBytes = (byte[]) ByteTools.invoke(new Object[]{(Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(valueMapArgs,
                            -1595081044, 1595081044, (int) System.currentTimeMillis())}, -1307406310, 1307406316,
                            (int) System.currentTimeMillis());
                    // Slot 9: details.setLayoutDirection mapped with EntryBytes.MAPPER through the
                    // same helper and selector pair as case 15, copied into an ArrayList by
                    // ListTools.call, then encoded.
                    byte[] entriesBytes = (byte[]) ByteTools.invoke(new Object[]{(ArrayList) ListTools.call(new Object[]{(Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(new Object[]{EntryBytes.MAPPER,
                            details.setLayoutDirection}, 1832985630, -1832985628,
                            (int) System.currentTimeMillis())}, 961824446, -961824445, (int) System.currentTimeMillis())},
                            -1307406310, 1307406316, (int) System.currentTimeMillis());
                    // Slots 10 to 14 follow the two-call pattern for an Integer, a third text, two
                    // Longs (the first through Protection.LONG_MAPPER) and a fourth text.
                    com.welrorel.protection.functional.setLayoutAnimation<Integer> count = details.InternalFailureException;
                    com.welrorel.protection.functional.setLayoutAnimation countMapped = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{count,
                            CountBytes.MAPPER}, -1954393477, 1954393479,
                            System.identityHashCode(count));
                    byte[] countBytes = (byte[]) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{countMapped,
                            empty}, 1708621987, -1708621986,
                            System.identityHashCode(countMapped));
                    com.welrorel.protection.functional.setLayoutAnimation<String> thirdText = details.setChildDivider;
                    com.welrorel.protection.functional.setLayoutAnimation thirdTextMapped = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{thirdText,
                            ThirdTextBytes.MAPPER}, -1954393477, 1954393479,
                            System.identityHashCode(thirdText));
                    byte[] thirdTextBytes = (byte[]) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{thirdTextMapped,
                            empty}, 1708621987, -1708621986,
                            System.identityHashCode(thirdTextMapped));
                    com.welrorel.protection.functional.setLayoutAnimation<Long> firstLong = details.setAdapter;
                    com.welrorel.protection.functional.setLayoutAnimation firstLongMapped = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{firstLong,
                            Protection.LONG_MAPPER}, -1954393477, 1954393479,
                            System.identityHashCode(firstLong));
                    byte[] firstLongBytes = (byte[]) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{firstLongMapped,
                            empty}, 1708621987, -1708621986,
                            System.identityHashCode(firstLongMapped));
                    com.welrorel.protection.functional.setLayoutAnimation<Long> secondLong = details.printStackTrace;
                    com.welrorel.protection.functional.setLayoutAnimation secondLongMapped = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{secondLong,
                            SecondLongBytes.MAPPER}, -1954393477, 1954393479, System.identityHashCode(secondLong));
                    byte[] secondLongBytes = (byte[]) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{secondLongMapped,
                            empty}, 1708621987, -1708621986,
                            System.identityHashCode(secondLongMapped));
                    com.welrorel.protection.functional.setLayoutAnimation<String> fourthText = details.setSmoothScrollbarEnabled;
                    com.welrorel.protection.functional.setLayoutAnimation fourthTextMapped = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{fourthText,
                            FourthTextBytes.MAPPER}, -1954393477, 1954393479,
                            System.identityHashCode(fourthText));
                    byte[] fourthTextBytes = (byte[]) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{fourthTextMapped,
                            empty}, 1708621987, -1708621986,
                            System.identityHashCode(fourthTextMapped));
                    // Slot 15 is the toString() of details.setViewTranslationCallback in
                    // Encoding.CHARSET.
                    byte[] stateBytes = details.setViewTranslationCallback.toString().getBytes(charset);
                    // Changing the order of these assignments changes the byte layout of every
                    // payload produced.
                    parts[2] = infoListBytes;
                    parts[3] = firstTextBytes;
                    parts[4] = secondTextBytes;
                    parts[5] = infoTextPart;
                    parts[6] = resourcesBytes;
                    parts[7] = directionsBytes;
                    parts[8] = valuesBytes;
                    parts[9] = entriesBytes;
                    parts[10] = countBytes;
                    parts[11] = thirdTextBytes;
                    parts[12] = firstLongBytes;
                    parts[13] = secondLongBytes;
                    parts[14] = fourthTextBytes;
                    parts[15] = stateBytes;
                    joinArgs[0] = parts;
                    // The whole byte[][] goes to ByteTools.invoke, and its result is the payload
                    // returned.
                    byte[] result = (byte[]) ByteTools.invoke(joinArgs, 227595402, -227595401,
                            (int) System.currentTimeMillis());
                    int finalCounter = EventEncoder.branchCounter;
                    int i10 = finalCounter & 0x23;
                    // branchState becomes branchCounter + 35.
                    EventEncoder.branchState = (i10 + (finalCounter ^ 0x23 | i10)) % 128;
                    return result;
                }
            case 5:
                return integerBytesImpl(args);
            case 6:
                return scrambleImpl(args);
            case 7:
                return encodeStringImpl(args);
            // Case 8 (longBytes, access$4600): Long.toString then Encoding.CHARSET, so 42L gives
            // the bytes of "42" and -5L those of "-5"; an Integer argument fails the cast with
            // ClassCastException.
            case 8:
                {
                    Number number = (Long) args[0];
                    // branchCounter is written twice from branchState, +81 then +99; only the
                    // second value remains.
                    EventEncoder.branchCounter = (EventEncoder.branchState + 81) % 128;
                    byte[] bytes = Long.toString(number.longValue()).getBytes(Encoding.CHARSET);
                    EventEncoder.branchCounter = (EventEncoder.branchState + 99) % 128;
                    return bytes;
                }
            case 9:
                return encodeTextImpl(args);
            case 10:
                return toBytesImpl(args);
            case 11:
                return resourceBytesImpl(args);
            case 12:
                return encoderImpl(args);
            // Case 13 (checksum): works from a byte array whose first byte acts as a header, plus
            // fourteen small integers taken from listener and y, and ends in
            // ChecksumCombiner.COMBINER.
            case 13:
                {
                    Object[] nibbleArgs = new Object[2];
                    Object[] cycleArgs = new Object[1];
                    Object[] wrapArgs = new Object[1];
                    Object[] mapArgs = new Object[2];
                    Object[] iteratorArgs = new Object[1];
                    Object[] splitArgs = new Object[1];
                    byte[] data = (byte[]) args[0];
                    com.welrorel.protection.model.setOnDragListener listener = (com.welrorel.protection.model.setOnDragListener) args[1];
                    com.welrorel.protection.model.setY y = (com.welrorel.protection.model.setY) args[2];
                    // data[0] is read before anything else, so an empty array throws
                    // ArrayIndexOutOfBoundsException.
                    byte header = data[0];
                    splitArgs[0] = data;
                    // ByteTools.invoke turns data into an Iterable here, under a different
                    // selector pair than the one used for encoding elsewhere.
                    iteratorArgs[0] = (Iterable) ByteTools.invoke(splitArgs, 100783174, -100783170,
                            (int) System.currentTimeMillis());
                    Iterator iterator = (Iterator) com.welrorel.protection.functional.setX.setX(iteratorArgs, -1911724101,
                            1911724103, (int) System.currentTimeMillis());
                    mapArgs[0] = iterator;
                    // The iterator's first element is pulled and dropped before the mapper is
                    // attached, so it never reaches ByteValueMapper; the header is used separately
                    // below.
                    iterator.next();
                    mapArgs[1] = ByteValueMapper.MAPPER;
                    // Two more wrapping calls follow, each taking the Iterator produced by the
                    // step before.
                    wrapArgs[0] = (Iterator) com.welrorel.protection.functional.setOnDragListener.setX(mapArgs, 396597477,
                            -396597475, (int) System.currentTimeMillis());
                    cycleArgs[0] = (Iterator) com.welrorel.protection.functional.setOnLongClickListener.onPageCommitVisible(wrapArgs,
                            -25456796, 25456799, (int) System.currentTimeMillis());
                    nibbleArgs[0] = (Iterator) com.welrorel.protection.functional.isDaemon.setY(cycleArgs, 1639794344, -1639794342,
                            (int) System.currentTimeMillis());
                    // The header is split into nibbles for NibbleMapper, but it is a signed byte
                    // widened to int: 0x37 gives 3 and 7, while 0xA7 (-89) gives 268435450 and 7,
                    // because >>> 4 shifts in the sign-extended high bits.
                    nibbleArgs[1] = new NibbleMapper(header >>> 4, header & 0xf);
                    Iterator values = (Iterator) com.welrorel.protection.functional.setOnDragListener.setX(nibbleArgs,
                            396597477, -396597475, (int) System.currentTimeMillis());
                    // first and second are Integer fields taken as they are, nulls included, and
                    // go straight into the list built at the return.
                    Integer first = listener.setX;
                    Integer second = listener.setOnFocusChangeListener;
                    int i8;
                    // Most flags below become +1 when true and -1 when false, so each contributes
                    // a non-zero value either way.
                    if (listener.onPageCommitVisible) {
                        int i9 = (EventEncoder.branchState + 121) % 128;
                        EventEncoder.branchCounter = i9;
                        EventEncoder.branchState = (((i9 | 0x45) << 1) - (i9 ^ 0x45)) % 128;
                        i8 = 1;
                    } else {
                        int counter = EventEncoder.branchCounter;
                        int i9 = counter ^ 0x43;
                        EventEncoder.branchState = (((counter & 0x43 | i9) << 1) - ~-i9 - 1)
                                % 128;
                        i8 = -1;
                    }
                    Integer third = i8;
                    int i9;
                    if (y.setX) {
                        int state = EventEncoder.branchState;
                        EventEncoder.branchCounter = ((state & 0x5d)
                                + (state | 0x5d)) % 128;
                        i9 = 1;
                    } else {
                        int counter = EventEncoder.branchCounter;
                        EventEncoder.branchState = ((counter & 0x6d) - ~(counter | 0x6d) - 1)
                                % 128;
                        i9 = -1;
                    }
                    Integer fourth = i9;
                    int i10;
                    // fifth ignores the clock: 0x80108e44 lies bit for bit inside 0x909b8f7c, and
                    // with that every term built from i11 cancels, so the value compared below is
                    // -416300485 for any clock reading. That is not <= -718763714, so i10 is 1
                    // whenever y.setOnFocusChangeListener is true and -1 when it is false.
                    if (y.setOnFocusChangeListener) {
                        int i11 = (int) System.currentTimeMillis();
                        int i12 = ~i11;
                        int i13 = ~(0x909b8f7c ^ i12 | 0x909b8f7c & i12);
                        int i14 = ~i13 & 0x77cb51b8 | i13 & 0x8834ae47;
                        int i15 = i13 & 0x77cb51b8;
                        int i16 = -1969953126 + (i14 ^ i15 | i15 & i14) * -90;
                        int i17 = 0x909b8f7c ^ i11;
                        int i18 = 0x909b8f7c & i11;
                        int i19 = i17 ^ i18 | i17 & i18;
                        int i20 = ~i19 & (~i19 | i19);
                        int i21 = i20 & 0x80108e44;
                        int i22 = (i20 | 0x80108e44) & ~i21;
                        int i23 = (i22 & i21 | i22 ^ i21) * -45;
                        int i24 = i16 & i23;
                        int i25 = (i23 | i16) & ~i24;
                        int i26 = i24 << 1;
                        int i27 = (i25 ^ i26) + ((i25 & i26) << 1);
                        int i28 = 0x8834ae47 ^ i11 | 0x8834ae47 & i11;
                        int i29 = (i28 | ~i28) & ~i28;
                        int i30 = 0x909b8f7c & i29 | 0x909b8f7c ^ i29;
                        int i31 = (i11 | ~i11) & i12;
                        int i32 = i31 ^ 0x77cb51b8;
                        int i33 = i31 & 0x77cb51b8;
                        int i34 = ~(i33 & i32 | i32 ^ i33);
                        int i35 = i30 & i34;
                        int i36 = (i34 | i30) & ~i35;
                        int i37 = (i36 & i35 | i36 ^ i35) * 45;
                        int i38 = (i27 ^ i37 | i27 & i37) << 1;
                        int i39 = -(i37 & ~i27 | ~i37 & i27);
                        System.currentTimeMillis();
                        i10 = ((i38 | i39) << 1) - (i39 ^ i38) <= -718763714 ? 0 : 1;
                        int state = EventEncoder.branchState;
                        int i40 = state ^ 0x57;
                        EventEncoder.branchCounter = (((state & 0x57 | i40) << 1) - i40)
                                % 128;
                    } else {
                        System.currentTimeMillis();
                        System.currentTimeMillis();
                        i10 = -1;
                    }
                    Integer fifth = i10;
                    int i11;
                    // sixth is +1 when y.setLayoutAnimation is true and -1 otherwise; only the
                    // test is written negated.
                    if (!y.setLayoutAnimation) {
                        int counter = EventEncoder.branchCounter;
                        EventEncoder.branchState = ((counter & 0x2a) + (counter | 0x2a) - 1)
                                % 128;
                        i11 = -1;
                    } else {
                        int state = EventEncoder.branchState;
                        EventEncoder.branchState = ((EventEncoder.branchCounter = ((state
                                ^ 0x2b) + ((state & 0x2b) << 1)) % 128) + 35) % 128;
                        i11 = 1;
                    }
                    Integer sixth = i11;
                    int i12;
                    // seventh: a false listener.setNavigationOnClickListener leaves both counters
                    // untouched.
                    if (listener.setNavigationOnClickListener) {
                        int counter = EventEncoder.branchCounter;
                        int i13 = counter & 0xb;
                        int i14 = counter ^ 0xb | i13;
                        EventEncoder.branchCounter = ((EventEncoder.branchState = (((i13
                                | i14) << 1) - (i14 ^ i13)) % 128) + 91) % 128;
                        i12 = 1;
                    } else {
                        i12 = -1;
                    }
                    Integer seventh = i12;
                    int i13;
                    // The double negation tests listener.setY unchanged.
                    if (!!listener.setY) {
                        int counter = EventEncoder.branchCounter;
                        int i14 = counter & ~0x67 | ~counter & 0x67;
                        int i15 = -(-((counter & 0x67) << 1));
                        int i16 = ((i14 ^ i15) + ((i15 & i14) << 1)) % 128;
                        EventEncoder.branchState = i16;
                        int i17 = i16 ^ 0xb;
                        int i18 = (i16 & 0xb | i17) << 1;
                        int i19 = -i17;
                        EventEncoder.branchCounter = (((i18 | i19) << 1) - (i19 ^ i18)) % 128;
                        i13 = 1;
                    } else {
                        int counter = EventEncoder.branchCounter;
                        int i14 = counter & 0x2d;
                        EventEncoder.branchState = (((counter | 0x2d) & ~i14)
                                - ~-(-(i14 << 1)) - 1) % 128;
                        i13 = -1;
                    }
                    Integer eighth = i13;
                    int i14;
                    if (y.setAlwaysDrawnWithCacheEnabled) {
                        int counter = EventEncoder.branchCounter;
                        int i15 = counter & 9;
                        int i16 = -(-(counter ^ 9 | i15));
                        EventEncoder.branchState = (((i15 | i16) << 1) - (i16 ^ i15)) % 128;
                        i14 = 1;
                    } else {
                        int counter = EventEncoder.branchCounter;
                        int i15 = counter ^ 0x5f;
                        int i16 = (counter & 0x5f | i15) << 1;
                        int i17 = -i15;
                        EventEncoder.branchState = ((i16 ^ i17) + ((i16 & i17) << 1)) % 128;
                        i14 = -1;
                    }
                    Integer ninth = i14;
                    int i15;
                    if (y.setY) {
                        int state = EventEncoder.branchState;
                        EventEncoder.branchState = ((EventEncoder.branchCounter = (((state
                                | 0x45) << 1) - (state ^ 0x45)) % 128) + 51) % 128;
                        i15 = 1;
                    } else {
                        System.currentTimeMillis();
                        System.currentTimeMillis();
                        i15 = -1;
                    }
                    Integer tenth = i15;
                    int i16;
                    if (!!y.onPageCommitVisible) {
                        int counter = EventEncoder.branchCounter;
                        EventEncoder.branchState = ((counter ^ 0x17) + ((counter & 0x17) << 1))
                                % 128;
                        i16 = 1;
                    } else {
                        int state = EventEncoder.branchState;
                        EventEncoder.branchCounter = (((state | 0x5c) << 1)
                                - (state ^ 0x5c) - 1) % 128;
                        i16 = -1;
                    }
                    Integer eleventh = i16;
                    int i17;
                    // twelfth is not fixed by y alone: with y.setNavigationOnClickListener true it
                    // is 0 when branchCounter + 81 is even and 1 when odd, so it depends on
                    // earlier calls; otherwise it is -1.
                    if (y.setNavigationOnClickListener) {
                        int counter = EventEncoder.branchCounter;
                        int i18 = counter & 0x51;
                        int i19 = i18 - ~-(-(counter ^ 0x51 | i18)) - 1;
                        EventEncoder.branchState = i19 % 128;
                        i17 = i19 % 2 == 0 ? 0 : 1;
                    } else {
                        EventEncoder.branchState = (EventEncoder.branchCounter + 103)
                                % 128;
                        i17 = -1;
                    }
                    Integer twelfth = i17;
                    // trailingFlag: with y.setOnLongClickListener true it is 1 when branchState +
                    // 119 is even and stays 0 when odd; otherwise -1.
                    if (y.setOnLongClickListener) {
                        int state = EventEncoder.branchState;
                        int i18 = state | 0x77;
                        int i19 = (i18 << 1) - (~(state & 0x77) & i18);
                        EventEncoder.branchCounter = i19 % 128;
                        if (i19 % 2 == 0) {
                            trailingFlag = 1;
                        }
                    } else {
                        EventEncoder.branchState = (-2
                                - ~(EventEncoder.branchCounter + 66)) % 128;
                        trailingFlag = -1;
                    }
                    // The fourteen integers are listed in fixed order with y.setZ last;
                    // Arrays.asList keeps nulls. findResources.setX takes the nibble-mapped values
                    // iterator and this list's iterator, and setY.setNavigationOnClickListener
                    // takes that result with 2015653483 and ChecksumCombiner.COMBINER; its Integer
                    // is unboxed to the returned int.
                    return ((Integer) com.welrorel.protection.functional.setY.setNavigationOnClickListener(new Object[]{(Iterator) com.welrorel.protection.functional.findResources.setX(new Object[]{values,
                            Arrays.asList(new Integer[]{first, second, third, fourth, fifth, sixth,
                            seventh, eighth, ninth, tenth, eleventh, twelfth, trailingFlag, y.setZ}).iterator()},
                            1808778259, -1808778257, (int) System.currentTimeMillis()), 2015653483,
                            ChecksumCombiner.COMBINER}, 1553368616, -1553368616,
                            (int) System.currentTimeMillis())).intValue();
                }
            case 14:
                return byteIteratorImpl(args);
            // Case 15 (encodeStream, access$4900): four strings from the stream object, the last
            // being Integer.toString of stream.setX (12 becomes "12"), mapped with
            // FieldListMapper.INSTANCE, copied into an ArrayList by ListTools.call and encoded by
            // ByteTools.invoke.
            case 15:
                {
                    Object[] encodeArgs = new Object[1];
                    Object[] listArgs = new Object[1];
                    Object[] mapArgs = new Object[2];
                    String[] fields = new String[4];
                    com.welrorel.protection.model.getSystemResourceAsStream stream = (com.welrorel.protection.model.getSystemResourceAsStream) args[0];
                    int state = EventEncoder.branchState;
                    int i8 = state & 0x6b;
                    // branchCounter becomes branchState + 107.
                    EventEncoder.branchCounter = (i8 + (state ^ 0x6b | i8)) % 128;
                    FieldListMapper mapper = FieldListMapper.INSTANCE;
                    fields[0] = stream.setY;
                    fields[1] = stream.setNavigationOnClickListener;
                    fields[2] = stream.onPageCommitVisible;
                    fields[3] = Integer.toString(stream.setX);
                    mapArgs[0] = mapper;
                    mapArgs[1] = fields;
                    listArgs[0] = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(mapArgs,
                            1832985630, -1832985628, (int) System.currentTimeMillis());
                    encodeArgs[0] = (ArrayList) ListTools.call(listArgs, 961824446, -961824445, (int) System.currentTimeMillis());
                    byte[] bytes = (byte[]) ByteTools.invoke(encodeArgs, -1307406310, 1307406316,
                            (int) System.currentTimeMillis());
                    int finalState = EventEncoder.branchState;
                    int i9 = finalState & 0x75;
                    int i10 = finalState ^ 0x75 | i9;
                    // branchCounter becomes branchState + 117.
                    EventEncoder.branchCounter = ((i9 ^ i10) + ((i10 & i9) << 1)) % 128;
                    return bytes;
                }
            case 16:
                return longToBytesImpl(args);
            // Case 17 (encodeDirection, access$4300): direction.setX followed by
            // direction.onPageCommitVisible, concatenated, mapped with DirectionBytes.MAPPER and
            // encoded.
            case 17:
                {
                    com.welrorel.protection.model.setLayoutDirection direction = (com.welrorel.protection.model.setLayoutDirection) args[0];
                    int i8 = EventEncoder.branchCounter + 13;
                    EventEncoder.branchState = i8 % 128;
                    // Both branches make the same calls with the same arguments in the same order,
                    // so the parity of branchCounter + 13 changes only the counter, never the
                    // bytes.
                    if (i8 % 2 == 0) {
                        Object[] encodeArgs = new Object[1];
                        Object[] mapArgs = new Object[2];
                        mapArgs[0] = DirectionBytes.MAPPER;
                        Object[] concatArgs = new Object[1];
                        Iterable[] iterables = new Iterable[2];
                        iterables[0] = direction.setX;
                        iterables[1] = direction.onPageCommitVisible;
                        concatArgs[0] = iterables;
                        mapArgs[1] = (Iterable) com.welrorel.protection.functional.setOnFocusChangeListener.onPageCommitVisible(concatArgs,
                                -106039774, 106039776, (int) System.currentTimeMillis());
                        encodeArgs[0] = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(mapArgs,
                                -1595081044, 1595081044, (int) System.currentTimeMillis());
                        return (byte[]) ByteTools.invoke(encodeArgs, -1307406310, 1307406316,
                                (int) System.currentTimeMillis());
                    }
                    return (byte[]) ByteTools.invoke(new Object[]{(Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(new Object[]{DirectionBytes.MAPPER,
                            (Iterable) com.welrorel.protection.functional.setOnFocusChangeListener.onPageCommitVisible(new Object[]{new Iterable[]{direction.setX,
                            direction.onPageCommitVisible}}, -106039774, 106039776, (int) System.currentTimeMillis())},
                            -1595081044, 1595081044, (int) System.currentTimeMillis())}, -1307406310, 1307406316,
                            (int) System.currentTimeMillis());
                }
            // Case 18 (mixInteger, access$5400): returns number + a * b, where a and b are
            // daemon.setNavigationOnClickListener and daemon.onPageCommitVisible as Integers, with
            // int overflow wrapping; 5 with 3 and 4 gives 17.
            case 18:
                {
                    Number number = (Integer) args[0];
                    // The same two daemon fields are unboxed as Integer here and as Boolean in
                    // signedChoiceImpl, so a daemon whose fields hold one type throws
                    // ClassCastException on the other path.
                    com.welrorel.protection.model.isDaemon daemon = (com.welrorel.protection.model.isDaemon) args[1];
                    int counter = EventEncoder.branchCounter;
                    int i8 = (counter | 0x7b) << 1;
                    int i9 = -(~counter & 0x7b | counter & ~0x7b);
                    // branchState becomes branchCounter + 123, set before the clock is read.
                    EventEncoder.branchState = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
                    int intValue = number.intValue();
                    int i10 = ((Integer) daemon.setNavigationOnClickListener).intValue()
                            * ((Integer) daemon.onPageCommitVisible).intValue();
                    // i11 is the clock; traced bit by bit, every term containing it cancels, so
                    // the result is the same for any clock value.
                    int i11 = (int) System.currentTimeMillis();
                    // i12 = 302 * number - 300 * product, and i19 adds -301 times the complement
                    // of (product | number | clock).
                    int i12 = i10 * -300 - ~(intValue * 302) - 1;
                    int i13 = i10 | intValue;
                    int i14 = i13 & i11 | i13 ^ i11;
                    int i15 = ((i14 | ~i14) & ~i14) * -301;
                    int i16 = i12 & i15;
                    int i17 = (i12 | i15) & ~i16;
                    int i18 = i16 << 1;
                    int i19 = ((i17 | i18) << 1) - (i17 ^ i18);
                    int i20 = ~intValue;
                    int i21 = i20 & i11;
                    int i22 = (i20 | i11) & ~i21;
                    int i23 = i22 & i21 | i22 ^ i21;
                    int i24 = (i23 | ~i23) & ~i23;
                    int i25 = ~i11;
                    int i26 = i25 ^ i10;
                    int i27 = i25 & i10;
                    int i28 = i27 & i26 | i26 ^ i27;
                    int i29 = (i28 | ~i28) & ~i28;
                    int i30 = ~i29 & i24 | ~i24 & i29;
                    int i31 = i24 & i29;
                    int i32 = ~intValue;
                    int i33 = ~i10;
                    int i34 = i33 & i11;
                    int i35 = (i11 | i33) & ~i34;
                    int i36 = i35 & i34 | i35 ^ i34;
                    int i37 = (i36 | ~i36) & ~i36;
                    int i38 = i32 & i37;
                    // Each -2 - ~x is x - 1 and each - ~x is x + 1; collapsing them leaves i19,
                    // minus 301 times the union of i30 and i31, plus 301 times the union of i32
                    // and i37. Over the eight bit combinations of product, number and clock that
                    // sum is the product bit plus the number bit.
                    Integer result = -2 - ~(-2 - ~(i19 - ~-(-((i31 & i30 | i30 ^ i31) * -301)))
                            - ~(((i32 | i37) & ~i38 | i38) * 301));
                    // branchCounter becomes branchState + 93.
                    EventEncoder.branchCounter = (EventEncoder.branchState + 93) % 128;
                    return result;
                }
            case 19:
                return asBytesImpl(args);
            case 20:
                return applyImpl(args);
            case 21:
                return bytesOfImpl(args);
            case 22:
                return stringToBytesImpl(args);
            // Case 23 (encodeCollection, access$5300): like case 15, but the collection's elements
            // are mapped with CollectionItemBytes.MAPPER through the same helper pair as case 2.
            case 23:
                {
                    Object[] encodeArgs = new Object[1];
                    Object[] listArgs = new Object[1];
                    Object[] mapArgs = new Object[2];
                    Collection collection = (Collection) args[0];
                    int state = EventEncoder.branchState;
                    int i8 = state ^ 0x5d;
                    // branchCounter becomes branchState + 93.
                    EventEncoder.branchCounter = (((state & 0x5d | i8) << 1) - ~-i8 - 1)
                            % 128;
                    mapArgs[0] = CollectionItemBytes.MAPPER;
                    mapArgs[1] = collection;
                    listArgs[0] = (Iterable) com.welrorel.protection.functional.setTextAlignment.setNavigationOnClickListener(mapArgs,
                            -1595081044, 1595081044, (int) System.currentTimeMillis());
                    encodeArgs[0] = (ArrayList) ListTools.call(listArgs, 961824446, -961824445, (int) System.currentTimeMillis());
                    byte[] bytes = (byte[]) ByteTools.invoke(encodeArgs, -1307406310, 1307406316,
                            (int) System.currentTimeMillis());
                    // branchCounter becomes branchState + 113.
                    EventEncoder.branchCounter = (EventEncoder.branchState + 113)
                            % 128;
                    return bytes;
                }
            // Selector sum 0 (stringBytes, access$5200) lands here, as does any sum not listed
            // above.
            default:
                return stringBytesImpl(args);
        }
    }

    /**
     * Case 20, the body of the interface method: args[0] is the instance, args[1] the event and
     * args[2] the context, which are cast and encoded by case 4. Afterwards branchCounter becomes
     * branchState + 123, and an odd sum throws NullPointerException, discarding the finished
     * bytes; encodeEvent reaches case 4 without this check.
     */
    private static Object applyImpl(Object[] args) {
        EventEncoder self = (EventEncoder) args[0];
        Object[] encodeArgs = new Object[2];
        Object event = args[1];
        Object context = args[2];
        int state = EventEncoder.branchState;
        int i = state ^ 5;
        int i1 = (state & 5 | i) << 1;
        int i2 = -i;
        // branchCounter becomes branchState + 5.
        branchCounter = (((i1 | i2) << 1) - (i1 ^ i2)) % 128;
        encodeArgs[0] = (com.welrorel.protection.model.setAdapter) event;
        encodeArgs[1] = (com.welrorel.protection.model.setZ) context;
        byte[] bytes = (byte[]) dispatch(encodeArgs, -2039196405, 2039196409, (int) System.currentTimeMillis());
        int i3 = EventEncoder.branchState + 123;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Case 12 (encoder()): sets branchCounter to branchState + 99 and throws NullPointerException
     * when that sum is odd. Right after class initialisation branchState is 101, so the sum is
     * 200, INSTANCE is returned and branchCounter becomes 72.
     */
    private static Object encoderImpl(Object[] args) {
        int state = EventEncoder.branchState;
        EventEncoder instance = EventEncoder.INSTANCE;
        int i = ((state ^ 0x63 | state & 0x63) << 1)
                - (~state & 0x63 | state & ~0x63);
        branchCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return instance;
    }

    /**
     * Default case: Encoding.CHARSET bytes of args[0]. When branchState + 53 is odd, the string is
     * encoded, the bytes are dropped and NullPointerException is thrown; on success branchState
     * becomes branchCounter + 61.
     */
    private static Object stringBytesImpl(Object[] args) {
        String s = (String) args[0];
        int i = branchState + 53;
        EventEncoder.branchCounter = i % 128;
        if (i % 2 != 0) {
            s.getBytes(Encoding.CHARSET);
            throw null;
        }
        byte[] bytes = s.getBytes(Encoding.CHARSET);
        int counter = EventEncoder.branchCounter;
        branchState = ((counter & 0x3d) + (counter | 0x3d)) % 128;
        return bytes;
    }

    /**
     * Case 9 (encodeText, access$5100): the same bytes, but it throws when branchCounter + 67 is
     * even, and only branchState is updated.
     */
    private static Object encodeTextImpl(Object[] args) {
        String s = (String) args[0];
        int counter = EventEncoder.branchCounter;
        int i = (counter & 0x43) + (counter | 0x43);
        branchState = i % 128;
        int i1 = i % 2;
        Charset charset = Encoding.CHARSET;
        if (i1 == 0) {
            s.getBytes(charset);
            throw null;
        }
        return s.getBytes(charset);
    }

    /**
     * Case 11 (resourceBytes, access$3800): encodes the text field of a findResources object. It
     * throws NullPointerException when branchCounter + 19 is even, before encoding, and when
     * branchState + 3 is odd, after it.
     */
    private static Object resourceBytesImpl(Object[] args) {
        com.welrorel.protection.model.shouldOverrideKeyEvent event = (com.welrorel.protection.model.findResources) args[0];
        int i = branchCounter + 19;
        EventEncoder.branchState = i % 128;
        int i1 = i % 2;
        String text = event.setNavigationOnClickListener;
        if (i1 == 0) {
            text.getBytes(Encoding.CHARSET);
            throw null;
        }
        byte[] bytes = text.getBytes(Encoding.CHARSET);
        int state = EventEncoder.branchState;
        int i2 = state & 3;
        int i3 = (state | 3) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        branchCounter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Case 19 (asBytes, access$5500): branchState is written twice from branchCounter, +81 then
     * +3; the bytes are built first, and an even second sum throws NullPointerException before
     * they are returned.
     */
    private static Object asBytesImpl(Object[] args) {
        String s = (String) args[0];
        branchState = (branchCounter + 81) % 128;
        byte[] bytes = s.getBytes(Encoding.CHARSET);
        int i = branchCounter + 3;
        branchState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Case 21 (bytesOf, access$6300): throws when branchCounter + 71 is even, before encoding, or
     * when branchState + 59 is odd, after it.
     */
    private static Object bytesOfImpl(Object[] args) {
        String s = (String) args[0];
        int counter = EventEncoder.branchCounter;
        int i = (counter ^ 0x47) + ((counter & 0x47) << 1);
        EventEncoder.branchState = i % 128;
        if (i % 2 == 0) {
            s.getBytes(Encoding.CHARSET);
            throw null;
        }
        byte[] bytes = s.getBytes(Encoding.CHARSET);
        int state = EventEncoder.branchState;
        int i1 = state & 0x3b;
        int i2 = -(-(state | 0x3b));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        EventEncoder.branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Case 22 (stringToBytes, access$5800): throws when branchCounter + 125 is even; otherwise the
     * string's Encoding.CHARSET bytes.
     */
    private static Object stringToBytesImpl(Object[] args) {
        String s = (String) args[0];
        int counter = EventEncoder.branchCounter;
        int i = counter & ~0x7d | ~counter & 0x7d;
        int i1 = (counter & 0x7d) << 1;
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        branchState = i2 % 128;
        int i3 = i2 % 2;
        Charset charset = Encoding.CHARSET;
        if (i3 == 0) {
            s.getBytes(charset);
            throw null;
        }
        return s.getBytes(charset);
    }

    /**
     * Case 5 (integerBytes, access$6200): decimal text of the Integer, so -7 gives the bytes of
     * "-7". The bytes are built first, then an even branchCounter + 71 reaches 94 / 0 and throws
     * ArithmeticException.
     */
    private static Object integerBytesImpl(Object[] args) {
        Number number = (Integer) args[0];
        int counter = EventEncoder.branchCounter;
        int i = counter & 0x2b;
        int i1 = counter ^ 0x2b | i;
        branchState = ((i & i1) + (i1 | i)) % 128;
        byte[] bytes = Integer.toString(number.intValue()).getBytes(Encoding.CHARSET);
        int i2 = EventEncoder.branchCounter + 71;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 94 / 0;
        }
        return bytes;
    }

    /**
     * Case 10 (toBytes, access$4800): throws when branchState + 55 is odd; only branchCounter is
     * updated.
     */
    private static Object toBytesImpl(Object[] args) {
        String s = (String) args[0];
        int state = EventEncoder.branchState;
        int i = state & 0x37;
        int i1 = i - ~(state ^ 0x37 | i) - 1;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        Charset charset = Encoding.CHARSET;
        if (i2 != 0) {
            s.getBytes(charset);
            throw null;
        }
        return s.getBytes(charset);
    }

    /**
     * Case 16 (longToBytes, access$6100): same output as case 8, but an even branchCounter + 73
     * throws NullPointerException.
     */
    private static Object longToBytesImpl(Object[] args) {
        Number number = (Long) args[0];
        int counter = EventEncoder.branchCounter;
        int i = (counter ^ 0x49) + ((counter & 0x49) << 1);
        branchState = i % 128;
        if (i % 2 == 0) {
            Long.toString(number.longValue()).getBytes(Encoding.CHARSET);
            throw null;
        }
        return Long.toString(number.longValue()).getBytes(Encoding.CHARSET);
    }

    /**
     * Case 7 (encodeString, access$6000): throws when branchState + 5 is odd; on success
     * branchState becomes branchCounter + 25.
     */
    private static Object encodeStringImpl(Object[] args) {
        String s = (String) args[0];
        int state = EventEncoder.branchState;
        int i = (state & 5) + (state | 5);
        EventEncoder.branchCounter = i % 128;
        int i1 = i % 2;
        Charset charset = Encoding.CHARSET;
        if (i1 != 0) {
            s.getBytes(charset);
            throw null;
        }
        byte[] bytes = s.getBytes(charset);
        int counter = EventEncoder.branchCounter;
        EventEncoder.branchState = ((counter ^ 0x19) + ((counter & 0x19) << 1)) % 128;
        return bytes;
    }

    // Mixes the key into the array in place, spreading it over positions derived from the index.
    private static Object scrambleImpl(Object[] args) {
        // Start index: 0, or 1 when branchState + 15 is odd; in that case data[0] is never a
        // source, though it can still be a target.
        int i = 0;
        byte[] data = (byte[]) args[0];
        int key = ((Number) args[1]).intValue();
        int i1 = EventEncoder.branchState + 15;
        int i2 = i1 % 128;
        EventEncoder.branchCounter = i2;
        if (i1 % 2 != 0) {
            i = 1;
        }
        // -2 - ~x is x - 1, so branchState becomes the fresh branchCounter + 45.
        EventEncoder.branchState = (-2 - ~((i2 ^ 0x2e) + ((i2 & 0x2e) << 1))) % 128;
        int i3;
        int i4;
        // The step reduces to i + 1: i3 is i + 104 and the update is i3 + ~0x66, that is i3 - 103.
        // A null array throws NullPointerException at data.length; an empty one skips the loop.
        // Example with {10, 20}, key 3, start 0 and subtraction at both indexes: the result is
        // {21, 40}, worked through below.
        for (; i < data.length; i = ((i3 | 0xffffff99) & ~i4) - ~(i4 << 1) - 1) {
            int counter = EventEncoder.branchCounter;
            // i6 = branchCounter + 5; branchCounter also changes inside the inner loop, so the
            // choice below can differ from one index to the next.
            int i5 = (counter ^ 6) + ((counter & 6) << 1);
            int i6 = ~i5 + (i5 << 1);
            EventEncoder.branchState = i6 % 128;
            int i7;
            // Even i6 gives v = unsigned data[i] - key and odd gives v = unsigned data[i] + key;
            // the ~- and ~-~ forms reduce to these. In the example, index 0 gives v = 10 - 3 = 7.
            if (i6 % 2 == 0) {
                i7 = (data[i] & 0xff) - ~-key - 1;
            } else {
                i7 = (data[i] & 0xff) - ~-~key - 2;
            }
            // i8 counts steps from 1; the step with i8 = k + 1 writes to position (i + k) %
            // data.length.
            int i8 = 1;
            // Each step adds the low byte of v to one position and divides v by 4. Division
            // truncates toward zero, so negative v also reaches 0, and any int needs at most 16
            // steps. In the example, v = 7 makes data[0] 17, then v = 1 makes data[1] 21; index 1
            // reads 21, v = 18, giving data[1] 39, data[0] 21 and data[1] 40.
            while (i7 != 0) {
                int state = EventEncoder.branchState;
                int i9 = ((state & ~0x5f | ~state & 0x5f)
                        + ((state & 0x5f) << 1)) % 128;
                EventEncoder.branchCounter = i9;
                int i10 = i8 & key;
                int i11 = ~i10 & (i8 | key);
                int i12 = i10 & i11 | i11 ^ i10;
                int i13 = ~i;
                int i14 = i8 ^ i13;
                int i15 = i13 & i8;
                int i16 = i15 & i14 | i14 ^ i15;
                int i17 = ~key;
                int i18 = ~key | key;
                int i19 = i17 & i18;
                int i20 = i16 & i19;
                int i21 = (i16 | i19) & ~i20;
                int i22 = i17 & i18;
                int i23 = i22 & i8;
                int i24 = (i22 | i8) & ~i23;
                int i25 = ~(i24 & i23 | i24 ^ i23);
                // Bit by bit the key terms cancel and this is (i + i8 - 1) % data.length: index i
                // for the first step, then i + 1 and so on, wrapping past the end.
                int i26 = (-2 - ~(i8 * 217 - ~(i * -215) - 1 - ~-(-(((i12 | ~i12) & ~i12) * 216)) - 1
                        - ~-(-((i21 & i20 | i21 ^ i20) * -216))) - ~-~((i25 & i | i ^ i25) * 216) - 2) % data.length;
                byte b = data[i26];
                byte b1 = (byte) i7;
                int i27 = b & b1;
                // Reduces to data[pos] = (byte) (data[pos] + (byte) v), because the AND plus the
                // OR equals the sum; the byte cast wraps mod 256.
                data[i26] = (byte) (i27 - ~-(-(b ^ b1 | i27)) - 1);
                i7 /= 4;
                int i28 = (i8 ^ 0xffffff9e | i8 & ~0x61) << 1;
                int i29 = -(i8 & 0x61 | ~i8 & ~0x61);
                int i30 = (i28 ^ i29) + ((i29 & i28) << 1);
                int i31 = i30 & 0x63;
                int i32 = -(-(i30 ^ 0x63 | i31));
                // i8 becomes i8 + 1: i30 is i8 + ~0x61, that is i8 - 98, and (x & 0x63) + (x |
                // 0x63) adds 99.
                i8 = (i31 | i32) + (i31 & i32);
                EventEncoder.branchState = ((i9 & 0x6a) + (i9 | 0x6a) - 1) % 128;
            }
            int i9 = i & 0x68;
            i3 = ((i | 0x68) & ~i9) - ~(i9 << 1) - 1;
            i4 = i3 & ~0x66;
        }
        int state = EventEncoder.branchState;
        // branchCounter becomes branchState + 1; an odd value throws NullPointerException,
        // otherwise the same array, now changed, is returned.
        int i5 = -2 - ~(((state | 2) << 1) - (state ^ 2));
        EventEncoder.branchCounter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return data;
    }

    /**
     * Case 14 (byteIterator, access$4400): passes the byte to ByteTools.invoke, whose result must
     * be a List, and returns that list's iterator. An odd branchState + 31, checked after the list
     * is built, reaches 46 / 0 and throws ArithmeticException.
     */
    private static Object byteIteratorImpl(Object[] args) {
        Object[] splitArgs = new Object[1];
        Number number = (Byte) args[0];
        int state = EventEncoder.branchState;
        int i = state & ~0x6d | ~state & 0x6d;
        int i1 = -(-((state & 0x6d) << 1));
        branchCounter = (((i | i1) << 1) - (i1 ^ i)) % 128;
        splitArgs[0] = number.byteValue();
        Iterator iterator = ((List) ByteTools.invoke(splitArgs, -1649610020, 1649610022,
                (int) System.currentTimeMillis())).iterator();
        int laterState = EventEncoder.branchState;
        int i2 = laterState ^ 0x1f;
        int i3 = (laterState & 0x1f | i2) << 1;
        int i4 = -i2;
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        branchCounter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 46 / 0;
        }
        return iterator;
    }

    // Returns +/- one of the two values: the sign and the choice come from the daemon's flags.
    private static Object signedChoiceImpl(Object[] args) {
        // Any Number is accepted and reduced with intValue(); the wrappers pass Integers.
        int intValue = ((Number) args[0]).intValue();
        int intValue1 = ((Number) args[1]).intValue();
        com.welrorel.protection.model.isDaemon daemon = (com.welrorel.protection.model.isDaemon) args[2];
        int state = EventEncoder.branchState;
        EventEncoder.branchCounter = ((state & 0xe) + (state | 0xe) - 1)
                % 128;
        int i;
        // The sign is +1 when daemon.setNavigationOnClickListener unboxes to true and -1 when
        // false; a null field throws NullPointerException on unboxing.
        if ((Boolean) daemon.setNavigationOnClickListener) {
            int innerState = EventEncoder.branchState;
            int i1 = innerState ^ 0x57;
            int i2 = (innerState & 0x57 | i1) << 1;
            int i3 = -i1;
            int i4 = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
            EventEncoder.branchCounter = i4;
            int i5 = i4 | 0x4f;
            int i6 = i5 << 1;
            int i7 = -(i5 & ~(i4 & 0x4f));
            EventEncoder.branchState = ((i6 & i7) + (i7 | i6)) % 128;
            i = 1;
        } else {
            int counter = EventEncoder.branchCounter;
            int i1 = counter & 0x1d;
            EventEncoder.branchState = (i1 + (counter ^ 0x1d | i1)) % 128;
            i = -1;
        }
        // A false daemon.onPageCommitVisible swaps in the second value. A true one keeps the first
        // and throws NullPointerException when branchState + 107 is odd.
        if (!(Boolean) daemon.onPageCommitVisible) {
            int counter = EventEncoder.branchCounter;
            EventEncoder.branchState = ((counter ^ 0x63) + ((counter & 0x63) << 1)) % 128;
            intValue = intValue1;
        } else {
            int innerState = EventEncoder.branchState;
            int i1 = innerState & 0x6b;
            int i2 = innerState ^ 0x6b | i1;
            int i3 = (i1 & i2) + (i2 | i1);
            EventEncoder.branchCounter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
        }
        // For values 7 and 9 with the sign flag false and the keep flag true, the result is -1 * 7
        // = -7; with the keep flag false it is -9. Integer.MIN_VALUE times -1 wraps back to
        // Integer.MIN_VALUE.
        Integer result = i * intValue;
        int counter = EventEncoder.branchCounter;
        // branchState becomes branchCounter + 121.
        EventEncoder.branchState = (((counter | 0x79) << 1)
                - ~-(~counter & 0x79 | counter & ~0x79) - 1) % 128;
        return result;
    }

    /**
     * Package accessor for case 11; the clock value in the last slot does not affect which case
     * runs.
     */
    static byte[] access$3800(com.welrorel.protection.model.findResources resources) {
        return (byte[]) dispatch(new Object[]{resources}, -1137987136, 1137987147,
                (int) System.currentTimeMillis());
    }

    /**
     * Package accessor for case 17, the direction encoder.
     */
    static byte[] access$4300(com.welrorel.protection.model.setLayoutDirection direction) {
        return (byte[]) dispatch(new Object[]{direction}, -902006739, 902006756,
                (int) System.currentTimeMillis());
    }

    /**
     * Package accessor for case 14, the byte iterator.
     */
    static Iterator access$4400(Byte b) {
        return (Iterator) dispatch(new Object[]{b}, 1435765481, -1435765467,
                (int) System.currentTimeMillis());
    }

    /**
     * Package accessor for case 8, the Long text bytes without a parity check.
     */
    static byte[] access$4600(Long l) {
        return (byte[]) dispatch(new Object[]{l}, 1838267863, -1838267855,
                (int) System.currentTimeMillis());
    }

    /**
     * Package accessor for case 10.
     */
    static byte[] access$4800(String s) {
        return (byte[]) dispatch(new Object[]{s}, -83707203, 83707213, (int) System.currentTimeMillis());
    }

    /**
     * Package accessor for case 15, the four-field stream encoder.
     */
    static byte[] access$4900(com.welrorel.protection.model.getSystemResourceAsStream stream) {
        return (byte[]) dispatch(new Object[]{stream}, 1148972396, -1148972381,
                (int) System.currentTimeMillis());
    }

    /**
     * Package accessor for case 9.
     */
    static byte[] access$5100(String s) {
        return (byte[]) dispatch(new Object[]{s}, -1694037495, 1694037504,
                (int) System.currentTimeMillis());
    }

    /**
     * The two selectors cancel to 0, so this reaches the default case, stringBytesImpl.
     */
    static byte[] access$5200(String s) {
        return (byte[]) dispatch(new Object[]{s}, 649293040, -649293040,
                (int) System.currentTimeMillis());
    }

    /**
     * Package accessor for case 23, the collection encoder.
     */
    static byte[] access$5300(Collection collection) {
        return (byte[]) dispatch(new Object[]{collection}, 466336434, -466336411,
                (int) System.currentTimeMillis());
    }

    /**
     * Package accessor for case 18: integer plus the product of the daemon's two Integer fields.
     */
    static Integer access$5400(Integer integer, com.welrorel.protection.model.isDaemon daemon) {
        return (Integer) dispatch(new Object[]{integer, daemon}, 929165371, -929165353,
                (int) System.currentTimeMillis());
    }

    /**
     * Package accessor for case 19.
     */
    static byte[] access$5500(String s) {
        return (byte[]) dispatch(new Object[]{s}, -247595172, 247595191,
                (int) System.currentTimeMillis());
    }

    /**
     * Package accessor for case 22.
     */
    static byte[] access$5800(String s) {
        return (byte[]) dispatch(new Object[]{s}, 1760273143, -1760273121,
                (int) System.currentTimeMillis());
    }

    /**
     * Package accessor for case 7.
     */
    static byte[] access$6000(String s) {
        return (byte[]) dispatch(new Object[]{s}, -1156099141, 1156099148,
                (int) System.currentTimeMillis());
    }

    /**
     * Package accessor for case 16, the Long text bytes with a parity check.
     */
    static byte[] access$6100(Long l) {
        return (byte[]) dispatch(new Object[]{l}, -1879875068, 1879875084,
                (int) System.currentTimeMillis());
    }

    /**
     * Package accessor for case 5, the Integer text bytes.
     */
    static byte[] access$6200(Integer integer) {
        return (byte[]) dispatch(new Object[]{integer}, -1365948527, 1365948532,
                (int) System.currentTimeMillis());
    }

    /**
     * Package accessor for case 21.
     */
    static byte[] access$6300(String s) {
        return (byte[]) dispatch(new Object[]{s}, -1533287898, 1533287919,
                (int) System.currentTimeMillis());
    }

    /**
     * Package accessor for case 2, the Iterable encoder.
     */
    static byte[] access$6400(Iterable iterable) {
        return (byte[]) dispatch(new Object[]{iterable}, 1033574883, -1033574881,
                (int) System.currentTimeMillis());
    }

    /**
     * Package accessor for case 3, the string bytes without a parity check.
     */
    static byte[] access$6500(String s) {
        return (byte[]) dispatch(new Object[]{s}, -1356493573, 1356493576,
                (int) System.currentTimeMillis());
    }

    /**
     * Package accessor for case 1; the first value also fills the last selector slot, which does
     * not change the case.
     */
    static Integer access$6600(int i, int i1, com.welrorel.protection.model.isDaemon daemon) {
        return (Integer) dispatch(new Object[]{Integer.valueOf(i), Integer.valueOf(i1), daemon},
                1779559660, -1779559659, i);
    }

    /**
     * Same selector pair as access$5200: the default case.
     */
    private static byte[] stringBytes(String s) {
        return (byte[]) dispatch(new Object[]{s}, 649293040, -649293040,
                (int) System.currentTimeMillis());
    }

    /**
     * Same selector pair as access$6500: case 3.
     */
    private static byte[] textBytes(String s) {
        return (byte[]) dispatch(new Object[]{s}, -1356493573, 1356493576,
                (int) System.currentTimeMillis());
    }

    /**
     * Same selector pair as access$5100: case 9.
     */
    private static byte[] encodeText(String s) {
        return (byte[]) dispatch(new Object[]{s}, -1694037495, 1694037504,
                (int) System.currentTimeMillis());
    }

    /**
     * Same selector pair as access$3800: case 11.
     */
    private static byte[] resourceBytes(com.welrorel.protection.model.findResources resources) {
        return (byte[]) dispatch(new Object[]{resources}, -1137987136, 1137987147,
                (int) System.currentTimeMillis());
    }

    /**
     * Same selector pair as access$6400: case 2.
     */
    private static byte[] encodeIterable(Iterable iterable) {
        return (byte[]) dispatch(new Object[]{iterable}, 1033574883, -1033574881,
                (int) System.currentTimeMillis());
    }

    /**
     * Same selector pair as access$5500: case 19.
     */
    private static byte[] asBytes(String s) {
        return (byte[]) dispatch(new Object[]{s}, -247595172, 247595191,
                (int) System.currentTimeMillis());
    }

    /**
     * Same selector pair as access$4300: case 17.
     */
    private static byte[] encodeDirection(com.welrorel.protection.model.setLayoutDirection direction) {
        return (byte[]) dispatch(new Object[]{direction}, -902006739, 902006756,
                (int) System.currentTimeMillis());
    }

    /**
     * Same selector pair as access$5300: case 23.
     */
    private static byte[] encodeCollection(Collection collection) {
        return (byte[]) dispatch(new Object[]{collection}, 466336434, -466336411,
                (int) System.currentTimeMillis());
    }

    /**
     * Same selector pair as access$6300: case 21.
     */
    private static byte[] bytesOf(String s) {
        return (byte[]) dispatch(new Object[]{s}, -1533287898, 1533287919,
                (int) System.currentTimeMillis());
    }

    /**
     * Same selector pair as access$5800: case 22.
     */
    private static byte[] stringToBytes(String s) {
        return (byte[]) dispatch(new Object[]{s}, 1760273143, -1760273121,
                (int) System.currentTimeMillis());
    }

    /**
     * Same selector pair as access$4900: case 15.
     */
    private static byte[] encodeStream(com.welrorel.protection.model.getSystemResourceAsStream stream) {
        return (byte[]) dispatch(new Object[]{stream}, 1148972396, -1148972381,
                (int) System.currentTimeMillis());
    }

    /**
     * Same selector pair as access$6200: case 5.
     */
    private static byte[] integerBytes(Integer integer) {
        return (byte[]) dispatch(new Object[]{integer}, -1365948527, 1365948532,
                (int) System.currentTimeMillis());
    }

    /**
     * Same selector pair as access$4800: case 10.
     */
    private static byte[] toBytes(String s) {
        return (byte[]) dispatch(new Object[]{s}, -83707203, 83707213, (int) System.currentTimeMillis());
    }

    /**
     * Same selector pair as access$6100: case 16.
     */
    private static byte[] longToBytes(Long l) {
        return (byte[]) dispatch(new Object[]{l}, -1879875068, 1879875084,
                (int) System.currentTimeMillis());
    }

    /**
     * Same selector pair as access$4600: case 8.
     */
    private static byte[] longBytes(Long l) {
        return (byte[]) dispatch(new Object[]{l}, 1838267863, -1838267855,
                (int) System.currentTimeMillis());
    }

    /**
     * Same selector pair as access$6000: case 7.
     */
    private static byte[] encodeString(String s) {
        return (byte[]) dispatch(new Object[]{s}, -1156099141, 1156099148,
                (int) System.currentTimeMillis());
    }

    /**
     * Same selector pair as access$4400: case 14.
     */
    private static Iterator byteIterator(Byte b) {
        return (Iterator) dispatch(new Object[]{b}, 1435765481, -1435765467,
                (int) System.currentTimeMillis());
    }

    /**
     * Same selector pair as access$6600: case 1.
     */
    private static Integer signedChoice(int i, int i1, com.welrorel.protection.model.isDaemon daemon) {
        return (Integer) dispatch(new Object[]{Integer.valueOf(i), Integer.valueOf(i1), daemon},
                1779559660, -1779559659, i);
    }

    /**
     * Same selector pair as access$5400: case 18.
     */
    private static Integer mixInteger(Integer integer, com.welrorel.protection.model.isDaemon daemon) {
        return (Integer) dispatch(new Object[]{integer, daemon}, 929165371, -929165353,
                (int) System.currentTimeMillis());
    }

    /**
     * Case 20 through applyImpl, with this instance as args[0]; the identity hash in the last slot
     * does not change the case.
     */
    @Override
    public final Object setNavigationOnClickListener(Object o, Object o1) {
        return dispatch(new Object[]{this, o, o1}, 407068072, -407068052, System.identityHashCode(this));
    }

    /**
     * Case 13, the same call that case 4 makes before scrambling.
     */
    private static int checksum(byte[] bs, com.welrorel.protection.model.setOnDragListener listener,
            com.welrorel.protection.model.setY y) {
        return ((Integer) dispatch(new Object[]{bs, listener, y}, 2138226271, -2138226258,
                (int) System.currentTimeMillis())).intValue();
    }

    /**
     * Case 6; i serves as the key and also fills the last selector slot, which does not affect the
     * case.
     */
    private static byte[] scramble(byte[] bs, int i) {
        return (byte[]) dispatch(new Object[]{bs, Integer.valueOf(i)}, -275331653, 275331659, i);
    }

    /**
     * Case 4 directly, so unlike the interface method it skips the parity check at the end of
     * applyImpl.
     */
    private static byte[] encodeEvent(com.welrorel.protection.model.setAdapter adapter, com.welrorel.protection.model.setZ z) {
        return (byte[]) dispatch(new Object[]{adapter, z}, -2039196405, 2039196409,
                (int) System.currentTimeMillis());
    }

    /**
     * Case 12: the shared INSTANCE, typed as the generic interface from event and context to
     * byte[].
     */
    public static com.welrorel.protection.functional.setNavigationOnClickListener<com.welrorel.protection.model.setAdapter, com.welrorel.protection.model.setZ, byte[]> encoder() {
        return (com.welrorel.protection.functional.setNavigationOnClickListener) dispatch(new Object[0],
                -2140129027, 2140129039, (int) System.currentTimeMillis());
    }
}
