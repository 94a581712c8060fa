/*
 * Holds its own copy of a byte array taken at construction and hands it back through getBytes,
 * which goes through runIcon to readData.
 */
package app.tango.protection;

/**
 * BytesHolder
 * <p>
 * Simple container that keeps its own copy of a byte[].
 */
public final class BytesHolder implements ByteSource {

    // Opaque-predicate state, updated on every call.
    private static int counter = 1;
    private static int mirror;

    private byte[] data;

    public BytesHolder(byte[] bytes) {
        this(bytes, 0, bytes.length);
    }

    private BytesHolder(byte[] value, int offset, int length) {
        this.data = new byte[length];
        // Bytes are copied from index 0 for length bytes, so later writes to the caller's array do
        // not reach this holder.
        System.arraycopy(value, 0, data, 0, length);
    }

    /**
     * Returns the held array itself, not a copy.
     */
    public byte[] getBytes() { return (byte[]) runIcon(new Object[]{this}, 246807066, -246807066, (int) System.identityHashCode(this)); }

    private static Object readData(Object[] args) {
        BytesHolder self = (BytesHolder) args[0];
        // counter is never written in this class, so next is always 94 and parity always 0.
        int next = -2 - ~(counter + 94);
        mirror = next % 128;
        int parity = next % 2;
        byte[] data = self.data;
        if (parity != 0) {
            throw null;
        }
        return data;
    }

    public static Object runIcon(Object[] args, int selector, int offset, int mask) {
        return readData(args);
    }
}
