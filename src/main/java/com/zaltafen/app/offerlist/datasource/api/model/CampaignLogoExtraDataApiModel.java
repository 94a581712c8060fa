/*
 * Payload passed to the logo show and click tracking calls, built only through its Builder. The
 * mapper fills device, referrer and keyword segmentation, and Gson writes each field under its
 * @SerializedName key.
 */
package com.zaltafen.app.offerlist.datasource.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CampaignLogoExtraDataApiModel {

    @SerializedName("device")
    private final String device;
    @SerializedName("referrer")
    private final String referrer;
    @SerializedName("segmentationMatching")
    private final Map<String, Set<String>> segmentationMatching;

    private CampaignLogoExtraDataApiModel(Builder builder) {
        this.device = builder.device;
        this.referrer = builder.referrer;
        this.segmentationMatching = builder.segmentationMatching;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String device = null;
        private String referrer = null;
        /**
         * Starts empty rather than null, so segmentationMatching serializes as an empty object
         * when no keywords are put; the built model holds this same map, not a copy.
         */
        private Map<String, Set<String>> segmentationMatching = new HashMap<>();

        private Builder() {
        }

        public Builder setDevice(String device) {
            this.device = device;
            return this;
        }

        public Builder setReferrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        /**
         * Stores the set under the key "keyword", replacing any earlier set; a null set is stored
         * as the value.
         */
        public Builder putSegmentationKeywords(Set<String> keywords) {
            this.segmentationMatching.put("keyword", keywords);
            return this;
        }

        public CampaignLogoExtraDataApiModel build() {
            return new CampaignLogoExtraDataApiModel(this);
        }
    }
}
