package com.oblera.spt.tracking.sdk.models;

/**
 * Whether events may be tracked.
 */
public enum TrackingChoice {
    /**
     * No choice made yet; this is distinct from DO_NOT_TRACK.
     */
    UNKNOWN,
    ALLOW_TRACKING,
    DO_NOT_TRACK
}
