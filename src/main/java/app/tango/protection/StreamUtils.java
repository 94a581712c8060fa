/*
 * Reads an InputStream to its end and returns the content as one String, decoding chars with
 * Encoding.charset. readFully is the typed entry point: it packs the stream into an args array and
 * calls readImpl. readImpl fills a 4096-char buffer repeatedly and appends each chunk to a
 * StringWriter until the reader reports end of stream. The static flowState and flowCounter are
 * rewritten as reading proceeds but do not affect the returned text.
 */
package app.tango.protection;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public final class StreamUtils {
    private static int flowState = 1;
    private static int flowCounter = 0;

    // Reads the whole stream from args[0] into a string; the int arguments are not used.
    public static Object readImpl(Object[] args, int dispatchId, int dispatchCheck, int timestamp) {
        try {
            InputStream inputStream = (InputStream) args[0];
            Writer stringWriter = new StringWriter();
            Reader inputStreamReader = new InputStreamReader(inputStream, Encoding.charset);
            char[] buffer = new char[4096];
            int state = flowState;
            int mask = state & 89;
            flowCounter = (((state | 89) & ~mask) + (mask << 1)) % 128;
            while (true) {
                // read returns -1 only at end of stream; otherwise it gives the number of chars
                // placed at the start of the buffer.
                int read = inputStreamReader.read(buffer);
                if (read != -1) {
                    int counter = flowCounter;
                    int next = (counter ^ 12) + ((counter & 12) << 1) - 1;
                    flowState = next % 128;
                    int parity = next % 2;
                    // Only the first read chars are written, because the rest of the buffer may
                    // still hold chars from an earlier, longer read.
                    stringWriter.write(buffer, 0, read);
                    int current = flowCounter;
                    int shared = current & 85;
                    flowState = ((((current ^ 85) | shared) << 1) - ~-((current | 85) & ~shared) - 1) % 128;
                } else {
                    String result = stringWriter.toString();
                    int lastState = flowState;
                    flowCounter = (((lastState & ~55) | (~lastState & 55)) - ~((lastState & 55) << 1) - 1) % 128;
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // IOException from the reader escapes unwrapped through rethrow, which is why
            // readFully declares it.
            throw rethrow(thrown);
        }
    }

    public static String readFully(InputStream inputStream) throws IOException {
        return (String) readImpl(new Object[]{inputStream}, -578045588, 578045588, (int) System.currentTimeMillis());
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
