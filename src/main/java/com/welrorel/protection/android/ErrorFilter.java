/*
 * Adapts a Receiver into an ErrorHandler. handle passes the receiver and the throwable to
 * Protection.access$4300 and returns its boolean result.
 */
package com.welrorel.protection.android;

import com.welrorel.protection.functional.Receiver;

final class ErrorFilter implements ErrorHandler {
    private final Receiver receiver;

    public ErrorFilter(Receiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final boolean handle(Throwable throwable) {
        return Protection.access$4300(receiver, throwable);
    }
}
