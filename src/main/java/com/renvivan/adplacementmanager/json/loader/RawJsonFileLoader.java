/*
 * Reads JSON text from a raw resource that is looked up by name in the app's own package.
 */
package com.renvivan.adplacementmanager.json.loader;

import android.content.Context;

import com.renvivan.adplacementmanager.exception.JsonLoaderException;

import java.io.InputStream;
import java.io.InputStreamReader;

public class RawJsonFileLoader extends JsonLoader {
    @Override
    public String loadJSON(Context context, String fileName) {
        try {
            // getIdentifier returns 0 when no raw resource has that name, and openRawResource then
            // throws; like any other failure here, that is rethrown as JsonLoaderException.
            InputStream inputStream = context.getResources().openRawResource(
                    context.getResources().getIdentifier(fileName,
                            "raw", context.getPackageName()));
            return extractFromReader(new InputStreamReader(inputStream));
        } catch (Exception e) {
            throw new JsonLoaderException("Error loading json", e);
        }
    }
}
