/*
 * Collects the outcome of one banner show. The placement and segmentation are kept as typed fields
 * for later steps and are also recorded through addData under PLACEMENT and SEGMENTATION.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.product.banner;

import com.renvivan.adplacementmanager.domain.AdvertisingProductShowResponse;
import com.renvivan.adplacementmanager.domain.KeyValueTargeting;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacement;

import java.util.List;

public class AppNexusBannerShowResponse extends AdvertisingProductShowResponse {

    private AppNexusPlacement placement;
    private List<KeyValueTargeting> segmentation;

    public AppNexusBannerShowResponse() {
    }

    /**
     * Both adders return this so they can be used directly in the Rx map steps. The getters return
     * null until the matching adder has run.
     */
    AppNexusBannerShowResponse addPlacement(AppNexusPlacement placement) {
        addData("PLACEMENT", placement);
        this.placement = placement;
        return this;
    }

    AppNexusBannerShowResponse addSegmentation(List<KeyValueTargeting> segmentation) {
        addData("SEGMENTATION", segmentation);
        this.segmentation = segmentation;
        return this;
    }

    public AppNexusPlacement getPlacement() {
        return placement;
    }

    public List<KeyValueTargeting> getSegmentation() {
        return segmentation;
    }
}
