/*
 * Maps a String name to an Optional by sending it to Protection.dispatch with fixed key arguments
 * and the current time, then casting the reply to Optional.
 */
package com.welrorel.protection.android;

import com.welrorel.protection.functional.Function;
import com.welrorel.protection.functional.Optional;

final class SystemClassFinder implements Function {
    public static final SystemClassFinder INSTANCE = new SystemClassFinder();

    public SystemClassFinder() {
    }

    @Override
    public final Object apply(Object name) {
        return (Optional) Protection.dispatch(new Object[]{(String) name},  -1358849509, 1358849509, (int) System.currentTimeMillis());
    }
}
