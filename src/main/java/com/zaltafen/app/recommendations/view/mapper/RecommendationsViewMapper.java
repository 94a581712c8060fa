/*
 * Builds the screen's `RecommendationsViewModel` from a `RecommendationsResult`. Each domain offer
 * is converted in list order by `OfferRecommendationViewMapper`, and the recommender type is
 * copied into the model. When the result has offers, a section header titled with the result's
 * subtitle is then prepended to the offer collection.
 */
package com.zaltafen.app.recommendations.view.mapper;

import com.zaltafen.app.base.domain.model.Offer;
import com.zaltafen.app.offerlist.view.model.OfferSectionHeader;
import com.zaltafen.app.offerlist.view.model.OffersCollection;
import com.zaltafen.app.recommendations.domain.model.RecommendationsResult;
import com.zaltafen.app.recommendations.view.model.RecommendationsViewModel;

import java.util.List;

import javax.inject.Inject;

public class RecommendationsViewMapper {

    private OfferRecommendationViewMapper offerRecommendationViewMapper;

    @Inject
    public RecommendationsViewMapper(OfferRecommendationViewMapper offerRecommendationViewMapper) {
        this.offerRecommendationViewMapper = offerRecommendationViewMapper;
    }

    public RecommendationsViewModel convert(final RecommendationsResult recommendationsResult) {

        RecommendationsViewModel recommendationsViewModel = new RecommendationsViewModel.Builder()
                .withOffers(convertOffers(recommendationsResult.getOffers()))
                .withRecommenderType(recommendationsResult.getRecommendedType()).build();

        // This runs after `build`, because it inserts the header into the built model's offer
        // collection.
        addHeaderTitleAndSubtitle(recommendationsResult, recommendationsViewModel);

        return recommendationsViewModel;
    }

    private OffersCollection convertOffers(List<Offer> offers) {

        OffersCollection offerRecommendations = new OffersCollection();
        for (Offer offer : offers) {
            offerRecommendations.add(offerRecommendationViewMapper.convert(offer));
        }

        return offerRecommendations;
    }

    private void addHeaderTitleAndSubtitle(RecommendationsResult recommendationsResult, RecommendationsViewModel recommendationsViewModel) {
        // The check uses the domain list, not the converted collection. With 0 offers no header is
        // added and the collection stays empty; with 2 offers the collection becomes the header
        // followed by the 2 rows.
        if (!recommendationsResult.getOffers().isEmpty()) {
            OfferSectionHeader offerSectionHeader = new OfferSectionHeader();
            // The header's title is taken from the result's subtitle.
            offerSectionHeader.setTitle(recommendationsResult.getSubtitle());
            recommendationsViewModel.getOffers().addFirst(offerSectionHeader);
        }
    }
}
