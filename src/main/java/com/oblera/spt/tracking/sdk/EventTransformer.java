package com.oblera.spt.tracking.sdk;

import android.support.annotation.NonNull;

import com.oblera.shared.events.schema.events.BaseRoutableEvent;

/**
 * Allows you to intercept and transform/mutate an event
 * (including cancelling it) before it is transmitted to
 * PULSE.
 */
public interface EventTransformer {
    /**
     * Transform an event before it is enqueued for transmission
     * to PULSE server. The event can be freely mutated by this,
     * or, if it should not be transmitted to PULSE, you may return
     * null.
     *
     * Careful not to violate schema, or it may result in invalid
     * events being sent to PULSE, which in turn may endanger your
     * entire batch of events.
     *
     * @param event The event to transform before enqueueing
     * @return The transformed event, or null if event should be discarded
     */
    BaseRoutableEvent transformEvent(@NonNull BaseRoutableEvent event);
}
