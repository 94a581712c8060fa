package com.renvivan.adplacementmanager.json.loader;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * Loads the placements JSON of a site.
 */
public abstract class JsonLoader {

    public abstract String loadJSON(Context context, String fileName);

    /**
     * Reads the reader to its end and closes it.
     */
    protected String extractFromReader(Reader reader) throws IOException {
        StringBuilder builder = new StringBuilder();
        // Closing the BufferedReader also closes the reader passed in, even when reading throws.
        try (BufferedReader bufferedReader = new BufferedReader(reader)) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Every line gets a trailing '\n', the last one included. For example, "a\r\nb"
                // gives "a\nb\n".
                builder.append(line).append('\n');
            }
        }
        return builder.toString();
    }
}
