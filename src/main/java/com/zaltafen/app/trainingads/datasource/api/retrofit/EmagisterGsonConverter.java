/*
 * Retrofit converter that reads the whole response body into a string, strips one pair of
 * parentheses wrapping the entire text, and passes the result to the standard Gson conversion. The
 * body is wrapped again in JsonTypedInput because reading it used up the original stream.
 */
package com.zaltafen.app.trainingads.datasource.api.retrofit;

import com.google.gson.Gson;
import com.zaltafen.app.base.utils.IOUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;

import timber.log.Timber;

public class EmagisterGsonConverter extends GsonConverter {

    public EmagisterGsonConverter(Gson gson) {
        super(gson);
    }

    @Override
    public Object fromBody(TypedInput typedInput, Type type) throws ConversionException {
        String stringFromBody = toString(typedInput);
        //some times, Emagister response has its body between parentheses. This doesn't allow a correct Gson convertion
        String stringWithoutParenthesis = stringFromBody.replaceFirst("(?s)^\\((.*)\\)$", "$1");
        // Encoded as UTF-8 to match the charset that JsonTypedInput.mimeType declares.
        typedInput = new JsonTypedInput(stringWithoutParenthesis.getBytes(Charset.forName("UTF-8")));

        return super.fromBody(typedInput, type);
    }

    /**
     * Lines are joined without separators, so line breaks are dropped; in JSON a raw line break
     * can only be whitespace between tokens, so the parsed result is the same.
     */
    private String toString(TypedInput typedInput) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(typedInput.in()));

            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            // The error is logged and not rethrown, so whatever text was read before it, possibly
            // none, is still handed to Gson.
            Timber.e(e, "EmagisterGsonConverter error");
        } finally {
            IOUtils.closeQuietly(reader);
        }
        return builder.toString();
    }

    /**
     * In-memory TypedInput over a byte array; in() opens a new stream on each call, so the bytes
     * can be read more than once.
     */
    private static class JsonTypedInput implements TypedInput {
        private final byte[] mStringBytes;

        JsonTypedInput(byte[] stringBytes) {
            super();
            mStringBytes = stringBytes;
        }

        @Override public String mimeType() {
            return "application/json; charset=UTF-8";
        }

        @Override public long length() {
            return mStringBytes.length;
        }

        @Override public InputStream in() {
            return new ByteArrayInputStream(mStringBytes);
        }

    }
}
