/*
 * Immutable description of one ad logo, built through its nested builder, with a single mutable
 * flag recording whether it has been shown. The builder collects optional fields, all defaulting
 * to null except segmentation. Its build method hands the builder to the private constructor,
 * which copies the fields and starts the flag at false.
 */
package com.zaltafen.app.offerlist.view.model;

import com.zaltafen.app.offerlist.domain.model.CampaignSegmentation;

import java.net.URL;
import java.util.Collections;
import java.util.Set;

public class OfferFourLogosAdsItem {

    private final String name;
    private final URL logoURL;
    private final URL link;
    private final String idSearch;
    /**
     * The only non-final field: it starts false, and markAsShown can only set it to true, never
     * back.
     */
    private boolean alreadyShown;
    private final CampaignSegmentation segmentationMatching;

    private OfferFourLogosAdsItem(Builder builder) {
        name = builder.name;
        logoURL = builder.logoURL;
        link = builder.link;
        idSearch = builder.idSearch;
        segmentationMatching = builder.segmentationMatching;
        alreadyShown = false;
    }

    public String getIdSearch() {
        return idSearch;
    }

    public String getName() {
        return name;
    }

    public URL getLogoURL() {
        return logoURL;
    }

    public URL getLink() {
        return link;
    }

    /**
     * Reads the values from the segmentation object. A null set comes back as an empty set;
     * otherwise callers get an unmodifiable view, so they cannot change the underlying set through
     * the returned value.
     */
    public Set<String> getKeywords()
    {
        Set<String> segmentationValues = segmentationMatching.getSegmentationValues();
        return segmentationValues == null ? Collections.<String>emptySet() : Collections.unmodifiableSet(segmentationValues);
    }

    public boolean isAlreadyShown() {
        return alreadyShown;
    }

    public String getLogoURLAsString() {
        return logoURL == null ? null : logoURL.toString();
    }

    public void markAsShown() {
        alreadyShown = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String idSearch = null;
        private String name = null;
        private URL logoURL = null;
        private URL link = null;
        /**
         * Defaults to a default-built segmentation, so an item made without calling
         * segmentationMatching still has an object for getKeywords to read.
         */
        private CampaignSegmentation segmentationMatching = CampaignSegmentation.builder().build();

        private Builder() {
        }

        public Builder idSearch(String idSearch) {
            this.idSearch = idSearch;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder logoURL(URL logoURL) {
            this.logoURL = logoURL;
            return this;
        }

        public Builder link(URL link) {
            this.link = link;
            return this;
        }

        public Builder segmentationMatching(CampaignSegmentation segmentationMatching) {
            this.segmentationMatching = segmentationMatching;
            return this;
        }

        public OfferFourLogosAdsItem build() {
            return new OfferFourLogosAdsItem(this);
        }
    }
}
