/*
 * Carries device, referrer and segmentation tags for a campaign logo and compares instances by
 * value over those three fields. Builder's constructor is private and its only setter is
 * segmentation. Every instance therefore has device "Android" and a null referrer, and only the
 * segmentation varies.
 */
package com.zaltafen.app.offerlist.domain.model;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public class CampaignLogoExtraData {

    private final String device;
    private final String referrer;
    private final Set<String> segmentation;

    public CampaignLogoExtraData(Builder builder) {
        this.device = builder.device;
        this.referrer = builder.referrer;
        this.segmentation = builder.segmentation;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getDevice() {
        return device;
    }

    public String getReferrer() {
        return referrer;
    }

    public Set<String> getSegmentation() {
        return segmentation;
    }

    /**
     * Equality requires exactly the same runtime class, so an instance of a subclass never equals
     * one of this class. Objects.equals treats two null referrers as equal. hashCode uses the same
     * three fields, which keeps it consistent with equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || CampaignLogoExtraData.class != obj.getClass()) return false;

        CampaignLogoExtraData that = (CampaignLogoExtraData) obj;
        return Objects.equals(device, that.device) && Objects.equals(referrer, that.referrer) && Objects.equals(segmentation, that.segmentation);

    }

    @Override
    public int hashCode() {
        return Objects.hash(device, referrer, segmentation);
    }

    public static class Builder {
        private String device = "Android";
        private String referrer = null;
        /**
         * Defaults to the immutable empty set. The segmentation setter stores the given set as-is,
         * so it accepts null, and later changes to a caller's mutable set show through
         * getSegmentation, equals and hashCode.
         */
        private Set<String> segmentation = Collections.emptySet();

        private Builder() {
        }

        public Builder segmentation(Set<String> segmentation) {
            this.segmentation = segmentation;
            return this;
        }

        public CampaignLogoExtraData build() {
            return new CampaignLogoExtraData(this);
        }
    }

}
