/*
 * Segmentation payload sent when requesting campaign logos, serialized by Gson as a single
 * segmentationMap field and built through its Builder.
 */
package com.zaltafen.app.offerlist.datasource.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CampaignSegmentationApiModel {

    @SerializedName("segmentationMap")
    private final Map<String, Set<String>> segmentationMap;

    private CampaignSegmentationApiModel(Builder builder) {
        this.segmentationMap = builder.segmentationMap;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private Map<String, Set<String>> segmentationMap = new HashMap<>();

        private Builder() {
        }

        /**
         * Replaces the default empty map with the caller's map itself, so later changes to that
         * map show in the model; passing null makes the field null.
         */
        public Builder setSegmentationMap(Map<String, Set<String>> segmentationMap) {
            this.segmentationMap = segmentationMap;
            return this;
        }

        public CampaignSegmentationApiModel build() {
            return new CampaignSegmentationApiModel(this);
        }
    }
}
