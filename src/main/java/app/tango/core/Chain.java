/*
 * Builds up one Node per Chain by passing each appended value to the matching add method of that
 * Node, and returns the same Chain so that calls can be chained. Each public method packs itself
 * and its argument into an Object array and calls dispatch, which runs a private static worker for
 * the operation. The workers read and update two static counters, mark and sequence, which all
 * Chain instances share. Each worker leaves mark even and sequence odd, and every parity test
 * depends on that. appendFloat rejects NaN and infinite values. New Chains come only from create.
 */
package app.tango.core;

import java.util.Iterator;

public final class Chain {

    public final Node getTarget() {
        // The keys sum to 8, the getTarget case; the fourth argument, an identity hash, plays no
        // part in the choice.
        return (Node) dispatch(new Object[]{this}, -659327873, 659327881, System.identityHashCode(this));
    }

    public final Chain appendNodes(Iterable<Node> iterable) {
        return (Chain) dispatch(new Object[]{this, iterable}, -987929964, 987929968, System.identityHashCode(this));
    }

    public final Chain appendStrings(Iterable<String> iterable) {
        return (Chain) dispatch(new Object[]{this, iterable}, -526233111, 526233118, System.identityHashCode(this));
    }

    public final Chain appendFloat(Float f) throws InvalidNumberException {
        return (Chain) dispatch(new Object[]{this, f}, 300548761, -300548758, System.identityHashCode(this));
    }

    public final Chain appendLong(Long l) {
        return (Chain) dispatch(new Object[]{this, l}, -264126695, 264126697, System.identityHashCode(this));
    }

    public final Chain appendInteger(Integer i) {
        return (Chain) dispatch(new Object[]{this, i}, -916416657, 916416662, System.identityHashCode(this));
    }

    public final Chain appendString(String str) {
        return (Chain) dispatch(new Object[]{this, str}, -1686739676, 1686739682, System.identityHashCode(this));
    }

    public final Chain appendNode(Node node) {
        return (Chain) dispatch(new Object[]{this, node}, 1833144955, -1833144954, System.identityHashCode(this));
    }

    public final Chain appendReceiver(Receiver receiver) {
        return (Chain) dispatch(new Object[]{this, receiver}, 931654044, -931654044, System.identityHashCode(this));
    }

    public static Chain create() {
        // The keys sum to 9; the hash here is the clock time cast to int, which dispatch ignores.
        return (Chain) dispatch(new Object[0], 852469724, -852469715, (int) System.currentTimeMillis());
    }

    /**
     * Created with the Chain and never reassigned, so every append on one Chain adds to this same
     * Node and getTarget returns it.
     */
    private final Node target = new Node();
    /**
     * Starts even and is only ever set to an odd sequence plus an odd constant, so it stays even.
     */
    private static int mark = 0;
    /**
     * Starts odd and is set to an even mark plus an odd constant, so it stays odd; % 128 keeps
     * both counters in 0 to 127 without changing parity.
     */
    private static int sequence = 1;

    // The operation is selected by the sum of the first two keys.
    public static Object dispatch(Object[] args, int key, int offset, int hash) {
        // The expression reduces to key + offset, for example -659327873 + 659327881 = 8;
        // appendReceiver's sum of 0 matches no case and goes to default.
        switch (key * -1831 + offset * 917 + ~(~key | offset) * 2748 + (~key | ~offset) * -916
                + (~(key | offset) | ~(~key | ~offset)) * 916) {
            case 1:
                return appendNode(args);
            case 2:
                return appendLong(args);
            case 3:
                return appendFloat(args);
            case 4:
                return appendNodes(args);
            case 5:
                return appendInteger(args);
            case 6:
                return appendString(args);
            case 7:
                return appendStrings(args);
            case 8:
                return getTarget(args);
            case 9:
                return create(args);
            default:
                return appendReceiver(args);
        }
    }

    /**
     * Private, so create is the only way to obtain a Chain.
     */
    private Chain() {
    }

