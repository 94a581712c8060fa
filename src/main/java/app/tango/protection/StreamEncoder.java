/*
 * Contract for writing an encoded form of a byte range to an OutputStream.
 */
package app.tango.protection;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamEncoder {
    int encode(byte[] input, int inputOffset, int inputLength, OutputStream out) throws IOException;
}
