package com.zaltafen.app.base.utils;

import android.content.Context;

import com.zaltafen.app.base.daggerutils.ForApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

/**
 * Reads files bundled in the app's assets.
 */
public class AssetsReader {

    private final Context context;

    @Inject
    public AssetsReader(@ForApplication Context context) {
        this.context = context;
    }

    /**
     * The whole file as UTF-8 text; a missing or unreadable file gives an empty string.
     */
    public String readFileAsString(String fileName) {
        // try-with-resources closes the stream on both the success and the failure path.
        try (InputStream input = context.getAssets().open(fileName)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Reads 4096-byte chunks until read returns -1; only the bytes actually read are
            // copied.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return new String(output.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing file and a read error both give "", the same as an empty file.
            return "";
        }
    }
}
