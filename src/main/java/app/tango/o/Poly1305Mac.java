/*
 * Computes a 16-byte Poly1305 tag over a byte stream. init takes a 32-byte key from a MacKey and,
 * through dispatch and setKey, clamps bytes 0..15 into the 26-bit limbs r0..r4 and keeps bytes
 * 16..31 as k0..k3. update buffers input in currentBlock, and processBuffer folds each 16-byte
 * block into the accumulator h0..h4 by adding it and multiplying by r modulo 2^130 - 5. doFinal
 * processes any buffered bytes, fully reduces h, adds k, writes four 32-bit words through
 * IntPacker and clears the accumulator, so the same key can sign the next message. init must run
 * before update or doFinal, and error messages are built by decodeString.
 */
package app.tango.o;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Poly1305 authenticator working on five 26-bit limbs.
 */
public final class Poly1305Mac {
    /**
     * Byte table read by decodeBytes and indexed by decodeString; it is set by initDecodeTable
     * from the static initializer.
     */
    private static byte[] decodeTable = null;
    private static int decodeSeed;
    private static int decodePhase;
    private static int decodePhaseBase;
    /**
     * Static counters advanced modulo 128 by most methods; being static, they are shared by every
     * instance and thread.
     */
    private static int phase;
    private static int phaseBase;
    /**
     * Per-round constants for decodeString; each is XORed with a long constant and truncated to a
     * char before use.
     */
    private static char roundKey2;
    private static char roundKey0;
    private static char roundKey1;
    private static char roundKey3;
    // clamped key limbs
    private int r0;
    private int r1;
    private int r2;
    private int r3;
    private int r4;
    // precomputed r * 5 values
    private int s1;
    private int s2;
    private int s3;
    private int s4;
    // final key words added to the accumulator
    private int k0;
    private int k1;
    private int k2;
    private int k3;
    // accumulator limbs
    private int h0;
    private int h1;
    private int h2;
    private int h3;
    private int h4;
    private final byte[] singleByte = new byte[1];
    /**
     * Pending message bytes; blockOffset counts how many are filled, from 0 to 16.
     */
    private final byte[] currentBlock = new byte[16];
    private int blockOffset = 0;
    private final CipherEngine holder = null;

    static {
        // Fills the decode table before any string can be decoded; the counters and round keys
        // then get fixed start values.
        initDecodeTable();
        decodePhase = 0;
        decodePhaseBase = 1;
        phase = 0;
        phaseBase = 1;
        roundKey2 = '\u96a8';
        roundKey0 = '\u886b';
        roundKey1 = '\u0600';
        roundKey3 = '\ua864';
    }

    /**
     * Forwards straight to setKey without reading the three int arguments, so args must hold the
     * Poly1305Mac at index 0 and the key bytes at index 1.
     */
    public static Object dispatch(Object[] args, int check1, int check2, int check3) {
        return setKey(args);
    }

