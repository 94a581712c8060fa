/*
 * Result of a placement lookup: a placement id and its ad dimension, both defaulted so that
 * neither getter returns null.
 */
package com.renvivan.adplacementmanager.model;

public class PlacementResult {
    private final String placementId;
    private final PlacementDimension placementDimension;

    public PlacementResult(String placementId, PlacementDimension placementDimension) {
        this.placementId = (placementId == null) ? "" : placementId;
        // A missing dimension falls back to an "EMPTY" breakpoint with height 0 and a single width
        // of 0; this class can reach PlacementDimension's package-private constructors because it
        // shares that package.
        this.placementDimension = (placementDimension == null) ? new PlacementDimension("EMPTY", new PlacementDimension.AdHeight(0), new PlacementDimension.AdWidth(0)) : placementDimension;
    }

    public String getPlacementId() {
        return placementId;
    }

    public PlacementDimension getPlacementDimension() {
        return placementDimension;
    }

    @Override
    public String toString() {
        return "PlacementResult{" +
                "placementId='" + placementId + '\'' +
                ", placementDimension=" + placementDimension +
                '}';
    }
}
