/*
 * Carries the title, subtitle, recommender type and offers for one recommendations display, fixed
 * once built. Callers chain the Builder's with-methods in any order, then call build, which passes
 * the current values to the private constructor; the getters only read them back.
 */
package com.zaltafen.app.recommendations.view.model;

import com.zaltafen.app.offerlist.view.model.OffersCollection;

public class RecommendationsViewModel {
    private final String title;
    private final String subtitle;
    private final String recommenderType;
    private final OffersCollection offers;

    /**
     * Private, so instances come only from Builder.build.
     */
    private RecommendationsViewModel(String title, String subtitle, String recommenderType, OffersCollection offers) {
        this.title = title;
        this.subtitle = subtitle;
        this.recommenderType = recommenderType;
        this.offers = offers;
    }

    public String getTitle() {
        return title;
    }

    public String getRecommenderType() {
        return recommenderType;
    }

    public OffersCollection getOffers() {
        return offers;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public static class Builder {
        private String title;
        private String subtitle;
        private String recommenderType;
        private OffersCollection offers;

        /**
         * Each with-method returns this builder for chaining; calling one twice keeps the last
         * value.
         */
        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder withRecommenderType(String recommenderType) {
            this.recommenderType = recommenderType;
            return this;
        }

        public Builder withOffers(OffersCollection offers) {
            this.offers = offers;
            return this;
        }

        /**
         * Nothing is validated: an unset field stays null and its getter returns null.
         */
        public RecommendationsViewModel build() {
            return new RecommendationsViewModel(title, subtitle, recommenderType, offers);
        }
    }
}
