/*
 * Maps a device width to one of three ad-size breakpoints and the ad widths that fit within it.
 * Static templates list the candidate widths for each breakpoint. fromDeviceWidth tests them from
 * narrowest to widest and picks the first breakpoint whose widths fit but whose next wider one
 * does not. It then builds a fresh instance that holds only the fitting widths.
 */
package com.renvivan.adplacementmanager.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlacementDimension {
    /**
     * Breakpoint templates; changing any of these widths shifts where one breakpoint ends and the
     * next begins.
     */
    private static final PlacementDimension MIN_PLACEMENT_DIMENSION = new PlacementDimension("MINWIDTH", new AdHeight(250), new AdWidth(300), new AdWidth(320));
    private static final PlacementDimension MED_PLACEMENT_DIMENSION = new PlacementDimension("MEDWIDTH", new AdHeight(90), new AdWidth(728));
    private static final PlacementDimension MAX_PLACEMENT_DIMENSION = new PlacementDimension("FULLWIDTH", new AdHeight(90), new AdWidth(970));

    private final String breakpointName;
    private final AdHeight adHeight;
    private final List<AdWidth> adWidths;

    /**
     * Package-private so other model classes can build dimensions; the varargs are copied into a
     * new list, and a null array gives an empty list.
     */
    PlacementDimension(String breakpointName, AdHeight adHeight, AdWidth... adWidths) {
        this.breakpointName = breakpointName;
        this.adHeight = adHeight;
        this.adWidths = new ArrayList<>();
        if (adWidths != null) {
            this.adWidths.addAll(Arrays.asList(adWidths));
        }
    }

    /**
     * Examples: 320 gives MINWIDTH with [300, 320]; 310 gives MINWIDTH with [300]; 800 gives
     * MEDWIDTH with [728]; 1000 gives FULLWIDTH with [970]. For 200 no template fits, so control
     * falls to the last branch, no width is kept, and the result is null.
     */
    public static PlacementDimension fromDeviceWidth(Integer deviceWidth) {
        PlacementDimension placementDimension = null;
        if (deviceWidth != null) {
            if (allowsWidth(MIN_PLACEMENT_DIMENSION, deviceWidth) && !allowsWidth(MED_PLACEMENT_DIMENSION, deviceWidth)) {
                List<AdWidth> allowedWidths = allowedWidths(MIN_PLACEMENT_DIMENSION, deviceWidth);
                placementDimension = new PlacementDimension(MIN_PLACEMENT_DIMENSION.breakpointName, MIN_PLACEMENT_DIMENSION.adHeight, allowedWidths.toArray(new AdWidth[0]));
            } else if (allowsWidth(MED_PLACEMENT_DIMENSION, deviceWidth) && !allowsWidth(MAX_PLACEMENT_DIMENSION, deviceWidth)) {
                List<AdWidth> allowedWidths = allowedWidths(MED_PLACEMENT_DIMENSION, deviceWidth);
                placementDimension = new PlacementDimension(MED_PLACEMENT_DIMENSION.breakpointName, MED_PLACEMENT_DIMENSION.adHeight, allowedWidths.toArray(new AdWidth[0]));
            } else {
                List<AdWidth> allowedWidths = allowedWidths(MAX_PLACEMENT_DIMENSION, deviceWidth);
                placementDimension = new PlacementDimension(MAX_PLACEMENT_DIMENSION.breakpointName, MAX_PLACEMENT_DIMENSION.adHeight, allowedWidths.toArray(new AdWidth[0]));
            }
        }
        // A null width, or a width below every template width, ends here, so callers get null
        // instead of a dimension with no widths.
        if (placementDimension == null || placementDimension.adWidths == null || placementDimension.adWidths.isEmpty()) {
            placementDimension = null;
        }
        return placementDimension;
    }

    /**
     * True if any listed width is at most deviceWidth; once the flag is set, it stays true for the
     * rest of the loop.
     */
    private static boolean allowsWidth(PlacementDimension placementDimension, Integer deviceWidth) {
        boolean isAllowed = false;
        for (AdWidth width : placementDimension.adWidths) {
            if (isAllowed || width.allows(deviceWidth)) {
                isAllowed = true;
            }
        }
        return isAllowed;
    }

    private static List<AdWidth> allowedWidths(PlacementDimension placementDimension, Integer deviceWidth) {
        List<AdWidth> allowedWidths = new ArrayList<>();
        for (AdWidth width : placementDimension.adWidths) {
            if (deviceWidth >= width.getValue()) {
                allowedWidths.add(width);
            }
        }
        return allowedWidths;
    }

    /**
     * Builds a new list on each call, so changing it leaves this instance untouched.
     */
    public List<Integer> getAcceptedAdWidths() {
        List<Integer> widths = new ArrayList<>();
        for (AdWidth adWidth : adWidths) {
            widths.add(adWidth.getValue());
        }
        return widths;
    }

    public Integer getHeight() {
        return adHeight.getValue();
    }

    public String getBreakpointName() {
        return breakpointName;
    }

    @Override
    public String toString() {
        return "PlacementDimension{breakpointName" + breakpointName + '}';
    }

    static class AdWidth extends MonoValue<Integer> {
        AdWidth(Integer value) {
            super(value);
        }

        /**
         * A width fits when the device is at least that wide; the outer class can call this
         * private method because the class is nested inside it.
         */
        private boolean allows(Integer deviceWidth) {
            return deviceWidth >= this.getValue();
        }
    }

    static class AdHeight extends MonoValue<Integer> {
        AdHeight(Integer value) {
            super(value);
        }
    }

    /**
     * Immutable single-value wrapper; AdWidth and AdHeight can still reach its private constructor
     * because all of them are nested in one top-level class.
     */
    private static class MonoValue<T> {
        private final T value;

        private MonoValue(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }
}
