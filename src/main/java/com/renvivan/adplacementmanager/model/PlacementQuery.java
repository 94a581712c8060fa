/*
 * Pairs a placement configuration with a device width, replacing nulls with defaults so that
 * neither getter returns null.
 */
package com.renvivan.adplacementmanager.model;

public class PlacementQuery {
    private final PlacementConfiguration placementConfiguration;
    private final Integer deviceWidth;

    public PlacementQuery(PlacementConfiguration placementConfiguration, Integer deviceWidth) {
        // A null configuration becomes one with a null site and view and an empty Section.
        this.placementConfiguration = (placementConfiguration == null) ? new PlacementConfiguration(null, null, null) : placementConfiguration;
        // A null width becomes 0, which is narrower than every breakpoint width, so
        // PlacementDimension.fromDeviceWidth(0) returns null.
        this.deviceWidth = (deviceWidth != null) ? deviceWidth : 0;
    }

    public PlacementConfiguration getPlacementConfiguration() {
        return placementConfiguration;
    }

    public Integer getDeviceWidth() {
        return deviceWidth;
    }

    @Override
    public String toString() {
        return "PlacementQuery{" +
                "placementConfiguration=" + placementConfiguration +
                ", deviceWidth=" + deviceWidth +
                '}';
    }
}
