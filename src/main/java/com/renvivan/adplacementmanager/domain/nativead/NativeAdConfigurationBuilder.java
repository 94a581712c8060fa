/*
 * Gathers native ad settings through chained with… calls and hands them to the
 * NativeAdConfiguration constructor in build(). Nothing is checked before build(), so a missing
 * code or renderer only surfaces there as an IllegalArgumentException; the setters may be called
 * in any order.
 */
package com.renvivan.adplacementmanager.domain.nativead;

public class NativeAdConfigurationBuilder {
    protected String placementCode;
    protected Integer positionInPage;
    protected NativeAdRenderer nativeAdRenderer;

    public NativeAdConfiguration build() {
        return new NativeAdConfiguration(this.placementCode, this.positionInPage, nativeAdRenderer);
    }

    public NativeAdConfigurationBuilder withPlacementCode(String placementCode) {
        this.placementCode = placementCode;
        return this;
    }
    public NativeAdConfigurationBuilder withNativeAdRenderer(NativeAdRenderer nativeAdRenderer) {
        this.nativeAdRenderer = nativeAdRenderer;
        return this;
    }

    public NativeAdConfigurationBuilder withPositionInPage(Integer positionInPage) {
        this.positionInPage = positionInPage;
        return this;
    }

}