    private static Object create(Object[] args) {
        Chain chain = new Chain();
        // (mark & 87) + (mark | 87) equals mark + 87; with mark 0 that is 87, which is odd, so the
        // throw is skipped and sequence becomes 87.
        int i = (mark & 87) + (mark | 87);
        sequence = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return chain;
    }

    private static Object appendReceiver(Object[] args) {
        Chain chain = (Chain) args[0];
        Receiver receiver = (Receiver) args[1];
        int i = (mark & 39) + (mark | 39);
        sequence = i % 128;
        if (i % 2 == 0) {
            chain.target.addReceiver(receiver);
            throw null;
        }
        chain.target.addReceiver(receiver);
        return chain;
    }

    private static Object appendNode(Object[] args) {
        Chain chain = (Chain) args[0];
        Node node = (Node) args[1];
        // sequence is odd, so sequence + 53 is even and only the lower path runs; for example,
        // sequence 87 gives mark 140 % 128 = 12.
        int i = sequence + 53;
        mark = i % 128;
        if (i % 2 != 0) {
            chain.target.addNode(node);
            throw null;
        }
        chain.target.addNode(node);
        int i2 = mark;
        // (x ^ 57) + ((x & 57) << 1) is x + 57, so mark 12 gives sequence 69, odd again.
        sequence = ((i2 ^ 57) + ((i2 & 57) << 1)) % 128;
        return chain;
    }

    private static Object appendString(Object[] args) {
        Chain chain = (Chain) args[0];
        String str = (String) args[1];
        // Reduces to mark + 77, which is odd while mark is even, so the branch with the division
        // is not taken.
        int i = ((mark ^ 77 | mark & 77) << 1) - ~-(~mark & 77 | mark & ~77) - 1;
        sequence = i % 128;
        if (i % 2 == 0) {
            chain.target.addString(str);
            int i2 = 8 / 0;
            return chain;
        }
        chain.target.addString(str);
        return chain;
    }

    private static Object appendInteger(Object[] args) {
        Chain chain = (Chain) args[0];
        Integer num = (Integer) args[1];
        // Together with the next two lines this computes mark + 45.
        int i = (mark | 45) << 1;
        int i2 = -(~mark & 45 | mark & ~45);
        sequence = ((i & i2) + (i | i2)) % 128;
        chain.target.addInteger(num);
        int i3 = sequence + 31;
        mark = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return chain;
    }

