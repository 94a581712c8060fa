/*
 * Walks two iterators in step and yields one Pair per step, built from one element of each. zip
 * creates instances; next, hasNext, remove and the private pair helper all forward to the static
 * invoke dispatcher, which chooses a branch from a selector computed from three int keys. One
 * branch copies the iterator into a fresh argument array and re-enters invoke with pair's key.
 * Both static counters are shared by all instances and change on every dispatch.
 */
package com.welrorel.protection.functional;

import com.welrorel.protection.model.Pair;

import java.util.Iterator;

public final class PairIterator<E1, E2> implements Iterator {
    // Counters driving the obfuscated control flow.
    private static int flowCounter = 1;
    private static int flowState;
    private final Iterator<E1> first;
    private final Iterator<E2> second;

    // Runs the operation selected by the key arguments.
    public static Object invoke(Object[] os, int i, int i1, int i2) {
        int i3 = ~i1;
        int i4 = ~i2 | i3;
        int i5 = ~i;
        // A selector of 1 reaches hasNextImpl, 2 reaches create, 3 reaches removeImpl and 4
        // re-dispatches; any other value goes to nextImpl.
        int i6 = i * -112 + i1 * -112 + (~i4 | i) * 226 + (~(i | i4) | (~(i1 | i5) | ~(i5 | i2))) * -113
                + ~(i3 | i2) * 113;
        if (i6 != 1) {
            if (i6 != 2) {
                if (i6 != 3) {
                    if (i6 != 4) {
                        return nextImpl(os);
                    }
                    Object[] os1 = new Object[1];
                    PairIterator pairIterator = (PairIterator) (os1[0] = (PairIterator) os[0]);
                    int counter = flowCounter;
                    flowState = ((counter & 0x53) + (counter | 0x53)) % 128;
                    // Re-enters with the same key pair() uses, keyed by the iterator's identity
                    // hash.
                    Pair pair = (Pair) invoke(os1, 388960475, -388960475, System.identityHashCode(pairIterator));
                    int state = flowState;
                    flowCounter = ((state ^ 0x58) + ((state & 0x58) << 1) - 1) % 128;
                    return pair;
                }
                return removeImpl(os);
            }
            return create(os);
        }
        return hasNextImpl(os);
    }

    private static Object create(Object[] objArr) {
        Iterator first = (Iterator) objArr[0];
        Iterator second = (Iterator) objArr[1];
        PairIterator pairIterator = new PairIterator<>(first, second);
        int state = flowState;
        // (a^b) + ((a&b)<<1) is a+b, so this computes flowState + 0x3b.
        int i = (state ^ 0x3b) + ((state & 0x3b) << 1);
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return pairIterator;
    }

    private PairIterator(Iterator<E1> it, Iterator<E2> it2) {
        this.first = it;
        this.second = it2;
    }

    private static Object hasNextImpl(Object[] objArr) {
        PairIterator pairIterator = (PairIterator) objArr[0];
        int counter = flowCounter;
        int i = (counter & ~0x17 | ~counter & 0x17) - ~((counter & 0x17) << 1) - 1;
        flowState = i % 128;
        if (i % 2 != 0) {
            pairIterator.first.hasNext();
            throw null;
        }
        // Returns false once either source is exhausted, so uneven sources stop at the shorter
        // length; for example, lists of 3 and 5 give 3 pairs.
        if (!pairIterator.first.hasNext() || !pairIterator.second.hasNext()) {
            int counter1 = flowCounter;
            int i1 = counter1 | 0x5b;
            int i2 = i1 << 1;
            int i3 = -(~(counter1 & 0x5b) & i1);
            flowState = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
            return Boolean.FALSE;
        }
        int counter1 = flowCounter;
        int i1 = counter1 & 0x29;
        int i2 = (counter1 ^ 0x29 | i1) << 1;
        int i3 = -((counter1 | 0x29) & ~i1);
        int i4 = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        flowState = i4;
        int i5 = i4 & 0x29;
        int i6 = -(-(i4 ^ 0x29 | i5));
        int i7 = (i5 & i6) + (i5 | i6);
        flowCounter = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
        return Boolean.TRUE;
    }

    private static Object nextImpl(Object[] objArr) {
        PairIterator pairIterator = (PairIterator) objArr[0];
        int state = flowState;
        int i = (state ^ 0x29) + ((state & 0x29) << 1);
        flowCounter = i % 128;
        if (i % 2 == 0) {
            Pair pair = (Pair) Pair.invoke(new Object[]{pairIterator.first.next(),
                    pairIterator.second.next()}, -1646306792, 1646306792, (int) System.currentTimeMillis());
            throw null;
        }
        // Advances the first source before the second, so if only the second is exhausted, the
        // first has already moved past an element when next throws.
        return (Pair) Pair.invoke(new Object[]{pairIterator.first.next(),
                pairIterator.second.next()}, -1646306792, 1646306792, (int) System.currentTimeMillis());
    }

    private static Object removeImpl(Object[] objArr) {
        PairIterator pairIterator = (PairIterator) objArr[0];
        // The counter is updated before the removals, so it changes even if a removal throws.
        flowState = (flowCounter + 55) % 128;
        // Removal is forwarded to both sources in order; if the first rejects it, which
        // Iterator.remove does by default, the second is left untouched.
        pairIterator.first.remove();
        pairIterator.second.remove();
        int state = flowState;
        int i = state & 0x25;
        int i1 = (state ^ 0x25 | i) << 1;
        int i2 = -((state | 0x25) & ~i);
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final Object next() {
        // The return type is a raw Object because the class implements the raw Iterator.
        return invoke(new Object[]{this}, -257150553, 257150557, System.identityHashCode(this));
    }

    @Override
    public final void remove() {
        invoke(new Object[]{this}, -86948452, 86948455, System.identityHashCode(this));
    }

    private Pair<E1, E2> pair() {
        return (Pair) invoke(new Object[]{this}, 388960475, -388960475, System.identityHashCode(this));
    }

    @Override
    public final boolean hasNext() {
        // Unboxes the Boolean returned by the dispatcher.
        return (Boolean) invoke(new Object[]{this}, 431694291, -431694290, System.identityHashCode(this));
    }

    public static <E1, E2> Iterator<Pair<E1, E2>> zip(Iterator<E1> first, Iterator<E2> second) {
        // Public factory; the raw iterator built by create is cast to Iterator<Pair<E1, E2>>.
        return (Iterator) invoke(new Object[]{first, second}, 1808778259, -1808778257,
                (int) System.currentTimeMillis());
    }
}
