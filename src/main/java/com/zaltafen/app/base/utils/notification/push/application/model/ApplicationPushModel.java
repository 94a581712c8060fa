/*
 * Holds one application push event: the event kind, the offer title, city, employer and a link.
 * Instances are built only through the nested Builder. Equality, hash and string form cover all
 * five fields. getApplicationId pulls the application code out of the link.
 */
package com.zaltafen.app.base.utils.notification.push.application.model;

import com.google.common.base.Objects;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * All five fields may be null, since the builder does no checks. Gson can also fill them directly
 * when reading stored JSON.
 */
public class ApplicationPushModel {

    private ApplicationEventsEnum eventCode;
    private String offerTitle;
    private String offerCity;
    private String employer;
    private String url;

    private ApplicationPushModel(final Builder builder) {
        this.eventCode = builder.eventCode;
        this.offerTitle = builder.offerTitle;
        this.offerCity = builder.offerCity;
        this.employer = builder.employer;
        this.url = builder.url;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ApplicationEventsEnum getEvent() {
        return this.eventCode;
    }

    public String getEmployer() {
        return this.employer;
    }

    public String getUrl() {
        return this.url;
    }

    public String getOfferTitle() {
        return this.offerTitle;
    }

    public String getOfferCity() {
        return this.offerCity;
    }

    /**
     * getApplicationId returns everything after the first "?code=". A url ending in "?code=ab12"
     * gives "ab12", and anything after the value, such as "&x=1", is kept. If the marker is
     * absent, indexOf returns -1, so the start becomes 5 and the first five characters are
     * dropped: "abcdefg" gives "fg". A null url throws NullPointerException.
     */
    public String getApplicationId() {
        final String PARAMETER = "?code=";
        int index = this.url.indexOf(PARAMETER) + PARAMETER.length();
        return this.url.substring(index, this.url.length());
    }

    @Override
    public boolean equals(final Object o) {
        boolean result = true;
        // Requiring the exact same class means a subclass instance never equals a base instance.
        // The field checks use Guava's null-safe Objects.equal.
        if (this == o) {
            result = true;
        } else if (o == null || getClass() != o.getClass()) {
            result = false;
        } else {
            ApplicationPushModel that = (ApplicationPushModel) o;
            if (!Objects.equal(this.eventCode, that.eventCode)
                    || !Objects.equal(this.offerTitle, that.offerTitle)
                    || !Objects.equal(this.offerCity, that.offerCity)
                    || !Objects.equal(this.employer, that.employer)
                    || !Objects.equal(this.url, that.url)) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // The hash covers the same five fields as equals, so equal models hash alike.
        return Objects.hashCode(this.eventCode, this.offerTitle, this.offerCity, this.employer, this.url);
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("eventCode", this.eventCode)
                .append("offerTitle", this.offerTitle)
                .append("offerCity", this.offerCity)
                .append("employer", this.employer)
                .append("url", this.url)
                .toString();
    }

    /**
     * The private constructor means a Builder can only come from ApplicationPushModel.builder().
     * Unset fields stay null.
     */
    public static class Builder {

        private ApplicationEventsEnum eventCode;
        private String offerTitle;
        private String offerCity;
        private String employer;
        private String url;

        private Builder() {
        }

        public Builder eventCode(final ApplicationEventsEnum applicationEvent) {
            this.eventCode = applicationEvent;
            return this;
        }

        public Builder offerTitle(final String offerTitle) {
            this.offerTitle = offerTitle;
            return this;
        }

        public Builder offerCity(final String offerCity) {
            this.offerCity = offerCity;
            return this;
        }

        public Builder employer(final String employer) {
            this.employer = employer;
            return this;
        }

        public Builder url(final String url) {
            this.url = url;
            return this;
        }

        public ApplicationPushModel build() {
            // The model copies the builder's values, so later setter calls on the same builder
            // don't change models already built.
            return new ApplicationPushModel(this);
        }
    }
}
