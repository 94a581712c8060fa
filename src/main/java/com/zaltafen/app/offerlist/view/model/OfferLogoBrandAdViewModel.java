/*
 * Holds what the offer list needs to show one brand logo ad: name, logo, image and link URLs,
 * search id, title, description, segmentation and location. Values are gathered in the nested
 * builder and copied into final fields by the private constructor, so after build only the shown
 * flag can change. getKeywords derives a read-only keyword set from the segmentation, and the
 * URL-as-string getters turn the URLs into text for callers that need strings.
 */
package com.zaltafen.app.offerlist.view.model;

import com.zaltafen.app.offerlist.domain.model.CampaignLogo;
import com.zaltafen.app.offerlist.domain.model.CampaignSegmentation;

import java.net.URL;
import java.util.Collections;
import java.util.Set;

/**
 Representa la información a mostrar de una marca dentro de la lista de ofertas.
 */
public class OfferLogoBrandAdViewModel {

    private final String name;
    private final URL logoURL;
    private final URL imageURL;
    private final URL link;

    private final String idSearch;
    private final String title;
    private final String description;
    private final CampaignSegmentation segmentationMatching;

    private final CampaignLogo.Location location;

    /**
     * The one non-final field; it starts false in the constructor and markAsShown can only set it
     * to true, never back, so each instance tracks a one-way shown state.
     */
    private boolean alreadyShown;

    /**
     Constructor.
     @param builder No es opcional y no debe ser nulo.
     */
    private OfferLogoBrandAdViewModel(final Builder builder) {
        this.name = builder.name;
        this.logoURL = builder.logoURL;
        this.imageURL = builder.imageURL;
        this.link = builder.link;

        this.idSearch = builder.idSearch;
        this.title = builder.title;
        this.description = builder.description;
        this.segmentationMatching = builder.segmentationMatching;

        this.location = builder.location;

        this.alreadyShown = false;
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

    public URL getImageURL() {
        return imageURL;
    }

    public URL getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public CampaignSegmentation getSegmentationMatching() {
        return segmentationMatching;
    }

    public Set<String> getKeywords() {
        // Requires segmentationMatching to be non-null; the builder default supplies one, but an
        // explicit null passed to the builder would reach this call.
        Set<String> values = segmentationMatching.getSegmentationValues();
        // A null value set becomes an empty set; otherwise the caller gets a read-only view over
        // the segmentation's own set, so adding through it throws UnsupportedOperationException
        // while changes to the underlying set still show.
        return values == null ? Collections.<String>emptySet() : Collections.unmodifiableSet(values);
    }

    public CampaignLogo.Location getLocation() {
        return location;
    }

    public boolean isAlreadyShown() {
        return alreadyShown;
    }

    public String getLogoURLAsString() {
        // Returns null when no logo URL was given, otherwise the URL's string form;
        // getImageURLAsString below works the same way for the image.
        return logoURL == null ? null : logoURL.toString();
    }

    public String getImageURLAsString() {
        return imageURL == null ? null : imageURL.toString();
    }

    public void markAsShown() {
        this.alreadyShown = true;
    }

    /**
     Devuelve el builder de esta clase.
     @return No debe ser nulo.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String idSearch = null;
        private String name = null;
        private URL logoURL = null;
        private URL imageURL = null;
        private URL link = null;

        private String title = null;
        private String description = null;
        /**
         * Defaults to a freshly built segmentation rather than null, so getKeywords has an object
         * to read even when the caller never sets one.
         */
        private CampaignSegmentation segmentationMatching = CampaignSegmentation.builder().build();

        private CampaignLogo.Location location = null;

        /**
         * Private, so builders come only from the static builder() method.
         */
        private Builder() { }

        public Builder idSearch(final String idSearch) {
            this.idSearch = idSearch;
            return this;
        }

        public Builder name(final String name) {
            this.name = name;
            return this;
        }

        public Builder logoURL(final URL logoURL) {
            this.logoURL = logoURL;
            return this;
        }

        public Builder imageURL(final URL imageURL) {
            this.imageURL = imageURL;
            return this;
        }

        public Builder link(final URL link) {
            this.link = link;
            return this;
        }

        public Builder title(final String title) {
            this.title = title;
            return this;
        }

        public Builder description(final String description) {
            this.description = description;
            return this;
        }

        public Builder segmentationMatching(final CampaignSegmentation segmentationMatching) {
            this.segmentationMatching = segmentationMatching;
            return this;
        }

        public Builder location(final CampaignLogo.Location location) {
            this.location = location;
            return this;
        }

        /**
         * Each call makes a new instance from the current builder values, so one builder can
         * produce several models, and they share the same default segmentation object.
         */
        public OfferLogoBrandAdViewModel build() {
            return new OfferLogoBrandAdViewModel(this);
        }

    }

}
