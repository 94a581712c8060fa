package com.oblera.spt.tracking.sdk.rest.service;

/**
 * A minimal view of the HTTP response that exposes only the status code.
 */
public interface SDKResponse {
    /**
     * HTTP status code, or -1 when there was no response.
     */
    int getStatus();
}
