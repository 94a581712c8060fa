package com.oblera.shared.events.schema.events;

import com.oblera.shared.events.schema.EventType;
import com.oblera.shared.events.schema.objects.Device;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.schema.objects.Tracker;

/**
 * A behaviour event sent by this tracker from this device.
 */
public class TrackerEvent extends BaseBehaviorEvent {

    /**
     * Sets the device and tracker that BaseRoutableEvent leaves null. object stays null until a
     * subclass or caller sets it.
     */
    public TrackerEvent(EventType type, Provider provider, Device device, Tracker tracker) {
        super(type, provider);
        this.device = device;
        this.tracker = tracker;
    }
}
