/*
 * Builds an ordered list of key/value entries and hands it over to a Receiver. Each public method
 * packs its arguments into an Object array and calls the static dispatch with a fixed code/tag
 * pair. dispatch mixes those numbers into a selector and runs one private routine, which casts the
 * array back by position. The add routines wrap key and value into a Map.Entry through
 * KeyedValue.dispatch and append it to the list, and the conversion routine walks the list and
 * calls Receiver.put for each entry. Every routine also rewrites the static counters cursor and
 * slot, which all instances share.
 */
package app.tango.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A chained builder that collects key/value entries and copies them into a {@link Receiver}.
 */
public final class EntryChain {
    /**
     * Keeps entries in insertion order; because this is a list, a repeated key adds a second entry
     * instead of replacing the first, and both reach the Receiver in the order they were added.
     */
    private final List<Map.Entry<String, Object>> entries = new ArrayList<>();

    /**
     * Private, so instances come only from create(), which goes through dispatch.
     */
    private EntryChain() {
    }

    /**
    * Copies all collected entries into a new Receiver and returns it.
    */
    public Receiver receiver() {
    // Only this is passed, and its identityHashCode goes in as the key argument; the cast to
    // Receiver holds only for the routine that returns one, toReceiver.
    return (Receiver) dispatch(new Object[]{this}, -696717563, 696717572, System.identityHashCode(this));
}

private static Object addFloat(Object[] args) {
        // Everything thrown is caught and handed to rethrow, so the checked InvalidValueException
        // leaves this method unwrapped.
        try {
            EntryChain chain      = (EntryChain) args[0];
            String     key        = (String) args[1];
            Float      floatValue = (Float) args[2];
            int slotValue = slot;
            // doubled plus negated equals slot + 0x57, so cursor becomes (slot + 87) % 128; for
            // slot 50 that is 137 % 128 = 9.
            int doubled = (slotValue | 0x57) << 1;
            int negated = -(~slotValue & 0x57 | slotValue & ~0x57);
            cursor = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            // NaN and infinite values both fall through to the exception below; only a finite
            // value is stored.
            if (!floatValue.isNaN()) {
                int cursorValue = cursor;
                int shared = cursorValue & 0x17;
                int combined = -(-(cursorValue ^ 0x17 | shared));
                slot = ((shared ^ combined) + ((combined & shared) << 1)) % 128;
                if (!floatValue.isInfinite()) {
                    // KeyedValue.dispatch builds the Map.Entry from key and value; the chain
                    // itself is returned so calls can be chained.
                    chain.entries.add((Map.Entry) KeyedValue.dispatch(new Object[]{key, floatValue}, 1053514360, -1053514360, (int) System.currentTimeMillis()));
                    int slotAfter = slot;
                    // Simplifies to slot + 3, because the doubled negation cancels and subtracting
                    // ~x adds x + 1.
                    int next = (slotAfter & 3) - ~-(-(slotAfter | 3)) - 1;
                    cursor = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return chain;
                }
            }
            // The exception object comes from InvalidValueException.dispatch with an empty
            // argument array.
            throw (InvalidValueException) InvalidValueException.dispatch(new Object[]{}, -676103086, 676103086, (int) System.currentTimeMillis());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static Object addLong(Object[] args) {
        EntryChain chain = (EntryChain) args[0];
        String     key   = (String) args[1];
        Long       num   = (Long) args[2];
        int slotValue = slot;
        int shared = slotValue & 0x15;
        int distinct = (slotValue | 0x15) & ~shared;
        int carry = shared << 1;
        // The shared bits are added back as a carry to the differing bits, so next is slot + 0x15,
        // that is slot + 21.
        int next = (distinct ^ carry) + ((distinct & carry) << 1);
        cursor = next % 128;
        if (next % 2 == 0) {
            chain.entries.add((Map.Entry) KeyedValue.dispatch(new Object[]{key, num}, 1053514360, -1053514360, (int) System.currentTimeMillis()));
            throw null;
        }
        // The Long is stored as is; unlike the Float path there is no range check, and a null num
        // is passed on to KeyedValue.
        chain.entries.add((Map.Entry) KeyedValue.dispatch(new Object[]{key, num}, 1053514360, -1053514360, (int) System.currentTimeMillis()));
        // With slot 50 this gives 131 % 128 = 3.
        cursor = (slot + 81) % 128;
        return chain;
    }

    private static Object addInteger(Object[] args) {
        EntryChain chain = (EntryChain) args[0];
        String     key   = (String) args[1];
        Integer    n     = (Integer) args[2];
        int slotValue = slot;
        // Twice the OR minus the XOR equals the sum, so cursor is (slot + 89) % 128.
        cursor = (((slotValue | 0x59) << 1) - (slotValue ^ 0x59)) % 128;
        chain.entries.add((Map.Entry) KeyedValue.dispatch(new Object[]{key, n}, 1053514360, -1053514360, (int) System.currentTimeMillis()));
        int slotAfter = slot;
        // The same identity applies here: next is slot + 0x79, that is slot + 121.
        int next = ((slotAfter ^ 0x79 | slotAfter & 0x79) << 1) - (~slotAfter & 0x79 | slotAfter & ~0x79);
        cursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return chain;
    }

    private static Object addAll(Object[] args) {
        EntryChain                        chain = (EntryChain) args[0];
        // Unchecked cast; a wrong element type only surfaces when each entry's key or value is
        // cast below.
        Iterable<Map.Entry<String, Long>> longs = (Iterable<Map.Entry<String, Long>>) args[1];
        int cursorValue = cursor;
        int next = ((cursorValue ^ 0x57 | cursorValue & 0x57) << 1) - (~cursorValue & 0x57 | cursorValue & ~0x57);
        slot = next % 128;
        if (next % 2 != 0) {
            longs.iterator();
            throw null;
        }
        // An empty iterable skips the loop, so the list is unchanged and only the counters move.
        Iterator<Map.Entry<String, Long>> iterator = longs.iterator();
        int slotValue = slot;
        int doubled = (slotValue ^ 0x73 | slotValue & 0x73) << 1;
        int negated = -(~slotValue & 0x73 | slotValue & ~0x73);
        cursor = ((doubled & negated) + (negated | doubled)) % 128;
        while (iterator.hasNext()) {
            int cursorInLoop = cursor;
            int step = -2 - ~(((cursorInLoop | 0x46) << 1) - (cursorInLoop ^ 0x46));
            slot = step % 128;
            if (step % 2 == 0) {
                Map.Entry<String, Long> entry = iterator.next();
                // Each entry re-enters dispatch with the same code/tag pair that the private
                // put(String, Long) uses, so every Long goes through the single-entry path.
                dispatch(new Object[]{chain, (String) entry.getKey(), (Long) entry.getValue()}, -1835071210, 1835071217, System.identityHashCode(chain));
                continue;
            }
            Map.Entry<String, Long> entry = iterator.next();
            dispatch(new Object[]{chain, (String) entry.getKey(), (Long) entry.getValue()}, -1835071210, 1835071217, System.identityHashCode(chain));
            throw null;
        }
        int slotAfter = slot;
        int doubledAfter = (slotAfter ^ 0x27 | slotAfter & 0x27) << 1;
        int negatedAfter = -(~slotAfter & 0x27 | slotAfter & ~0x27);
        cursor = ((doubledAfter ^ negatedAfter) + ((negatedAfter & doubledAfter) << 1)) % 128;
        return chain;
    }

    private static Object addStrings(Object[] args) {
        EntryChain chain      = (EntryChain) args[0];
        String     key        = (String) args[1];
        // Strings are stored without any check; a null key or value goes straight to
        // KeyedValue.dispatch.
        String     stringValue = (String) args[2];
        int cursorValue = cursor;
        int mixed = cursorValue & ~0x19 | ~cursorValue & 0x19;
        int carry = -(-((cursorValue & 0x19) << 1));
        // mixed is cursor XOR 0x19 and carry is twice the shared bits, so next is cursor + 25.
        int next = (mixed & carry) + (carry | mixed);
        slot = next % 128;
        if (next % 2 != 0) {
            chain.entries.add((Map.Entry) KeyedValue.dispatch(new Object[]{key, stringValue}, 1053514360, -1053514360, (int) System.currentTimeMillis()));
            int trap = 17 / 0;
        } else {
            chain.entries.add((Map.Entry) KeyedValue.dispatch(new Object[]{key, stringValue}, 1053514360, -1053514360, (int) System.currentTimeMillis()));
        }
        int slotValue = slot;
        int mixedAfter = slotValue & ~0x11 | ~slotValue & 0x11;
        int carryAfter = -(-((slotValue & 0x11) << 1));
        cursor = (((mixedAfter | carryAfter) << 1) - (carryAfter ^ mixedAfter)) % 128;
        return chain;
    }

    private static Object addAllStrings(Object[] args) {
        EntryChain                          chain = (EntryChain) args[0];
        Iterable<Map.Entry<String, String>> pairs = (Iterable<Map.Entry<String, String>>) args[1];
        int slotValue = slot;
        int either = slotValue | 0x2f;
        int doubled = either << 1;
        int negated = -(~(slotValue & 0x2f) & either);
        int next = (doubled & negated) + (negated | doubled);
        cursor = next % 128;
        if (next % 2 == 0) {
            pairs.iterator();
            throw null;
        }
        // Iteration starts only on the parity path that does not throw; an empty iterable adds
        // nothing.
        Iterator<Map.Entry<String, String>> iterator = pairs.iterator();
        while (iterator.hasNext()) {
            System.identityHashCode(chain);
            System.identityHashCode(chain);
            Map.Entry<String, String> entry = iterator.next();
            // Reuses the code/tag pair of putString, so each pair follows exactly the
            // single-string path and its counter updates.
            dispatch(new Object[]{chain, (String) entry.getKey(), (String) entry.getValue()}, 1702285018, -1702285013, System.identityHashCode(chain));
            int cursorValue = cursor;
            int diff = cursorValue ^ 0x75;
            int doubledInLoop = (cursorValue & 0x75 | diff) << 1;
            int negatedInLoop = -diff;
            // slot is recomputed from cursor after every entry, so the counters after the loop
            // depend on how many entries were added.
            slot = ((doubledInLoop ^ negatedInLoop) + ((doubledInLoop & negatedInLoop) << 1)) % 128;
        }
        // For slot 10 this is 57, which is odd, so the chain is returned.
        int last = slot + 47;
        cursor = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return chain;
    }

    private static Object addPackage(Object[] args) {
        EntryChain   chain        = (EntryChain) args[0];
        String       key          = (String) args[1];
        PackageValue packageValue = (PackageValue) args[2];
        int slotValue = slot;
        // Twice the OR minus the XOR is slot + 0x4a, and subtracting 1 leaves slot + 73.
        int next = ((slotValue | 0x4a) << 1) - (slotValue ^ 0x4a) - 1;
        cursor = next % 128;
        if (next % 2 == 0) {
            chain.entries.add((Map.Entry) KeyedValue.dispatch(new Object[]{key, packageValue}, 1053514360, -1053514360, (int) System.currentTimeMillis()));
            int trap = 0 / 0;
        } else {
            chain.entries.add((Map.Entry) KeyedValue.dispatch(new Object[]{key, packageValue}, 1053514360, -1053514360, (int) System.currentTimeMillis()));
        }
        // For slot 20 this gives 135 % 128 = 7.
        cursor = (slot + 115) % 128;
        return chain;
    }

    private static Object toReceiver(Object[] args) {
        // A fresh Receiver is filled on every call, so calling receiver() twice yields two
        // separate Receiver objects holding the same entries.
        EntryChain configuration = (EntryChain) args[0];
        Receiver   builder       = new Receiver();
        ReceiverException failure;
        // The labelled block lets a failure while creating the iterator skip straight to the
        // wrap-and-throw at the end.
        copy: {
            Iterator<Map.Entry<String, Object>> it;
            try {
                it = configuration.entries.iterator();
            } catch (ReceiverException e) {
                failure = e;
                break copy;
            }
            int cursorValue = cursor;
            int doubled = (cursorValue | 0x69) << 1;
            int negated = -(cursorValue ^ 0x69);
            slot = ((doubled & negated) + (negated | doubled)) % 128;
            while (true) {
                boolean hasNext;
                try {
                    hasNext = it.hasNext();
                } catch (ReceiverException e) {
                    failure = e;
                    break;
                }
                if (hasNext) {
                    int cursorInLoop = cursor;
                    int step = (cursorInLoop & 0x2d) + (cursorInLoop | 0x2d);
                    slot = step % 128;
                    if (step % 2 == 0) {
                        try {
                            Map.Entry<String, Object> entry = it.next();
                            // Entries are copied in list order, so for a repeated key Receiver.put
                            // sees the later value last.
                            builder.put(entry.getKey(), entry.getValue());
                        } catch (ReceiverException e) {
                            failure = e;
                            break;
                        }
                        int slotValue = slot;
                        cursor = (((slotValue | 0x77) << 1) - (slotValue ^ 0x77)) % 128;
                        continue;
                    }
                    try {
                        Map.Entry<String, Object> entry = it.next();
                        builder.put(entry.getKey(), entry.getValue());
                    } catch (ReceiverException e) {
                        failure = e;
                        break;
                    }
                    throw null;
                }
                // Reached when the list is exhausted; an empty list yields an empty Receiver.
                int done = (cursor + 41) % 128;
                slot = done;
                int shared = done & 0x49;
                int either = done ^ 0x49 | shared;
                int next = ((shared | either) << 1) - (either ^ shared);
                cursor = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return builder;
            }
        }
        // Every ReceiverException caught above lands here and is wrapped, so callers see a
        // RuntimeException with it as the cause.
        throw new RuntimeException(failure);
    }

    /**
    Add a String value to the chain.
    @param key the key representing the added value.
    @param stringValue the value being added.
    @return this chain so that chained calls are possible.
    */
    public EntryChain putString(String key, String stringValue) {
    // Arguments go to dispatch by position as chain, key and value, and the routine casts them
    // back in that order.
    return (EntryChain) dispatch(new Object[]{this, key, stringValue}, 1702285018, -1702285013, System.identityHashCode(this));
}

/**
    Add an Integer value to the chain.
    @param key the key representing the added value.
    @param n the Integer being added.
    @return this chain so that chained calls are possible.
    */
    public EntryChain putInteger(String key, Integer n) {
    return (EntryChain) dispatch(new Object[]{this, key, n}, -1400325989, 1400325991, System.identityHashCode(this));
}

/**
    * Add a Float value to the chain.
    *
    * @param key        the key representing the added value.
    * @param floatValue the Float being added.
    * @return this chain so that chained calls are possible.
    * @throws InvalidValueException thrown if floatValue is NaN or infinite
    */
    public EntryChain add(String key, Float floatValue) throws InvalidValueException {
    // The routine raises InvalidValueException through rethrow, which is why the checked exception
    // is declared here.
    return (EntryChain) dispatch(new Object[]{this, key, floatValue}, 1923380110, -1923380107, System.identityHashCode(this));
}

private EntryChain put(String key, Long num) {
    // addAll re-enters dispatch with this same code/tag pair for each Long entry.
    return (EntryChain) dispatch(new Object[]{this, key, num}, -1835071210, 1835071217, System.identityHashCode(this));
}

/**
    Add a Boolean value to the chain.
    @param key the key representing the added value.
    @param b the Boolean being added.
    @return this chain so that chained calls are possible.
    */
    public EntryChain putBoolean(String key, Boolean b) {
    return (EntryChain) dispatch(new Object[]{this, key, b}, 1058328462, -1058328454, System.identityHashCode(this));
}

/**
    Add a package value to the chain.
    @param key the key representing the added value.
    @param packageValue the package value being added.
    @return this chain so that chained calls are possible.
    */
    public EntryChain putPackage(String key, PackageValue packageValue) {
    return (EntryChain) dispatch(new Object[]{this, key, packageValue}, -1800169344, 1800169345, System.identityHashCode(this));
}

/**
    Add a list of Long entries to the chain.
    @param longs the key/Long entries being added.
    @return this chain so that chained calls are possible.
    */
    public EntryChain withLongs(Iterable<Map.Entry<String, Long>> longs) {
    // The Iterable is read once and in order during the call; each entry is copied into the list,
    // so later changes to the Iterable do not reach the chain.
    return (EntryChain) dispatch(new Object[]{this, longs}, 1601495654, -1601495650, System.identityHashCode(this));
}

/**
    Add a list of String entries to the chain.
    @param entries the key/String entries being added.
    @return this chain so that chained calls are possible.
    */
    public EntryChain withEntries(Iterable<Map.Entry<String, String>> entries) {
    // As with withLongs, the pairs are read once during the call and appended in iteration order.
    return (EntryChain) dispatch(new Object[]{this, entries}, -517642896, 517642896, System.identityHashCode(this));
}

// Scrambled counters updated on every call; some parities lead into deliberate throws.
private static int cursor = 1;
/**
 * Starts at 0 while cursor starts at 1; both are static, so every chain in the process reads and
 * changes them.
 */
private static int slot;

    public static EntryChain create() {
    // No instance exists yet, so the current time in milliseconds serves as the key argument.
    return (EntryChain) dispatch(new Object[]{}, -2033285649, 2033285655, (int) System.currentTimeMillis());
}

    public static Object dispatch(Object[] args, int code, int tag, int key) {
        // each caller passes a fixed code/tag pair; the mixed value selects the operation
        int notCode = ~code;
        int notKeyOrTag = ~(key | tag);
        // code, tag and key are mixed with bitwise terms and fixed multipliers; a result with no
        // case label falls through to default.
        switch (code * -109 + tag * 111 + (notCode | notKeyOrTag) * -220 + (notKeyOrTag | ~(code | tag)) * 220
                + (~(code | ~tag) | ~(notCode | tag)) * 110) {
            case 2: return addInteger(args);
            case 7: return addLong(args);
            case 6: EntryChain entryChain = new EntryChain();
                    // ~value + 2 * value equals value - 1, so slot becomes (cursor + 57) % 128;
                    // from the initial cursor of 1 that is 58.
                    int value = cursor + 50 + 8;
                    slot = (~value + (value << 1)) % 128;
                    return entryChain;
            case 3: return addFloat(args);
            case 9: return toReceiver(args);
            case 5: return addStrings(args);
            case 1: return addPackage(args);
            // Handled inline: the key and the Boolean are repacked without the chain before
            // KeyedValue.dispatch builds the entry.
            case 8: EntryChain entryChain1 = (EntryChain) args[0];
                    Object[] args1 = new Object[]{(String) args[1], (Boolean) args[2]};
                    int slot4 = slot;
                    // value2 is slot + 88, so cursor becomes (slot + 87) % 128.
                    int value2 = ((slot4 | 88) << 1) - (slot4 ^ 88);
                    cursor = (~value2 + (value2 << 1)) % 128;
                    entryChain1.entries.add((Map.Entry) KeyedValue.dispatch(args1, 1053514360, -1053514360, (int) System.currentTimeMillis()));
                    int cursor6 = cursor;
                    slot = ((cursor6 & 95) + (cursor6 | 95)) % 128;
                    return entryChain1;
            case 4: return addAll(args);
            // Any selector without its own case label lands here.
            default: return addAllStrings(args);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so the
        // original Throwable, checked or not, propagates unchanged.
        throw (T) t;
    }
}
