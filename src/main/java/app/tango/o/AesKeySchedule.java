/*
 * Builds AES tables in GF(2^8) once at class load and uses them to expand a 16-byte key into
 * round-key words. The static block fills SBOX first, since INV_SBOX and the four TE tables are
 * indexed by its outputs, and expandKey and applyInverseMixColumns read these tables on every
 * call. inverseKey chains expandKey into applyInverseMixColumns to give the round keys in
 * decryption order. splitBitPairs stands apart and only reshapes an int into 2-bit fields.
 */
package app.tango.o;

public class AesKeySchedule {

    static final byte[] SBOX = new byte[256];
    static final byte[] INV_SBOX = new byte[256];
    // Inverse MixColumns tables (0E, 09, 0D, 0B and rotations), indexed by the S-box output
    static final int[] TE0 = new int[256];
    static final int[] TE1 = new int[256];
    static final int[] TE2 = new int[256];
    static final int[] TE3 = new int[256];
    /**
     * Round constants with their byte in the top 8 bits; 10 entries cover the 44 words of a
     * 10-round expansion.
     */
    static final int[] RCON = new int[10];

    static {
        // Must run before the loop below, which reads SBOX to place the INV_SBOX and TE entries.
        initSboxes();

        for (int i = 0; i < 256; i++) {
            int s = SBOX[i] & 0xFF;
            INV_SBOX[s] = (byte) i;

            // xi, xi2 and xi3 are i times 2, 4 and 8 in GF(2^8), and a shift past 8 bits is folded
            // back with 0x11B; for example i = 0x80 gives 0x100 ^ 0x11B = 0x1B.
            int xi = i << 1;
            if (xi >= 0x100) xi ^= 0x11B;
            int xi2 = xi << 1;
            if (xi2 >= 0x100) xi2 ^= 0x11B;
            int xi3 = xi2 << 1;
            if (xi3 >= 0x100) xi3 ^= 0x11B;
            // Sums of those multiples give i times 9, 11 (9+2), 13 (9+4) and 14 (2+4+8), the
            // InvMixColumns coefficients.
            int xi9 = xi3 ^ i;
            int xiB = xi9 ^ xi;
            int xiD = xi9 ^ xi2;
            int xiE = xi ^ xi2 ^ xi3;

            // Packs one InvMixColumns column big-endian; TE1 to TE3 hold the same word rotated
            // right by 8, 16 and 24 bits for the other three byte positions.
            int te0 = (xiE << 24) | (xi9 << 16) | (xiD << 8) | xiB;
            TE0[s] = te0;
            TE1[s] = (te0 << 24) | (te0 >>> 8);
            TE2[s] = (te0 << 16) | (te0 >>> 16);
            TE3[s] = (te0 << 8) | (te0 >>> 24);
        }

        initRcon(0x11B);
    }


    /**
     * Each new word is the previous word, transformed at round boundaries, XORed with the word
     * four back; rounds = 10 gives 44 words. Only 16-byte keys pass the check, and since RCON has
     * 10 entries, rounds above 10 push rconIndex past the array and throw
     * ArrayIndexOutOfBoundsException.
     */
    static int[] expandKey(byte[] key, int rounds) throws IllegalArgumentException {
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        int i = 0;
        int j = (rounds + 1) * 4;
        int[] ret = new int[j];
        int temp;
        for (int k = 0; k < 4; k++) {
            // The first byte is not masked and is sign-extended, but shifting it by 24 pushes the
            // extra bits out.
            temp = (key[i++] << 24) | ((key[i++] & 0xFF) << 16) | ((key[i++] & 0xFF) << 8) | (key[i++] & 0xFF);
            ret[k] = temp;
        }
        int m = 0;
        int rconIndex = 0;
        int k = 4;
        while(k < j) {
            temp = ret[k - 1];
            // m counts down from 4, so the transform applies at k = 4, 8, 12 and so on, the first
            // word of each round key.
            if (m == 0) {
                // RotWord + SubWord, then the round constant
                temp = (SBOX[(temp >>> 16) & 0xFF] << 24) | ((SBOX[(temp >>> 8) & 0xFF] & 0xFF) << 16) | ((SBOX[temp & 0xFF] & 0xFF) << 8) | (SBOX[temp >>> 24] & 0xFF);
                temp ^= RCON[rconIndex];
                m = 4;
                rconIndex++;
            }
            ret[k] = temp ^ ret[k-4];
            ++k;
            --m;
        }
        return ret;
    }

    /**
     * Round keys for the equivalent inverse cipher, in reverse round order.
     */
    static int[] inverseKey(byte[] key, int rounds) throws IllegalArgumentException {
        return applyInverseMixColumns(key, expandKey(key, rounds), rounds);
    }

