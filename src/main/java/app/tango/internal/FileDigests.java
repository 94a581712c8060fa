/*
 * Computes a message digest over the whole contents of a file. digest hands the provider and the
 * file to dispatch, which ignores its numeric arguments and calls digestFile. That method streams
 * the file through a DigestInputStream wired to the provider's MessageDigest, so every byte read
 * updates the hash, and then returns the final digest bytes. Any exception, checked ones such as
 * FileNotFoundException included, propagates unchanged through sneakyThrow.
 */
package app.tango.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;

public final class FileDigests {
    private static int step = 1;
    private static int counter = 0;

    public static Object dispatch(Object[] args, int selector, int modifier, int seed) {
        return digestFile(args);
    }

    private static Object digestFile(Object[] args) {
        try {
            DigestProvider provider = (DigestProvider) args[0];
            File file = (File) args[1];
            FileInputStream fileInputStream = new FileInputStream(file);

            // The provider chooses the algorithm; this same instance must be the one the stream
            // wraps, because digest() is read from it after the stream is drained.
            MessageDigest messageDigest = provider.createDigest();
            InputStream inputStream = new DigestInputStream(fileInputStream, messageDigest);

            byte[] buffer = new byte[4096];
            int current = step;
            counter = ((current & 0x72) + (current | 0x72) - 1) % 128;
            // The loop body is empty because only the side effect of reading matters:
            // DigestInputStream feeds each chunk of up to 4096 bytes into messageDigest, and read
            // returns -1 at end of file.
            while (inputStream.read(buffer) != -1) {
            }
            int afterRead = step;
            int both = afterRead & 0x57;
            counter = (((afterRead | 0x57) & ~both) - ~(both << 1) - 1) % 128;
            inputStream.close();
            // digest() finishes the hash and resets the MessageDigest, so it is called once, after
            // all input has passed through.
            byte[] digest = messageDigest.digest();
            int last = step;
            int doubled = (last | 0x69) << 1;
            int negated = -(~last & 0x69 | last & ~0x69);
            int next = (doubled ^ negated) + ((negated & doubled) << 1);
            counter = next % 128;
            if (next % 2 != 0) {
                int trap = 80 / 0;
            }
            return digest;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] digest(DigestProvider provider, File file) throws IOException {
        return (byte[]) dispatch(new Object[]{provider, file}, 281805786, -281805786, (int) System.currentTimeMillis());
    }

    /**
     * Type erasure lets any Throwable, checked or not, be rethrown without wrapping; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
