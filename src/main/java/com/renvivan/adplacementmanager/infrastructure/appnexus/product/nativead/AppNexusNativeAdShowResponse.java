/*
 * Collects what a native ad show produced, its placement and its segmentation, as named entries on
 * the shared show-response base type. The show chain in this package fills it step by step as each
 * step succeeds.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead;

import com.renvivan.adplacementmanager.domain.AdvertisingProductShowResponse;
import com.renvivan.adplacementmanager.domain.KeyValueTargeting;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacement;

import java.util.List;

public class AppNexusNativeAdShowResponse extends AdvertisingProductShowResponse {

    private List<KeyValueTargeting> segmentation;

    public AppNexusNativeAdShowResponse() {}

    /**
     * Stores the placement under the PLACEMENT key and returns this.
     */
    AppNexusNativeAdShowResponse addPlacement(AppNexusPlacement appNexusPlacement) {
        addData("PLACEMENT", appNexusPlacement);
        return this;
    }

    /**
     * Keeps the list in two places: under the SEGMENTATION key and in the segmentation field.
     */
    AppNexusNativeAdShowResponse addSegmentation(List<KeyValueTargeting> segmentation) {
        addData("SEGMENTATION", segmentation);
        this.segmentation = segmentation;
        return this;
    }
}