    // Reverses the round order and applies InvMixColumns to all but the first and last round keys
    private static int[] applyInverseMixColumns(byte[] key, int[] roundKeys, int rounds) throws IllegalArgumentException {
        if(key.length != 16) {
            throw new IllegalArgumentException();
        }

        // The output starts with the last round key, words rounds*4 to rounds*4+3; for rounds = 10
        // these are words 40 to 43.
        int outIndex = 4;
        int[] result = new int[(rounds + 1) * 4];
        int src = rounds * 4;
        result[0] = roundKeys[src];
        result[1] = roundKeys[src + 1];
        result[2] = roundKeys[src + 2];
        result[3] = roundKeys[src + 3];
        src -= 4;
        for(int round = 1; round < rounds; round++) {
            // The TE tables are indexed by S-box output, so the SBOX lookup turns each byte b into
            // the index whose entry holds the InvMixColumns multiples of b.
            int word = roundKeys[src];
            result[outIndex] = TE0[SBOX[(word >>> 24) & 0xFF] & 0xFF] ^ TE1[SBOX[(word >>> 16) & 0xFF] & 0xFF] ^ TE2[SBOX[(word >>> 8) & 0xFF] & 0xFF] ^ TE3[SBOX[word & 0xFF] & 0xFF];
            word = roundKeys[src + 1];
            result[outIndex + 1] = TE0[SBOX[(word >>> 24) & 0xFF] & 0xFF] ^ TE1[SBOX[(word >>> 16) & 0xFF] & 0xFF] ^ TE2[SBOX[(word >>> 8) & 0xFF] & 0xFF] ^ TE3[SBOX[word & 0xFF] & 0xFF];
            word = roundKeys[src + 2];
            result[outIndex + 2] = TE0[SBOX[(word >>> 24) & 0xFF] & 0xFF] ^ TE1[SBOX[(word >>> 16) & 0xFF] & 0xFF] ^ TE2[SBOX[(word >>> 8) & 0xFF] & 0xFF] ^ TE3[SBOX[word & 0xFF] & 0xFF];
            word = roundKeys[src + 3];
            result[outIndex + 3] = TE0[SBOX[(word >>> 24) & 0xFF] & 0xFF] ^ TE1[SBOX[(word >>> 16) & 0xFF] & 0xFF] ^ TE2[SBOX[(word >>> 8) & 0xFF] & 0xFF] ^ TE3[SBOX[word & 0xFF] & 0xFF];
            outIndex += 4;
            src -= 4;
        }

        // After rounds-1 steps src is back at 0, so the last slot gets the original key words
        // unchanged.
        result[outIndex] = roundKeys[src];
        result[outIndex + 1] = roundKeys[src + 1];
        result[outIndex + 2] = roundKeys[src + 2];
        result[outIndex + 3] = roundKeys[src + 3];
        return result;
    }

    /**
     * Splits each byte, lowest byte first, into four 2-bit values ordered from low bits to high; a
     * lowest byte of 0x1B yields parts[0] = {3, 2, 1, 0}.
     */
    public static byte[][] splitBitPairs(int value) {
        byte[][] parts = new byte[4][];
        int i;
        for(i = 0; i < 4; ++i) {
            int shifted = value >>> i * 8;
            parts[i] = new byte[]{((byte)(shifted & 3)), ((byte)(shifted >> 2 & 3)), ((byte)(shifted >> 4 & 3)), ((byte)(shifted >> 6 & 3))};
        }

        return parts;
    }

    // p runs through the powers of 3 in GF(2^8), q through their inverses
    private static void initSboxes() {
        // The loop runs 255 times until p returns to 1, and SBOX[p] takes the affine transform of
        // q, the inverse of p: q XORed with its four rotations and 0x63.
        byte p = 1;
        byte q = 1;
        do {
            p ^= (p << 1) ^ ((p & 0x80) != 0 ? 0x1B : 0);
            q ^= q << 1;
            q ^= q << 2;
            q ^= q << 4;
            q ^= (q & 0x80) != 0 ? 0x09 : 0;
            SBOX[p & 0xFF] = (byte) (0x63 ^ q ^ rotateLeft8(q, 1) ^ rotateLeft8(q, 2) ^ rotateLeft8(q, 3) ^ rotateLeft8(q, 4));
        } while (p != 1);
        // 0 has no inverse and never occurs as p, so its entry is set separately.
        SBOX[0] = (byte) 0x63;
    }

    private static void initRcon(int poly) {
        // The constants double in GF(2^8) as 01, 02, up to 80; for i = 8 the value 0x100 ^ 0x11B
        // gives 1B, then 36 for i = 9, each shifted into the top byte.
        RCON[0] = 0x1000000;
        int val = 1;
        for (int i = 1; i < 10; i++) {
            val <<= 1;
            if (val >= 0x100) val ^= poly;
            RCON[i] = val << 24;
        }
    }

    private static int rotateLeft8(byte aData, int aCount) {
        // The result can exceed 8 bits: 0x80 rotated by 1 gives 0x101, and the byte cast in
        // initSboxes drops the extra bits.
        return (((aData & 255) >> (8 - aCount)) | ((aData & 255) << aCount));
    }
}
