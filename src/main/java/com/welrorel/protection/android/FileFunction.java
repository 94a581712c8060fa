package com.welrorel.protection.android;

import com.welrorel.protection.functional.Function;

import java.io.File;

final class FileFunction implements Function {
    public static final FileFunction INSTANCE = new FileFunction();

    @Override
    public final Object apply(Object dataDir) {
        return new File((String) dataDir);
    }

    public FileFunction() {
    }
}
