package app.tango.security;

public final class ByteMasker {
    // XORs each byte whose bit is set in the mask with the key.
    public static void xorMasked(byte[] data, byte key, long mask) {
        int length = data.length;
        for (int i = 0; i < length; i++) {
            if (((1L << i) & mask) != 0L) {
                data[i] = (byte) (data[i] ^ key);
            }
        }
    }
}