    /**
     * Decodes an obfuscated string; the per-round transform is looked up reflectively.
     */
    private static void decodeString(String str, int length, Object[] out) {
        try {
            Integer advanceKey = -2024138757;
            Integer transformKey = 146018273;
            int counter = (decodePhase + 59) % 128;
            decodePhaseBase = counter;
            Object chars;
            if (str != null) {
                counter += 19;
                decodePhase = counter % 128;
                if (counter % 2 != 0) {
                    str.toCharArray();
                    throw null;
                }
                chars = str.toCharArray();
                decodePhase = (decodePhaseBase + 69) % 128;
            } else {
                chars = str;
            }
            char[] input = (char[]) chars;
            DecodeCursor cursor = new DecodeCursor();
            // The result has the input's length, but only the first length chars become the output
            // string, so length must not exceed input.length.
            char[] result = new char[input.length];
            cursor.position = 0;
            char[] block = new char[2];
            try {
                // Characters are taken two at a time and pos + 1 is read, so an odd-length input
                // throws ArrayIndexOutOfBoundsException on its last char.
                while (cursor.position < input.length) {
                    decodePhase = (decodePhaseBase + 65) % 128;
                    int pos = cursor.position;
                    block[0] = input[pos];
                    block[1] = input[pos + 1];

                    // delta starts at 58224 and drops by 40503 after each of 16 rounds: 58224,
                    // then 17721, then -22782. It stays an int, so it can go negative and is only
                    // cut to 16 bits when the transform returns a char.
                    int delta = 58224;
                    for (int round = 0; round < 16; round++) {
                        decodePhaseBase = (decodePhase + 87) % 128;
                        char right = block[1];
                        char left = block[0];
                        // + binds tighter than ^, so mixed is (left + delta) XOR ((left << 4) +
                        // key). The reflected method gets right, mixed, left >>> 5 and a second
                        // round key, and its char result replaces the right half.
                        int mixed = left + delta ^ (left << 4) + (char) (int) (roundKey0 ^ 0xb080084a7f51dd8cL);
                        int shifted = left >>> 5;
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey1;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The transform Method is resolved once through loadClass and getMethod,
                        // then cached in ReflectionCache.methodCache under transformKey, so later
                        // rounds and calls skip the lookup.
                        Map methodCache = ReflectionCache.methodCache;
                        Object value = methodCache.get(transformKey);
                        if (value == null) {
                            // The loadClass arguments come from platform calls on fixed inputs:
                            // Color.green(0) is 0, so classId is 18, and
                            // convertQuartSecToDecDegrees(0) is 0.0, so the second argument is
                            // 1008.
                            int classId = Color.green(0) + 18;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class cls = (Class) ReflectionCache.loadClass(classId,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1008,
                                    (char) (50164 - TextUtils.indexOf("", '0', 0)));
                            byte seed = decodeTable[3];
                            Object[] name = new Object[1];
                            decodeBytes((byte) (seed - 1), seed, (byte) (seed - 1), name);
                            value = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            methodCache.put(transformKey, value);
                        }
                        char transformed1 = (Character) ((Method) value).invoke(null, args);
                        block[1] = transformed1;

                        // Second half of the round, mirroring the first: the new right char is
                        // mixed and the same method returns the replacement left char.
                        char b0 = block[0];
                        int mixed2 = transformed1 + delta
                                ^ (transformed1 << 4) + (char) (int) (roundKey2 ^ 0xb080084a7f51dd8cL);
                        int shifted2 = transformed1 >>> 5;
                        Object[] args2 = new Object[4];
                        args2[3] = (int) roundKey3;
                        args2[2] = shifted2;
                        args2[1] = mixed2;
                        args2[0] = (int) b0;
                        // Same cache key as the first half, so this lookup normally hits the entry
                        // stored a few lines earlier.
                        Object meth = methodCache.get(transformKey);
                        if (meth == null) {
                            int classId = 17 - TextUtils.indexOf("", '0', 0, 0);
                            int classOffset = ExpandableListView.getPackedPositionType(0L) + 1008;
                            float length2 = PointF.length(0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.loadClass(classId, classOffset,
                                    (char) ((length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) + 50165));
                            byte seed = decodeTable[3];
                            Object[] name = new Object[1];
                            decodeBytes((byte) (seed - 1), seed, (byte) (seed - 1), name);
                            meth = cls.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            methodCache.put(transformKey, meth);
                        }
                        block[0] = (Character) ((Method) meth).invoke(null, args2);
                        delta -= 40503;
                    }

                    // The transformed pair is written back at the same two positions it was read
                    // from.
                    int resultPos = cursor.position;
                    result[resultPos] = block[0];
                    result[resultPos + 1] = block[1];

                    // Advancing the position is left to a reflected two-argument static method
                    // that receives the same DecodeCursor twice; the while loop ends only if that
                    // call moves cursor.position forward.
                    Object[] cursorArgs = new Object[2];
                    cursorArgs[1] = cursor;
                    cursorArgs[0] = cursor;
                    Map methodCache = ReflectionCache.methodCache;
                    Object advance = methodCache.get(advanceKey);
                    if (advance == null) {
                        Class cls = (Class) ReflectionCache.loadClass(18
                                - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                1370 - KeyEvent.getDeadChar(0, 0),
                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 63272));
                        byte seed = (byte) (decodeTable[3] - 1);
                        Object[] name = new Object[1];
                        decodeBytes(seed, seed, seed, name);
                        advance = cls.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(advanceKey, advance);
                    }
                    ((Method) advance).invoke(null, cursorArgs);
                }
            } catch (Throwable e) {
                // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                // cause surfaces the exception raised inside the reflected method.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            // The outer catch passes any Throwable, checked or not, out of this method without a
            // throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * params must be a MacKey, otherwise the cast throws ClassCastException. keyArgs[0] is
     * assigned inside the last argument expression, which Java evaluates before calling getKey, so
     * getKey sees the key object. The accumulator is cleared after the key is installed, so a
     * reused instance starts a fresh message.
     */
    public final void init(MacParameters params) throws IllegalArgumentException {
        phase = (phaseBase + 83) % 128;
        Object[] args = new Object[2];
        args[0] = this;
        Object[] keyArgs = new Object[1];
        args[1] = (byte[]) MacKey.getKey(keyArgs, 246807066, -246807066,
                System.identityHashCode(keyArgs[0] = (MacKey) params));
        dispatch(args, -1649912281, 1649912281, System.identityHashCode(this));
        resetState();
        int check = phaseBase + 31;
        phase = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    /**
     * Only a 32-byte key is accepted. Bytes 0..15 become the clamped r limbs and bytes 16..31
     * become k0..k3; any other length throws IllegalArgumentException.
     */
    private static Object setKey(Object[] args) {
        Poly1305Mac poly1305 = (Poly1305Mac) args[0];
        byte[] key = (byte[]) args[1];
        phaseBase = (phase + 121) % 128;
        if (key.length == 32) {
            CipherEngine cipher = poly1305.holder;
            // Four 32-bit words read through IntPacker at byte offsets 0, 4, 8 and 12 make up the
            // 128-bit r before clamping.
            int t0 = ((Integer) IntPacker.dispatch(new Object[]{key, Integer.valueOf(0)}, -287309826,
                    287309828, 0)).intValue();
            int t1 = ((Integer) IntPacker.dispatch(new Object[]{key, Integer.valueOf(4)}, -287309826,
                    287309828, 4)).intValue();
            int t2 = ((Integer) IntPacker.dispatch(new Object[]{key, Integer.valueOf(8)}, -287309826,
                    287309828, 8)).intValue();
            int t3 = ((Integer) IntPacker.dispatch(new Object[]{key, Integer.valueOf(12)}, -287309826,
                    287309828, 12)).intValue();

            // The limbs hold r bits 0..25, 26..51, 52..77, 78..103 and 104..123. The masks also
            // clamp r: for example, 0x3ffff03 clears r1 bits 2..7, which are r bits 28..33 (the
            // top four bits of byte 3 and the low two of byte 4). The 0xfffff mask on r4 clears
            // the top four bits of byte 15.
            poly1305.r0 = 0x3ffffff & t0;
            int r1 = poly1305.r1 = (t0 >>> 26 | t1 << 6) & 0x3ffff03;
            int r2 = poly1305.r2 = (t1 >>> 20 | t2 << 12) & 0x3ffc0ff;
            int r3 = poly1305.r3 = (t2 >>> 14 | t3 << 18) & 0x3f03fff;
            int r4 = poly1305.r4 = t3 >>> 8 & 0xfffff;
            poly1305.s1 = r1 * 5;
            poly1305.s2 = r2 * 5;
            poly1305.s3 = r3 * 5;
            poly1305.s4 = r4 * 5;

            poly1305.k0 = ((Integer) IntPacker.dispatch(new Object[]{key, Integer.valueOf(16)},
                    -287309826, 287309828, 16)).intValue();
            poly1305.k1 = ((Integer) IntPacker.dispatch(new Object[]{key, Integer.valueOf(20)},
                    -287309826, 287309828, 20)).intValue();
            poly1305.k2 = ((Integer) IntPacker.dispatch(new Object[]{key, Integer.valueOf(24)},
                    -287309826, 287309828, 24)).intValue();
            poly1305.k3 = ((Integer) IntPacker.dispatch(new Object[]{key, Integer.valueOf(28)},
                    -287309826, 287309828, 28)).intValue();

            int check = phaseBase + 37;
            phase = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            return null;
        }
        // A wrong key length reaches here; the exception text comes from decodeString.
        int length = 30 - TextUtils.getCapsMode("", 0, 0);
        Object[] out = new Object[1];
        decodeString("", length, out);
        String message = ((String) out[0]).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * Copies input in chunks of at most 16 - blockOffset bytes. A full buffer is processed only
     * when more input arrives, so the last block waits for doFinal; a len of zero or less copies
     * nothing.
     */
    public final void update(byte[] input, int offset, int len) throws MacLengthException, IllegalStateException {
        phase = (phaseBase + 93) % 128;
        int remaining = 0;
        while (len > remaining) {
            if (blockOffset == 16) {
                int check = phaseBase + 111;
                phase = check % 128;
                if (check % 2 != 0) {
                    processBuffer();
                    blockOffset = 1;
                } else {
                    processBuffer();
                    blockOffset = 0;
                }
            }
            // Example: with blockOffset 10 and len 20, the first pass copies 6 bytes to fill the
            // block, the next pass processes it and copies the remaining 14.
            int toProcess = Math.min(len - remaining, 16 - blockOffset);
            System.arraycopy(input, offset + remaining, currentBlock, blockOffset, toProcess);
            remaining += toProcess;
            blockOffset += toProcess;
            phaseBase = (phase + 59) % 128;
        }
        phase = (phaseBase + 123) % 128;
    }

    /**
     * Adds the buffered block to h as a 130-bit number carrying a pad bit, then multiplies h by r
     * modulo 2^130 - 5.
     */
    private void processBuffer() {
        int count = this.blockOffset;
        // A partial block of count bytes gets a 1 byte at position count and zeros after it; for 5
        // bytes, byte 5 is 1 and bytes 6..15 are 0. A full block instead gets its pad bit through
        // h4 below.
        if (count < 16) {
            // pad a partial block
            currentBlock[count] = 1;
            int i = count + 1;
            phase = (phaseBase + 117) % 128;
            while (i < 16) {
                currentBlock[i] = 0;
                i++;
                phaseBase = (phase + 13) % 128;
            }
        }

        // t0 keeps its sign extension, but each use masks it to its low 26 or 32 bits; t1..t3 are
        // masked to unsigned 32 bits here.
        long t0 = ((Integer) IntPacker.dispatch(new Object[]{currentBlock, Integer.valueOf(0)}, -287309826,
                287309828, 0)).intValue();
        long t1 = ((Integer) IntPacker.dispatch(new Object[]{currentBlock, Integer.valueOf(4)}, -287309826,
                287309828, 4)).intValue() & 0xffffffffL;
        long t2 = ((Integer) IntPacker.dispatch(new Object[]{currentBlock, Integer.valueOf(8)}, -287309826,
                287309828, 8)).intValue() & 0xffffffffL;
        long t3 = ((Integer) IntPacker.dispatch(new Object[]{currentBlock, Integer.valueOf(12)},
                -287309826, 287309828, 12)).intValue() & 0xffffffffL;

        // The block is split like r: bits 0..25 into h0, 26..51 into h1, 52..77 into h2, 78..103
        // into h3 and the top 24 bits into h4.
        this.h0 = (int) (this.h0 + (t0 & 0x3ffffffL));
        this.h1 = (int) (this.h1 + ((t1 << 32 | t0 & 0xffffffffL) >>> 26 & 0x3ffffffL));
        this.h2 = (int) (this.h2 + ((t2 << 32 | t1) >>> 20 & 0x3ffffffL));
        this.h3 = (int) (this.h3 + ((t3 << 32 | t2) >>> 14 & 0x3ffffffL));
        int h4 = this.h4 = (int) (this.h4 + (t3 >>> 8));
        // 16777216 is 2^24; at h4's weight of 2^104 this adds 2^128, the same pad bit that a
        // partial block stores as its 1 byte.
        if (this.blockOffset == 16) {
            // high bit for a full block
            this.h4 = h4 + 16777216;
            phaseBase = (phase + 15) % 128;
        }

        // Each tp_i collects the limb products whose weights sum to i or i + 5; the wrapped ones
        // use s. For example, h1 at 2^26 times r4 at 2^104 lands at 2^130, so tp0 takes h1 * s4.
        // Five terms of about 2^55 each fit easily in a long.
        long tp0 = mul(this.h0, this.r0) + mul(this.h1, this.s4) + mul(this.h2, this.s3)
                + mul(this.h3, this.s2) + mul(this.h4, this.s1);
        long tp1 = mul(this.h0, this.r1) + mul(this.h1, this.r0) + mul(this.h2, this.s4)
                + mul(this.h3, this.s3) + mul(this.h4, this.s2);
        long tp2 = mul(this.h0, this.r2) + mul(this.h1, this.r1) + mul(this.h2, this.r0)
                + mul(this.h3, this.s4) + mul(this.h4, this.s3);
        long tp3 = mul(this.h0, this.r3) + mul(this.h1, this.r2) + mul(this.h2, this.r1)
                + mul(this.h3, this.r0) + mul(this.h4, this.s4);
        long tp4 = mul(this.h0, this.r4) + mul(this.h1, this.r3) + mul(this.h2, this.r2)
                + mul(this.h3, this.r1) + mul(this.h4, this.r0);

        // Carries ripple up the limbs. tp4's excess above 2^130 is multiplied by 5 and added back
        // into limb 0, and that sum's carry goes into h1.
        tp1 += tp0 >>> 26;
        tp2 += tp1 >>> 26;
        this.h2 = (int) tp2 & 0x3ffffff;
        tp3 += tp2 >>> 26;
        this.h3 = (int) tp3 & 0x3ffffff;
        tp4 += tp3 >>> 26;
        this.h4 = (int) tp4 & 0x3ffffff;
        int sum = ((int) tp0 & 0x3ffffff) + (int) (tp4 >>> 26) * 5;
        this.h1 = ((int) tp1 & 0x3ffffff) + (sum >>> 26);
        this.h0 = sum & 0x3ffffff;
        int check = phase + 33;
        phaseBase = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
    }

    /**
     * Needs 16 bytes of room from outOff, otherwise it throws MacOutputLengthException with
     * decoded text. It returns the tag length, 16.
     */
    public final int doFinal(byte[] out, int outOff) throws MacLengthException, IllegalStateException {
        int check = (phase + 25) % 128;
        phaseBase = check;
        if (outOff + 16 <= out.length) {
            // A buffered full block held back by update is processed here too, with the 2^128 pad
            // bit, as are partial blocks.
            if (blockOffset > 0) {
                check += 89;
                phase = check % 128;
                processBuffer();
                phase = (phaseBase + 75) % 128;
            }
            Object[] args3 = new Object[3];
            Object[] args2 = new Object[3];
            Object[] args1 = new Object[3];
            Object[] args0 = new Object[3];
            int h1 = this.h1;
            int h0 = this.h0;
            // full carry
            int g1 = h1 + (h0 >>> 26);
            // One carry pass from h1 up to h4, with h4's excess times 5 wrapped back into limb 0,
            // leaves every limb within 26 bits except c1, which may hold one small carry.
            int g2 = this.h2 + (g1 >>> 26);
            int g3 = this.h3 + (g2 >>> 26);
            int c2 = g2 & 0x3ffffff;
            int g4 = this.h4 + (g3 >>> 26);
            int c3 = g3 & 0x3ffffff;
            int c0 = (h0 & 0x3ffffff) + (g4 >>> 26) * 5;
            int c4 = g4 & 0x3ffffff;
            int c1 = (g1 & 0x3ffffff) + (c0 >>> 26);
            int d0 = c0 & 0x3ffffff;
            // compute h + -p and pick it if non-negative
            int e0 = d0 + 5;
            int e1 = (e0 >>> 26) + c1;
            int e2 = (e1 >>> 26) + c2;
            int e3 = (e2 >>> 26) + c3;
            // 67108864 is 2^26, so subtracting it from the top limb removes 2^130; together with
            // the +5 at e0, the e limbs hold h - (2^130 - 5). If e4 is negative, h is below p,
            // select is 0 and the c limbs are kept; otherwise select is all ones and e is used.
            // For example, h equal to p gives all-zero e.
            int e4 = (e3 >>> 26) + c4 - 67108864;
            int select = (e4 >>> 31) - 1;
            int keep = ~select;
            int f0 = this.h0 = d0 & keep | e0 & 0x3ffffff & select;
            int f1 = c1 & keep | e1 & 0x3ffffff & select;
            this.h1 = f1;
            int f2 = c2 & keep | e2 & 0x3ffffff & select;
            this.h2 = f2;
            int f3 = 0x3ffffff & e3 & select | c3 & keep;
            this.h3 = f3;
            int f4 = this.h4 = keep & c4 | e4 & select;
            // Repacks the five 26-bit limbs into four 32-bit words and adds k. The carries are
            // chained through carry1 and carry2, and the carry out of the top word is dropped,
            // which gives the sum mod 2^128.
            long w0 = ((f0 | f1 << 26) & 0xffffffffL) + (k0 & 0xffffffffL);
            long w1 = ((f1 >>> 6 | f2 << 20) & 0xffffffffL) + (k1 & 0xffffffffL);
            long w2 = ((f2 >>> 12 | f3 << 14) & 0xffffffffL) + (k2 & 0xffffffffL);
            long w3 = ((f3 >>> 18 | f4 << 8) & 0xffffffffL) + (0xffffffffL & k3);
            int word0 = (int) w0;
            args0[0] = word0;
            args0[1] = out;
            args0[2] = outOff;
            // Each call hands IntPacker a word, the output array and a byte offset; the four words
            // go to outOff, +4, +8 and +12.
            IntPacker.dispatch(args0, 879934104, -879934103, word0);
            long carry1 = w1 + (w0 >>> 32);
            int word1 = (int) carry1;
            args1[0] = word1;
            args1[1] = out;
            args1[2] = outOff + 4;
            IntPacker.dispatch(args1, 879934104, -879934103, word1);
            long carry2 = w2 + (carry1 >>> 32);
            int word2 = (int) carry2;
            args2[0] = word2;
            args2[1] = out;
            args2[2] = outOff + 8;
            IntPacker.dispatch(args2, 879934104, -879934103, word2);
            int word3 = (int) (w3 + (carry2 >>> 32));
            args3[0] = word3;
            args3[1] = out;
            args3[2] = outOff + 12;
            IntPacker.dispatch(args3, 879934104, -879934103, word3);
            // Clears h and blockOffset after writing the tag, so the next message starts fresh
            // with the same r and k.
            resetState();
            return 16;
        }
        int length = 75 - AndroidCharacter.getMirror('0');
        Object[] message = new Object[1];
        decodeString("", length, message);
        String text = ((String) message[0]).intern();
        throw new MacOutputLengthException(text);
    }

    /**
     * Clears only the accumulator and the buffer position; r, s and k stay, so the key survives a
     * reset.
     */
    private void resetState() {
        int localPhase = phaseBase;
        blockOffset = 0;
        h4 = 0;
        h3 = 0;
        h2 = 0;
        h1 = 0;
        h0 = 0;
        int check = localPhase + 33;
        phase = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    /**
     * On its multiplying path, the first factor is widened as an unsigned 32-bit value and the
     * product is taken in long arithmetic, so limb products never overflow int.
     */
    private static final long mul(int localInt1, int localInt2) {
        int check = phaseBase + 119;
        phase = check % 128;
        int flag = check % 2;
        long value = localInt1;
        if (flag != 0) {
            return localInt2 | value / 4294967295L;
        }
        return (value & 0xffffffffL) * localInt2;
    }

    /**
     * Installs a new key through dispatch but, unlike init, leaves h and blockOffset as they are.
     */
    private void applyKey(byte[] key) {
        dispatch(new Object[]{this, key}, -1649912281, 1649912281, System.identityHashCode(this));
    }

    /**
     * Builds 1 - 2*count bytes: the first is 110 - 3*start, and each later byte subtracts the next
     * table entry from the running value. The String(byte[], int) constructor turns each byte into
     * one char with a zero high byte.
     */
    private static void decodeBytes(int count, short start, byte offset, Object[] out) {
        int value = 110 - start * 3;
        int index = 3 - offset * 4;
        byte[] table = decodeTable;
        int doubled = count * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (table == null) {
            value += -last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[index];
            pos = next;
        }
    }

    /**
     * Called from the static initializer, so it runs before any decodeString or decodeBytes call.
     */
    static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 177;
    }

    /**
     * The cast targets the inferred unchecked type T, which erasure removes at runtime, so checked
     * throwables pass through unchanged. The RuntimeException return type lets callers write throw
     * sneakyThrow(e), although the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
