package com.oblera.shared.events.schema.events;

import com.oblera.shared.events.schema.EventType;
import com.oblera.shared.events.schema.objects.BaseContent;
import com.oblera.shared.events.schema.objects.Content;
import com.oblera.shared.events.schema.objects.Device;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.schema.objects.SchemaObjectWithType;
import com.oblera.shared.events.schema.objects.Tracker;

/**
 * The user engaged with an object (clicked, scrolled, ...), possibly coming from origin and going
 * to target. Duration is in milliseconds, scroll position in percent.
 */
public class EngagementEvent extends TrackerEvent {

    /**
     * The constant name is what is serialised as the action.
     */
    public enum Action {
        Click,
        Scroll
    }

    /**
     * All five fields are optional and stay null unless the caller sets them.
     */
    public Action action;
    public Integer duration;
    public Integer scrollPosition;
    public BaseContent origin;
    public Content target;

    /**
     * device and tracker fill the routable fields. object is the thing engaged with.
     */
    public EngagementEvent(Provider provider, SchemaObjectWithType object, Device device, Tracker tracker) {
        super(EventType.Engagement, provider, device, tracker);
        // No superclass constructor sets object, so it must be set here.
        this.object = object;
    }
}
