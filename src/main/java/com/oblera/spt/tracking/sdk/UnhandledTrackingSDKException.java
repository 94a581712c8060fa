/*
 * Unchecked wrapper, keeping the caught exception as cause, thrown from logEvent's worker.
 */
package com.oblera.spt.tracking.sdk;

public class UnhandledTrackingSDKException extends RuntimeException {
    public UnhandledTrackingSDKException(Exception e) {
        super(e);
    }
}
