/*
 * Describes one campaign logo with a name, image URL, title, description, link, company and
 * segmentation, and fixes these values once the instance is built. It also defines a Location enum
 * that pairs a location name with an amount. Callers get a Builder from builder(), set any subset
 * of fields through chained setters, and call build(). build() copies every builder field into the
 * final fields of a new instance. Fields that were never set stay null, except the segmentation,
 * which defaults to CampaignSegmentation.builder().build().
 */
package com.zaltafen.app.offerlist.domain.model;

import com.zaltafen.app.company.description.domain.model.CompanyId;

import java.net.URL;

public class CampaignLogo {
    private final String name;
    private final URL logoURL;
    private final String title;
    private final String description;
    private final URL link;
    private final CompanyId companyId;
    private final CampaignSegmentation campaignSegmentationMatching;

    /**
     * Private, so instances come only from Builder.build(). The builder's values are read once
     * here, so setters called on the same builder afterwards do not change this instance.
     */
    private CampaignLogo(Builder builder) {
        this.name = builder.name;
        this.logoURL = builder.logoURL;
        this.title = builder.title;
        this.description = builder.description;
        this.link = builder.link;
        this.companyId = builder.companyId;
        this.campaignSegmentationMatching = builder.campaignSegmentationMatching;

    }

    public static Builder builder() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    public URL getLogoURL() {
        return logoURL;

    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public URL getLink() {
        return link;
    }

    public CampaignSegmentation getCampaignSegmentationMatching() {
        return campaignSegmentationMatching;
    }

    /**
     * Each constant pairs a location name with an amount: SINGLE_LOGO carries "ij-home" and 1, and
     * FOUR_LOGOS carries "ij-search-results" and 4.
     */
    public enum Location {
        SINGLE_LOGO("ij-home", 1),
        FOUR_LOGOS("ij-search-results", 4);

        private final String locationName;
        private final int amount;

        Location(String locationName, int amount) {
            this.locationName = locationName;
            this.amount = amount;
        }

        public String getLocationName() {
            return locationName;
        }

        public int getAmount() {
            return amount;
        }
    }

    public CompanyId getCompanyId() {
        return companyId;
    }

    /**
     * A mutable, chainable accumulator in which each setter overwrites the previous value and
     * returns the same builder. The last call for a field wins, and build() can be called
     * repeatedly to get separate instances holding the current values.
     */
    public static class Builder {
        private String name = null;
        private URL logoURL = null;
        private String title = null;
        private String description = null;
        private URL link = null;
        private CompanyId companyId = null;
        /**
         * Starts from a freshly built CampaignSegmentation instead of null, unlike the other
         * fields. Passing null to campaignSegmentationMatching replaces this default.
         */
        private CampaignSegmentation campaignSegmentationMatching = CampaignSegmentation.builder().build();

        private Builder() {

        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder logoURL(URL logoURL) {
            this.logoURL = logoURL;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder link(URL link) {
            this.link = link;
            return this;
        }

        public Builder companyId(CompanyId companyId) {
            this.companyId = companyId;
            return this;
        }

        public Builder campaignSegmentationMatching(CampaignSegmentation campaignSegmentationMatching) {
            this.campaignSegmentationMatching = campaignSegmentationMatching;
            return this;
        }

        public CampaignLogo build() {
            return new CampaignLogo(this);
        }
    }

}
