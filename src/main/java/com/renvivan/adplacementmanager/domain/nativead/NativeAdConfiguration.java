/*
 * Holds the settings for one native ad placement: a required placement code, a required renderer
 * that draws loaded ads, and an optional page position. It can be built directly or through
 * NativeAdConfigurationBuilder, and both paths pass through the same constructor checks.
 */
package com.renvivan.adplacementmanager.domain.nativead;

public class NativeAdConfiguration {
    private final String placementCode;
    private NativeAdRenderer nativeAdRenderer;
    private final Integer positionInPage;

    /**
     * Throws IllegalArgumentException when the code or renderer is null; positionInPage may be
     * null.
     */
    public NativeAdConfiguration(String placementCode, Integer positionInPage, NativeAdRenderer nativeAdRenderer) {
        if (placementCode == null)
            throw new IllegalArgumentException("Placement Code is required");
        if (nativeAdRenderer == null)
            throw new IllegalArgumentException("Native Renderer is required");

        this.nativeAdRenderer = nativeAdRenderer;
        this.placementCode = placementCode;
        this.positionInPage = positionInPage;
    }

    public static NativeAdConfigurationBuilder builder() {
        return new NativeAdConfigurationBuilder();
    }

    public String getPlacementCode() {
        return placementCode;
    }

    public Integer getPositionInPage() {
        return positionInPage;
    }

    public NativeAdRenderer getNativeAdRenderer() {
        return nativeAdRenderer;
    }
}
