package com.welrorel.protection.android;

import java.io.File;

/**
 * Stateless function that hands each File to DataCollector for conversion; the shared INSTANCE can
 * be reused.
 */
final class FileMapper implements com.welrorel.protection.functional.Function {
    public static final FileMapper INSTANCE = new FileMapper();

    public FileMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return DataCollector.access$6900((File) obj);
    }
}
