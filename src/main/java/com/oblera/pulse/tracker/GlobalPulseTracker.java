package com.oblera.pulse.tracker;

import com.oblera.shared.events.util.Consumer;
import com.oblera.spt.tracking.sdk.models.TrackingChoice;

/**
 *
 * A subclass of a {@link PulseTracker} able to keep state about user.
 */
public interface GlobalPulseTracker extends PulseTracker {
    /**
     * Add user information to global state.
     */
    public void setUser(String id, String loginProvider);

    /**
     * Clear user information from global state.
     */
    public void clearUserId();

    /**
     * Set a tracking choice, maintained as global state.
     */
    public void setTrackingChoice(TrackingChoice trackingChoice);


    /**
     * Registers a consumer to receive JWE strings; the consumer itself is the key later used to
     * remove the registration.
     */
    public void addJweListener(Consumer<String> consumer);

    /**
     * Must be passed the same consumer instance given to addJweListener, since that instance is
     * the lookup key.
     */
    public void removeJweListener(Consumer<String> consumer);
}
