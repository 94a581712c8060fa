package com.oblera.shared.events.schema.objects;

/**
 * The tracking library that produced the event.
 */
public class Tracker extends SchemaObjectWithType {

    public enum TrackerType {
        JS,
        Android,
        iOS,
        Custom
    }

    public String name;
    public TrackerType type;
    public String version;

    /**
     * name stays null unless it is set separately.
     */
    public Tracker(TrackerType type, String version) {
        this.type = type;
        this.version = version;
    }
}
