package com.optimizely.ab.android.event_handler;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.apache.commons.codec.binary.Base64;

public class EventHandlerUtils {


    /**
     * Compress the given String with the Deflater algorithm.
     *
     * @param str String to be compressed.
     * @return The compressed bytes, Base64 encoded.
     * @throws IOException If there is an issue closing the ByteArrayOutputStream.
     */
    public static String compress(@NonNull String str) throws IOException {

        byte[] input = str.getBytes();
        Deflater compressor = new Deflater();
        compressor.setInput(input);

        // Write the compressed string to a ByteArrayOutputStream
        try ( final ByteArrayOutputStream os = new ByteArrayOutputStream(input.length) ){
            // finish() marks the end of input; without it deflate() never flushes the last block
            // and finished() never turns true, so the loop would not end.
            compressor.finish();
            byte[] buffer = new byte[1024 * 32];
            while (!compressor.finished()) {
                int count = compressor.deflate(buffer);
                os.write(buffer, 0, count);
            }

            return encodeToBase64(os.toByteArray());
        } finally {
            // Frees the native zlib memory held by the Deflater, also when deflating or encoding
            // throws.
            compressor.end();
        }
    }


    /**
     * Decompress the given Base64 encoded String with the Inflater algorithm.
     *
     * @param str String to be decompressed.
     * @return The decompressed string.
     * @throws Exception If the data is malformed or there is an issue closing the ByteArrayOutputStream.
     */
    public static String decompress(@NonNull String str) throws Exception {

        byte[] input = decodeFromBase64(str);

        Inflater decompresser = new Inflater();
        decompresser.setInput(input);

        try (final ByteArrayOutputStream os = new ByteArrayOutputStream(input.length)){
            byte[] buffer = new byte[1024 * 32];
            while (!decompresser.finished()) {
                int count = decompresser.inflate(buffer);
                if (count == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    throw new DataFormatException("Incomplete deflate data");
                }
                os.write(buffer, 0, count);
            }

            // Decoded with the platform default charset, matching getBytes() in compress().
            return os.toString();
        } finally {
            decompresser.end();
        }
    }

    static String encodeToBase64(byte[] bytes) {

        String base64 = "";
        // A null array gives an empty string rather than an exception.
        if (bytes != null) {
            // Unchunked output: every 3 bytes become 4 characters, so 10 bytes give 16 characters
            // with padding.
            byte[] base64Bytes = Base64.encodeBase64(bytes);
            base64 = new String(base64Bytes);
        }

        return base64;
    }


    static byte[] decodeFromBase64(String gzipStr) {
        return Base64.decodeBase64(gzipStr.getBytes());
    }
}
