/*
 * Carries a referrer string and a keyword set for a campaign logo, built once through the nested
 * builder and then only read through getters.
 */
package com.zaltafen.app.offerlist.view.model;

import java.util.Set;

public class CampaignLogoExtraDataViewModel {

    private final String referrer;
    /**
     * Stored as the very set the builder received, not a copy, so later changes to that set show
     * through getKeywords.
     */
    private final Set<String> keywords;

    private CampaignLogoExtraDataViewModel(Builder builder) {
        this.referrer = builder.referrer;
        this.keywords = builder.keywords;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * Both builder fields start null, so any value not set before build stays null in the
         * result.
         */
        private String referrer = null;
        private Set<String> keywords = null;

        private Builder() { }

        public Builder referrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public Builder keywords(Set<String> keywords) {
            this.keywords = keywords;
            return this;
        }

        public CampaignLogoExtraDataViewModel build() {
            return new CampaignLogoExtraDataViewModel(this);
        }

    }

    public String getReferrer() {
        return referrer;
    }

    public Set<String> getKeywords() {
        return keywords;
    }
}
