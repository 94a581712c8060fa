package com.zaltafen.app.base.utils;

import java.io.Closeable;
import java.io.IOException;

import timber.log.Timber;

public final class IOUtils {

    private IOUtils() {
    }

    /** Closes the stream, if any, logging instead of throwing when closing fails. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            Timber.w(e, "Error closing %s", closeable);
        }
    }
}
