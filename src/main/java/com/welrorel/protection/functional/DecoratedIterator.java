/*
 * Wraps an iterator so that its elements come out two at a time as Pair objects. Each pair holds
 * first the value ElementMapper.dispatch returns for one source element, then the raw element that
 * follows it. Every public method packs its arguments into an Object array and calls dispatch with
 * fixed key numbers; dispatch derives a selector from those keys and calls one of the static
 * implementation methods. The implementations share the instance field cachedNext, which carries a
 * mapped element that hasNext has pulled ahead, and two static counters that every call updates.
 */
package com.welrorel.protection.functional;

import app.tango.common.ElementMapper;
import com.welrorel.protection.model.Pair;

import java.util.Iterator;

/**
 * Iterator that yields consecutive elements of the source iterator as pairs.
 */
public final class DecoratedIterator<E> implements Iterator {
    /**
     * Static, so all instances and threads share these counters; every update is taken as a
     * remainder of 128, and the parity of the new value picks which branch of an implementation
     * runs.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    private final Iterator<E> source;
    /**
     * The mapped first half of the next pair once hasNext or nextImpl has read it ahead; null
     * means nothing is held, so a null from ElementMapper.dispatch also leaves the cache looking
     * empty.
     */
    private E cachedNext;

    // Routes to the operation selected by the key arguments.
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        int notFirst = ~first;
        int notSecond = ~second;
        int selector = first * 491 + second * -489 + (notFirst | notSecond | ~seed) * -490
                + (~(first | notSecond) | ~(notSecond | seed)) * 490 + notFirst * 490;
        if (selector != 1) {
            if (selector != 2) {
                if (selector == 3) {
                    DecoratedIterator self = (DecoratedIterator) args[0];
                    throw new IllegalStateException();
                }
                if (selector != 4) {
                    return getModel(args);
                }
                return hasNextImpl(args);
            }
            return create(args);
        }
        return nextImpl(args);
    }

    /**
     * Entry point for building the wrapper; the new instance starts with an empty cache, so
     * nothing is read from the source until hasNext or next runs.
     */
    public static <E> Iterator<Pair<E, E>> wrap(Iterator<E> iterator) {
        return (Iterator) dispatch(new Object[]{iterator}, 1639794344, -1639794342, (int) System.currentTimeMillis());
    }

    /**
     * Builds the wrapper around args[0] and moves stateB on before returning it; the source is
     * only stored, not read.
     */
    private static Object create(Object[] args) {
        Iterator iterator = (Iterator) args[0];
        DecoratedIterator decorated = new DecoratedIterator<>(iterator);
        int counter = stateA;
        int mixed = counter ^ 0x77;
        int doubled = (counter & 0x77 | mixed) << 1;
        int negated = -mixed;
        int sum = ((doubled | negated) << 1) - (doubled ^ negated);
        stateB = sum % 128;
        if (sum % 2 != 0) {
            int unused = 55 / 0;
        }
        return decorated;
    }

    private DecoratedIterator(Iterator<E> source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return (Boolean) dispatch(new Object[]{this}, -1234351236, 1234351240, System.identityHashCode(this));
    }

    /**
     * Answers whether a whole pair remains, reading ahead by at most one source element, which it
     * keeps in cachedNext.
     */
    private static Object hasNextImpl(Object[] args) {
        DecoratedIterator self = (DecoratedIterator) args[0];
        int counter = stateA;
        int sum = (counter & 0x72) + (counter | 0x72) - 1;
        stateB = sum % 128;
        if (sum % 2 != 0) {
            self.source.hasNext();
            throw null;
        }
        // An exhausted source leads to the false result further down.
        if (self.source.hasNext()) {
            // With no cached first half, one element is taken and mapped now, and the answer
            // becomes whether a partner for it follows.
            if (self.cachedNext == null) {
                int shifted = stateB + 94;
                int stepped = ~shifted + (shifted << 1);
                stateA = stepped % 128;
                boolean hasNext;
                if (stepped % 2 == 0) {
                    self.cachedNext = ElementMapper.dispatch(new Object[]{self.source.next()}, 348106443,
                            -348106443, (int) System.currentTimeMillis());
                    hasNext = self.source.hasNext();
                    int unused = 82 / 0;
                } else {
                    self.cachedNext = ElementMapper.dispatch(new Object[]{self.source.next()}, 348106443,
                            -348106443, (int) System.currentTimeMillis());
                    hasNext = self.source.hasNext();
                }
                // With source elements a, b, c, a second call after one pair caches the mapped c
                // and returns false, because nothing is left to pair c with.
                return hasNext;
            }
            // A first half is already cached from an earlier call; the source still has an
            // element, so a full pair is available.
            int current = stateB;
            int common = current & 0x4f;
            int doubled = (current ^ 0x4f | common) << 1;
            int negated = -((current | 0x4f) & ~common);
            int result = (doubled ^ negated) + ((negated & doubled) << 1);
            stateA = result % 128;
            if (result % 2 == 0) {
                throw null;
            }
            return Boolean.TRUE;
        }
        // Obfuscated arithmetic on the identity hash guarding the false result.
        int hash = System.identityHashCode(self);
        int notHash = ~hash;
        int left1 = -(-(~(~notHash & 0xb39c622a | 0x4c639dd5 & notHash | 0xb39c622a & notHash) * 979));
        int left2 = 0x4ce30902 & left1;
        int left3 = -(-(left1 ^ 0x4ce30902 | left2));
        int left4 = (left2 ^ left3) + ((left3 & left2) << 1);
        int left5 = (0xc4bc7613 ^ hash | 0xc4bc7613 & hash) * -979;
        int left6 = (left4 & left5) + (left4 | left5);
        int left7 = ~(hash | 0xb39c622a);
        int left8 = notHash & 0xc4bc7613;
        int left9 = ~((notHash | 0xc4bc7613) & ~left8 | left8);
        int left10 = left7 & left9;
        int left11 = (left7 | left9) & ~left10;
        int left12 = (left11 & left10 | left11 ^ left10) * 979;
        int left = ((left6 ^ left12 | left6 & left12) << 1) - (left12 & ~left6 | ~left12 & left6);
        int hash2 = System.identityHashCode(self);
        int notHash2 = ~hash2;
        int right1 = ~(0x61d12195 ^ notHash2 | 0x61d12195 & notHash2);
        int right2 = ~right1 & 0x363aa094 | right1 & 0xc9c55f6b;
        int right3 = right1 & 0x363aa094;
        int right4 = -(-((right3 & right2 | right2 ^ right3) * 226));
        int right5 = 0x11d870e0 & right4;
        int right6 = -(-(right4 ^ 0x11d870e0 | right5));
        int right7 = (right5 ^ right6) + ((right6 & right5) << 1);
        int right8 = 0xc9c55f6b & notHash2 | hash2 & 0x363aa094;
        int right9 = 0xc9c55f6b & hash2;
        int right10 = ~(right8 & right9 | right8 ^ right9);
        int right11 = 0x20102094 & right10;
        int right12 = (right10 | 0x20102094) & ~right11;
        int right13 = (notHash2 | hash2) & ~hash2;
        int right14 = right13 & 0x61d12195 | (~right13 & 0x61d12195 | 0x9e2ede6a & right13);
        int right15 = 0xc9c55f6b & right14 | ~right14 & 0x363aa094;
        int right16 = right14 & 0x363aa094;
        int right17 = (~(right16 & right15 | right15 ^ right16) | (right12 & right11 | right12 ^ right11)) * -113;
        int right18 = right7 ^ right17;
        int right19 = (right17 & right7) << 1;
        int right20 = (right18 & right19) + (right19 | right18);
        int right21 = -(-(~(hash2 & 0x61d12195 | 0x61d12195 ^ hash2) * 113));
        int right22 = (right20 ^ right21 | right20 & right21) << 1;
        int right23 = -(right21 & ~right20 | ~right21 & right20);
        if (left <= (right22 & right23) + (right23 | right22)) {
            throw null;
        }
        return Boolean.FALSE;
    }

    @Override
    public final Object next() {
        return dispatch(new Object[]{this}, -606772643, 606772643, System.identityHashCode(this));
    }

    /**
     * Takes the first half from the cache, or reads and maps one element when the cache is empty,
     * then pairs it with the next raw element; for a, b, c, d this gives the pairs (mapped a, b)
     * and (mapped c, d).
     */
    private static Object nextImpl(Object[] args) {
        DecoratedIterator self = (DecoratedIterator) args[0];
        int counter = stateA;
        int common = counter & 0x67;
        int combined = counter ^ 0x67 | common;
        int sum = (common ^ combined) + ((combined & common) << 1);
        int reduced = sum % 128;
        stateB = reduced;
        if (sum % 2 != 0) {
            Object pending = self.cachedNext;
            throw null;
        }
        // Lets next work without a preceding hasNext call, as long as the source has two elements
        // left.
        if (self.cachedNext == null) {
            reduced += 55;
            stateA = reduced % 128;
            self.cachedNext = ElementMapper.dispatch(new Object[]{self.source.next()}, 348106443,
                    -348106443, (int) System.currentTimeMillis());
            int afterFetch = stateA;
            stateB = ((afterFetch ^ 0x2d) + ((afterFetch & 0x2d) << 1)) % 128;
        }
        // The second source.next call runs even when the source is exhausted, so whatever that
        // iterator does on exhaustion reaches the caller.
        Pair pair = (Pair) Pair.dispatch(new Object[]{self.cachedNext,
                self.source.next()}, -1646306792, 1646306792, (int) System.currentTimeMillis());
        // Clearing the cache is what makes the next hasNext read fresh elements instead of reusing
        // this pair's first half.
        self.cachedNext = null;
        int afterPair = stateA;
        stateB = ((afterPair ^ 0x39) + ((afterPair & 0x39) << 1)) % 128;
        return pair;
    }

    @Override
    public final void remove() {
        dispatch(new Object[]{this}, -1271705821, 1271705824, System.identityHashCode(this));
    }

    /**
     * Goes through dispatch with its own key pair rather than calling nextImpl directly.
     */
    private Pair<E, E> nextPair() {
        return (Pair) dispatch(new Object[]{this}, 340330612, -340330611, System.identityHashCode(this));
    }

    /**
     * Re-enters dispatch with nextPair's keys and returns the Pair that call produces; the parity
     * of the updated stateA decides which of the two calls runs.
     */
    private static Object getModel(Object[] args) {
        DecoratedIterator self = (DecoratedIterator) args[0];
        int counter = stateB;
        int mixed = counter & ~0x73 | ~counter & 0x73;
        int carry = (counter & 0x73) << 1;
        int sum = (mixed ^ carry) + ((carry & mixed) << 1);
        stateA = sum % 128;
        if (sum % 2 == 0) {
            Pair pair = (Pair) dispatch(new Object[]{self}, 340330612, -340330611,
                    System.identityHashCode(self));
            int unused = 88 / 0;
            return pair;
        }
        return (Pair) dispatch(new Object[]{self}, 340330612, -340330611,
                System.identityHashCode(self));
    }
}