    private static Object appendLong(Object[] args) {
        Chain chain = (Chain) args[0];
        Long l = (Long) args[1];
        int i = mark & 99;
        int i2 = -(-(mark | 99));
        // Equals mark + 99, which is odd for an even mark.
        int i3 = ((i | i2) << 1) - (i2 ^ i);
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            chain.target.addLong(l);
            int i4 = 71 / 0;
        } else {
            chain.target.addLong(l);
        }
        int i5 = sequence;
        // i6 is the XOR and i7 the carries, so i8 is sequence + 77, even, and the division below
        // is skipped.
        int i6 = i5 & ~77 | ~i5 & 77;
        int i7 = (i5 & 77) << 1;
        int i8 = (i6 & i7) + (i7 | i6);
        mark = i8 % 128;
        if (i8 % 2 != 0) {
            int i9 = 93 / 0;
        }
        return chain;
    }

    private static Object appendFloat(Object[] args) {
        try {
            Chain chain = (Chain) args[0];
            Float f = (Float) args[1];
            int i = mark + 99;
            int i2 = i % 128;
            sequence = i2;
            if (i % 2 == 0) {
                throw null;
            }
            // A null Float skips both checks and is passed to addFloat unchanged.
            if (f != null) {
                mark = ((i2 & 31) - ~(i2 | 31) - 1) % 128;
                // NaN, then infinity, is rejected with an exception from
                // InvalidNumberException.dispatch before anything is added, so the Node is
                // unchanged on failure.
                if (Float.isNaN(f.floatValue())) {
                    throw (InvalidNumberException) InvalidNumberException.dispatch(new Object[0], -676103086, 676103086, (int) System.currentTimeMillis());
                }
                int i3 = mark;
                sequence = ((i3 & 97) + (i3 | 97)) % 128;
                if (Float.isInfinite(f.floatValue())) {
                    throw (InvalidNumberException) InvalidNumberException.dispatch(new Object[0], -676103086, 676103086, (int) System.currentTimeMillis());
                }
            }
            chain.target.addFloat(f);
            int i4 = sequence;
            int i5 = i4 ^ 29;
            int i6 = (i4 & 29) << 1;
            mark = ((i5 & i6) + (i6 | i5)) % 128;
            return chain;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static Object appendStrings(Object[] args) {
        Chain chain = (Chain) args[0];
        Iterable iterable = (Iterable) args[1];
        mark = (sequence + 71) % 128;
        // Strings are added in iteration order, and an empty iterable leaves the Node unchanged.
        Iterator it = iterable.iterator();
        int i = mark;
        int i2 = i & 31;
        sequence = (((i ^ 31 | i2) << 1) - ((i | 31) & ~i2)) % 128;
        while (it.hasNext()) {
            int i3 = mark;
            int i4 = i3 & 51;
            int i5 = -(-(i3 ^ 51 | i4));
            int i6 = (i4 & i5) + (i5 | i4);
            sequence = i6 % 128;
            if (i6 % 2 == 0) {
                String first = (String) it.next();
                chain.target.addString(first);
                throw null;
            }
            // Each element is cast to String, so a non-String element fails with
            // ClassCastException after the earlier elements have already been added.
            String str = (String) it.next();
            chain.target.addString(str);
            int i7 = sequence;
            int i8 = i7 ^ 53;
            int i9 = -(-((i7 & 53) << 1));
            mark = ((i8 & i9) + (i9 | i8)) % 128;
        }
        int i10 = sequence;
        int i11 = (i10 ^ 59) - ~((i10 & 59) << 1) - 1;
        mark = i11 % 128;
        if (i11 % 2 != 0) {
            throw null;
        }
        return chain;
    }

    private static Object getTarget(Object[] args) {
        Chain chain = (Chain) args[0];
        int i = mark & 17;
        int i2 = (mark ^ 17 | i) << 1;
        int i3 = -(~i & (mark | 17));
        int i4 = (i2 & i3) + (i2 | i3);
        sequence = i4 % 128;
        int i5 = i4 % 2;
        // Returns the Chain's own Node, so later appends change the object that callers already
        // hold.
        Node node = chain.target;
        if (i5 == 0) {
            throw null;
        }
        int i6 = mark & 89;
        int i7 = (mark ^ 89 | i6) << 1;
        int i8 = -((mark | 89) & ~i6);
        sequence = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
        return node;
    }

    private static Object appendNodes(Object[] args) {
        Chain chain = (Chain) args[0];
        Iterable iterable = (Iterable) args[1];
        int i = mark & 101;
        sequence = (((mark | 101) & ~i) + (i << 1)) % 128;
        Iterator it = iterable.iterator();
        int i2 = sequence;
        int i3 = i2 | 5;
        int i4 = i3 << 1;
        int i5 = -(~(i2 & 5) & i3);
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        while (true) {
            // On each pass mark is set from i6, which is sequence + 5 before the first node and
            // sequence + 95 after each node.
            mark = i6 % 128;
            if (!it.hasNext()) {
                break;
            }
            int i7 = sequence;
            int i8 = i7 & 103;
            int i9 = i8 - ~(i7 ^ 103 | i8) - 1;
            mark = i9 % 128;
            if (i9 % 2 != 0) {
                Node first = (Node) it.next();
                chain.target.addNode(first);
                throw null;
            }
            // As in appendStrings, a non-Node element fails only after the earlier nodes have been
            // added.
            Node node = (Node) it.next();
            chain.target.addNode(node);
            int i10 = sequence;
            i6 = (i10 ^ 95) + ((i10 & 95) << 1);
        }
        int i11 = sequence;
        int i12 = (i11 & ~7 | ~i11 & 7) - ~((i11 & 7) << 1) - 1;
        mark = i12 % 128;
        if (i12 % 2 != 0) {
            int i13 = 98 / 0;
        }
        return chain;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave a method that does not declare
        // it; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
