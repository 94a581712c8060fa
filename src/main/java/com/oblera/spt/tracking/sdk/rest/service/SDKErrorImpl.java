package com.oblera.spt.tracking.sdk.rest.service;

/**
 * A request that failed without a response, e.g. on a network error.
 */
public class SDKErrorImpl implements SDKError {
    private final Throwable cause;

    public SDKErrorImpl(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String getMessage() {
        // Throwable.getMessage can return null, so callers must allow a null message.
        return cause.getMessage();
    }

    @Override
    public SDKResponse getResponse() {
        // Always null, because this error type has no response.
        return null;
    }
}
