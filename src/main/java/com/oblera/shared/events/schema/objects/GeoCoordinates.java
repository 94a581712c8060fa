package com.oblera.shared.events.schema.objects;

/**
 * Coordinates in decimal degrees, accuracy in metres, timestamp in epoch milliseconds.
 */
public class GeoCoordinates extends Location {
    /**
     * These are kept as strings, so the caller chooses the formatting and precision.
     */
    public String accuracy;
    public String latitude;
    public String longitude;
    public long timestamp;
}
