/*
 * Transforms a stream in 8-byte blocks, reading from a 4096-byte buffered source and running each
 * block through BlockCipher.processBlock with the KeySchedule's round keys and tables. Bytes are
 * then served one by one from block. Every read path goes through fillBlock, which loads a new
 * block only once index reaches 8. It also reads one byte ahead so the final block can be trimmed
 * by its padding count.
 */
package app.tango.internal;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockInputStream extends FilterInputStream {
    /**
     * Built once in the constructor and reused for every block.
     */
    private final KeySchedule cipher;

    private final int rounds;
    /**
     * Within each cycle of maxSize blocks, only the first nominalSize are transformed and the rest
     * pass through unchanged; when both are equal, every block is transformed.
     */
    private final	int nominalSize;
    private final int maxSize;
    /**
     * Position in the current cycle, starting at 1 and reset to 1 after reaching maxSize.
     */
    private int eventCounter = 1;
    private byte[] block;
    /**
     * In mode 2, holds the previous incoming block, seeded from the first 8 bytes of streamHeader.
     */
    private byte[] ivec;
    private byte[] storedblock;
    private int[] buffer;
    /**
     * Next byte to return from block; starting at 8 makes the first read load a block.
     */
    private int index;
    /**
     * Count of valid bytes in block, below 8 only for a trimmed final block.
     */
    private int blocksize ;
    private int mode; // 2 = each block is XORed with the previous ciphertext block

    // next byte of the underlying stream, read ahead to detect the last block
    private int read = Integer.MAX_VALUE;


    public BlockInputStream(InputStream inputStream, int[] keyData, byte[] streamHeader,  int rounds, boolean encrypted, int mode) throws IOException {
        this(inputStream, keyData,streamHeader,rounds,encrypted,mode,100,100);
    }

    public BlockInputStream(InputStream inputStream, int[] keyData, byte[] streamHeader,  int rounds, boolean encrypted, int mode, int nominalSize, int maxSize) throws IOException {
        super(new BufferedInputStream(inputStream, 4096));

        // Clamped to 3..16, so 1 becomes 3 and 20 becomes 16.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.block = new byte[8];
        this.ivec = new byte[8];
        this.storedblock = new byte[8];
        this.buffer = new int[2];
        this.index = 8;
        this.blocksize = 8;
        this.mode = mode;

        // Initialize IVEC with streamHeader
        if (mode == 2) {
            // In mode 2, streamHeader needs at least 8 bytes or arraycopy throws.
            System.arraycopy(streamHeader, 0, ivec, 0, 8);
        }

        this.cipher = new KeySchedule(keyData, this.rounds, true, encrypted);
        this.nominalSize = nominalSize;
        this.maxSize = maxSize;
    }

    @Override
    public int read(final byte b[], final int off, final int len) throws IOException {
        for (int i = off, j = off + len; i < j; ++i) {
            fillBlock();
            // At end of data, returns -1 if nothing was copied, otherwise i - off, the count
            // copied so far.
            if (this.index >= this.blocksize) return (i == off) ? -1 : len - (j - i);
            b[i] = this.block[this.index++];
        }
        return len;
    }


    @Override
    public int read() throws IOException {
        fillBlock();
        // The mask keeps bytes 0x80..0xFF positive so they aren't confused with -1.
        return (this.index >= this.blocksize) ? -1 : this.block[this.index++] & 0x000000FF;
    }

    @Override
    public long skip(long n) throws IOException {
        long i = 0;
        // Skips by reading each byte, since bytes exist only after their block is transformed.
        while (i < n && read() != -1) {
            ++i;
        }
        return i;
    }

    @Override
    public int available() throws IOException {
        fillBlock();
        return this.blocksize - this.index;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    private void transformBlock() {
        // Keeps the incoming block so it can become the next ivec.
        if (this.mode == 2)
            System.arraycopy(this.block, 0, this.storedblock, 0, this.block.length);
        // Packs bytes 0-3 and 4-7 big-endian into two ints; the masks undo sign extension of
        // negative bytes.
        int l = ((block[0] << 24) & 0xff000000) + ((block[1] << 16) & 0x00ff0000)
                + ((block[2] << 8) & 0x0000ff00) + (block[3] & 0x000000ff);
        int r = ((block[4] << 24) & 0xff000000) + ((block[5] << 16) & 0x00ff0000)
                + ((block[6] << 8) & 0x0000ff00) + (block[7] & 0x000000ff);
        BlockCipher.processBlock(l, r, false, this.rounds, cipher.roundKeys, cipher.tables, this.buffer);
        l = buffer[0];
        r = buffer[1];
        block[0] = (byte) (l >> 24);
        block[1] = (byte) (l >> 16);
        block[2] = (byte) (l >> 8);
        block[3] = (byte) l;
        block[4] = (byte) (r >> 24);
        block[5] = (byte) (r >> 16);
        block[6] = (byte) (r >> 8);
        block[7] = (byte) r;
        if (this.mode == 2) {
            xorWithIVEC();
            System.arraycopy(this.storedblock, 0, this.ivec, 0, this.storedblock.length);
        }
    }

    private void xorWithIVEC() {
        for (int i = 0; i < 8; ++i) {
            this.block[i] ^= this.ivec[i];
        }
    }

    private int fillBlock() throws IOException {
        if(this.read==Integer.MAX_VALUE)
            read=in.read();
        // The current block still has unread bytes, or is a trimmed final block that stays
        // exhausted.
        if (this.index != 8) return this.blocksize;

        this.block[0] = (byte) this.read;

        // No byte ahead means no block to load, and this throws instead of returning end of
        // stream, so an empty source also throws.
        if (this.read < 0) throw new IllegalStateException("unexpected block size");
        int offset = 1;
        while (true) {
            int len = this.in.read(this.block, offset, 8 - offset);
            if (len <= 0) break;
            offset += len;
            if (offset >= 8) break;
        }
        // A source whose length is not a multiple of 8 fails here.
        if (offset < 8) throw new IllegalStateException("unexpected block size");

        if(this.nominalSize == this.maxSize) {
            transformBlock();
        } else if(this.eventCounter<=this.nominalSize){
            transformBlock();
            advanceCounter();

        }else{
            advanceCounter();
        }
        // A negative read-ahead marks this block as the last.
        this.read = in.read();
        this.index = 0;
        // In the last block, the final byte counts the bytes to drop, so a value of 3 leaves 5
        // bytes.
        this.blocksize = read < 0 ? 8 - (this.block[7] & 0xFF) : 8;
        return this.blocksize;
    }

    private void advanceCounter(){
        if(eventCounter<this.maxSize){
            eventCounter++;
        }else{
            eventCounter=1;
        }
    }
}
