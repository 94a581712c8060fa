package com.oblera.spt.tracking.sdk.rest.service;

/**
 * Describes a failed request. Check getResponse for null before reading its status.
 */
public interface SDKError {
    String getMessage();

    /**
     * The HTTP response, or null when the request failed before getting one.
     */
    SDKResponse getResponse();
}
