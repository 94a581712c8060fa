/*
 * An ad entry placed among offer list rows, holding an ad position text, segmentation variables
 * and a search data layer, each fixed at construction and exposed by getters.
 */
package com.zaltafen.app.offerlist.view.model;

import com.zaltafen.app.adsegmentation.model.SegmentationVariables;
import com.zaltafen.app.datalayer.OfferSearchDataLayer;

public class OfferListAds extends OfferListItem {

    public static final String ZALTAFEN_ITALY_ADD_PAGE = "parrillait";
    public static final String ZALTAFEN_SPAIN_ADD_PAGE = "parrilla";
    public static final String RENVIVAN_AD_POSITION = "x65";

    private final String adPosition;
    private final SegmentationVariables segmentationVariables;
    private final OfferSearchDataLayer offerSearchDataLayer;

    /**
     * Accepts any values, null included, without checks; the three fields cannot change
     * afterwards.
     */
    public OfferListAds(String adPosition, SegmentationVariables segmentationVariables, OfferSearchDataLayer offerSearchDataLayer){
        this.adPosition = adPosition;
        this.segmentationVariables = segmentationVariables;
        this.offerSearchDataLayer = offerSearchDataLayer;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public SegmentationVariables getSegmentationVariables() {
        return segmentationVariables;
    }

    public OfferSearchDataLayer getOfferSearchDataLayer() {
        return offerSearchDataLayer;
    }

}
