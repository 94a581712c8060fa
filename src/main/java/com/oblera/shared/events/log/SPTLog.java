package com.oblera.shared.events.log;

/**
 * Logger of the tracking SDK; each call returns the number of bytes written, 0 when not logged.
 */
public interface SPTLog {

    /**
     * Declared from most to least verbose, matching the v, d, i, w and e methods.
     */
    enum LogLevel {
        VERBOSE,
        DEBUG,
        INFO,
        WARNING,
        ERROR
    }

    int v(String tag, String msg);

    int d(String tag, String msg);

    int i(String tag, String msg);

    int w(String tag, String msg);

    int e(String tag, String msg);
}
