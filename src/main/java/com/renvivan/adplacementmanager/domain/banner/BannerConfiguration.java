/*
 * Holds the settings for one banner placement: a required placement code, a non-empty list of
 * accepted sizes and an optional page position. Callers obtain instances through builder(), and
 * the constructor's checks mean every built object has a code and at least one size.
 */
package com.renvivan.adplacementmanager.domain.banner;

import com.renvivan.adplacementmanager.domain.Size;

import java.util.List;

public class BannerConfiguration {

    private final String placementCode;
    private final List<Size> acceptedSizes;
    private final Integer positionInPage;

    public static BannerConfigurationBuilder builder() {
        return new BannerConfigurationBuilder();
    }

    /**
     * Package-private so construction goes through BannerConfigurationBuilder; throws
     * IllegalArgumentException for a null code or a null or empty size list, while a null position
     * is accepted as is.
     */
    BannerConfiguration(String placementCode, List<Size> acceptedSizes, Integer positionInPage) {
        if (placementCode == null)
            throw new IllegalArgumentException("Placement Code is required");

        if (acceptedSizes == null || acceptedSizes.isEmpty())
            throw new IllegalArgumentException("There should be at least 1 Accepted Size");

        this.placementCode = placementCode;
        this.acceptedSizes = acceptedSizes;
        this.positionInPage = positionInPage;
    }

    public String getPlacementCode() {
        return placementCode;
    }

    public List<Size> getAcceptedSizes() {
        return acceptedSizes;
    }

    public Integer getPositionInPage() {
        return positionInPage;
    }

    @Override
    public String toString() {
        return "BannerConfiguration{" +
                "placementCode='" + placementCode + '\'' +
                ", acceptedSizes=" + acceptedSizes +
                ", positionInPage=" + positionInPage +
                '}';
    }
}
