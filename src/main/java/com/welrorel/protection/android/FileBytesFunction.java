/*
 * Exposes file reading as a BiFunction. apply takes a Streams helper and then a File, in that
 * order, packs them into an argument array for FileUtil.dispatch, and casts the result to byte[].
 */
package com.welrorel.protection.android;

import app.tango.common.FileUtil;
import app.tango.common.Streams;
import com.welrorel.protection.functional.BiFunction;

import java.io.File;

final class FileBytesFunction implements BiFunction {
    public static final FileBytesFunction INSTANCE = new FileBytesFunction();

    public FileBytesFunction() {
    }

    @Override
    public final Object apply(Object streams, Object file) {
        return (byte[]) FileUtil.dispatch(new Object[]{(Streams) streams, (File) file},  281805786, -281805786, (int) System.currentTimeMillis());
    }
}
