/*
 * Immutable view model of a company description, built only through its nested Builder. The
 * builder constructor takes the required fields and sends each required string through
 * Strings.emptyToNull and then Objects.requireNonNull. Every other field starts unset, is filled
 * by chained setters, and is copied into the final instance by build. Nullable string fields are
 * returned as Guava Optionals, so callers test for presence instead of comparing with null.
 */
package com.zaltafen.app.company.description.view.model;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.zaltafen.app.base.utils.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewCompanyDescription {

    /* required */

    private final String id;
    private final String name;
    /**
     * Not range-checked here, so zero or negative counts pass through unchanged.
     */
    private final long numberWorkers;
    private final String typeIndustry;
    private final String description;
    /**
     * May be null, because the builder does not check it, and getWeb reports a null value as
     * absent.
     */
    private final String web;

  /* optional */

    private final boolean plus;
    /**
     * setProvince and setCountry store an empty string as null, so both getters treat "" as
     * absent.
     */
    private final String province;
    private final String country;
    /**
     * Unlike province and country, an empty logo, header or video URL is kept as-is and reads as
     * present.
     */
    private final String logoUrl;
    private final String headerImageURL;
    private final List<String> galleryImages;
    private final String videoURI;
    private final String videoPreviewURI;

    private ViewCompanyDescription(final Builder builder) {
        id = builder.id;
        name = builder.name;
        numberWorkers = builder.numberWorkers;
        typeIndustry = builder.typeIndustry;
        description = builder.description;
        web = builder.web;
        plus = builder.plus;
        province = builder.province;
        country = builder.country;
        logoUrl = builder.logoUrl;
        headerImageURL = builder.headerImageURL;
        // The read-only wrapper blocks writes through this object but still shows later changes to
        // the list the builder held. A null list passed to setGalleryImages makes this line throw.
        galleryImages = Collections.unmodifiableList(builder.galleryImages);
        videoURI = builder.videoURI;
        videoPreviewURI = builder.videoPreviewURI;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getNumberWorkers() {
        return numberWorkers;
    }

    public String getTypeIndustry() {
        return typeIndustry;
    }

    public String getDescription() {
        return description;
    }

    /**
     * A builder given web null yields getWeb().isPresent() false.
     */
    public Optional<String> getWeb() {
        return Optional.fromNullable(web);
    }

    public boolean isPlus() {
        return plus;
    }

    public Optional<String> getProvince() {
        return Optional.fromNullable(province);
    }

    public Optional<String> getCountry() {
        return Optional.fromNullable(country);
    }

    public Optional<String> getLogoUrl() {
        return Optional.fromNullable(logoUrl);
    }

    public Optional<String> getHeaderImageURL() {
        return Optional.fromNullable(headerImageURL);
    }

    public List<String> getGalleryImages() {
        return galleryImages;
    }

    public Optional<String> getVideoURI() {
        return Optional.fromNullable(videoURI);
    }

    public Optional<String> getVideoPreviewURI() {
        return Optional.fromNullable(videoPreviewURI);
    }

    public static Builder builder(final String id, final String name, final long numberWorkers, final String typeIndustry, final String description, final String web) {
        return new Builder(id, name, numberWorkers, typeIndustry, description, web);
    }

    public static class Builder {

        private final String id;
        private final String name;
        private final long numberWorkers;
        private final String typeIndustry;
        private final String description;
        private final String web;
        private boolean plus;
        private String province;
        private String country;
        private String logoUrl;
        private String headerImageURL;
        private List<String> galleryImages;
        private String videoURI;
        private String videoPreviewURI;

        public Builder(final String id, final String name, final long numberWorkers, final String typeIndustry, final String description, final String web) {
            // Strings.emptyToNull turns "" into null, so an empty id reaches requireNonNull the
            // same way a missing one does, and the same holds for name, industry and description.
            this.id = Objects.requireNonNull(Strings.emptyToNull(id));
            this.name = Objects.requireNonNull(Strings.emptyToNull(name));
            this.numberWorkers = numberWorkers;
            this.typeIndustry = Objects.requireNonNull(Strings.emptyToNull(typeIndustry));
            this.description = Objects.requireNonNull(Strings.emptyToNull(description));
            this.web = web;
            // Starts with an empty list so that a builder that never calls setGalleryImages still
            // hands build a non-null list to wrap.
            galleryImages = new ArrayList<>();
        }

        public Builder setPlus(boolean plus) {
            this.plus = plus;
            return this;
        }

        public Builder setProvince(String province) {
            this.province = Strings.emptyToNull(province);
            return this;
        }

        public Builder setCountry(String country) {
            this.country = Strings.emptyToNull(country);
            return this;
        }

        public Builder setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
            return this;
        }

        public Builder setHeaderImageURL(String headerImageURL) {
            this.headerImageURL = headerImageURL;
            return this;
        }

        /**
         * Keeps the caller's own list rather than a copy.
         */
        public Builder setGalleryImages(List<String> galleryImages) {
            this.galleryImages = galleryImages;
            return this;
        }

        public Builder setVideoURI(String videoURI) {
            this.videoURI = videoURI;
            return this;
        }

        public Builder setVideoPreviewURI(String videoPreviewURI) {
            this.videoPreviewURI = videoPreviewURI;
            return this;
        }

        public ViewCompanyDescription build() {
            return new ViewCompanyDescription(this);
        }

    }

}
