/*
 * An ad row in the offers list. It carries an ad position string and the SegmentationVariables for
 * that ad, both set only by the constructor, with no setters afterwards.
 */
package com.zaltafen.app.listoffers.view.model;

import com.zaltafen.app.adsegmentation.model.SegmentationVariables;

public class OffersListAds extends OffersListItem {


    private String adPosition;
    private SegmentationVariables segmentationVariables;

    public OffersListAds (String adPosition, SegmentationVariables segmentationVariables) {
        this.adPosition = adPosition;
        this.segmentationVariables = segmentationVariables;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public SegmentationVariables getSegmentationVariables() {
        return segmentationVariables;
    }


}
