/*
 * Converts the API recommendations model into a domain RecommendationsResult. It copies the title,
 * subtitle and recommended type, and turns each recommended offer into a domain Offer through the
 * injected OffersMapper.
 */
package com.zaltafen.app.recommendations.domain.mapper;

import com.zaltafen.app.base.domain.model.Offer;
import com.zaltafen.app.recommendations.datasource.api.model.RecommendationsResultApiModel;
import com.zaltafen.app.recommendations.domain.model.RecommendationsResult;
import com.zaltafen.app.search.datasource.api.model.OfferApiModel;
import com.zaltafen.app.search.domain.mapper.OffersMapper;

import java.util.ArrayList;
import java.util.List;

public class RecommendationsResultMapper {

    private final OffersMapper offersMapper;

    public RecommendationsResultMapper(final OffersMapper offersMapper) {
        this.offersMapper = offersMapper;
    }

    /**
     * The argument must not be null, because its getters are called directly. Each call builds a
     * new result object.
     */
    public RecommendationsResult convert(RecommendationsResultApiModel offerApiModel){
        RecommendationsResult recommendationsResult = new RecommendationsResult();

        recommendationsResult.setTitle(offerApiModel.getTitle());
        recommendationsResult.setSubtitle(offerApiModel.getSubtitle());
        recommendationsResult.setRecommendedType(offerApiModel.getRecommendedType());

        List<Offer> offers = new ArrayList<>();
        // A null offer list from the API yields an empty list rather than null, so callers can
        // iterate without checking. Three API offers produce three Offers in the same order.
        if(offerApiModel.getRecommendedOffers() != null) {
            for(OfferApiModel offerApi : offerApiModel.getRecommendedOffers()) {
                offers.add(offersMapper.convert(offerApi));
            }
        }
        recommendationsResult.setOffers(offers);

        return recommendationsResult;
    }
}
