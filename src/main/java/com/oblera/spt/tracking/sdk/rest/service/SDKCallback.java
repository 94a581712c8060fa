package com.oblera.spt.tracking.sdk.rest.service;

public interface SDKCallback<T> {
    /**
     * success receives both the parsed result and the raw response.
     */
    void success(T result, SDKResponse response);

    void failure(SDKError error);
}
