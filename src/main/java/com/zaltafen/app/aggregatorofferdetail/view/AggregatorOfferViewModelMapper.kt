/*
 * Turns a domain AggregatorOffer into the screen's view model by building a summary part and a
 * description part from the same offer. Only the date is transformed, through the injected
 * formatter's absolute format; every other field is copied as is, nulls included.
 */
package com.zaltafen.app.aggregatorofferdetail.view

import com.zaltafen.app.base.domain.model.AggregatorOffer
import com.zaltafen.app.base.view.formatter.PublicationDateFormatter

class AggregatorOfferViewModelMapper(
    private val publicationDateFormatter: PublicationDateFormatter
) {

    fun mapAggregatorOffer(aggregatorOffer: AggregatorOffer): AggregatorOfferViewModel {
        return AggregatorOfferViewModel(
            mapAggregatorOfferSummary(aggregatorOffer),
            mapAggregatorOfferJobDescription(aggregatorOffer)
        )
    }

    /**
     * Arguments are positional and must follow the summary's constructor order; swapping two
     * String fields would still compile but would show the wrong data.
     */
    private fun mapAggregatorOfferSummary(offer: AggregatorOffer): AggregatorOfferSummaryViewModel {
        return AggregatorOfferSummaryViewModel(
            offer.company,
            publicationDateFormatter.formatAbsolute(offer.date),
            offer.id,
            offer.location,
            offer.salary,
            offer.title,
            offer.url,
            offer.jobBoard,
            offer.jobType
        )
    }

    /**
     * A null description passes through unchanged.
     */
    private fun mapAggregatorOfferJobDescription(offer: AggregatorOffer): AggregatorOfferJobDescriptionViewModel {
        return AggregatorOfferJobDescriptionViewModel(offer.description)
    }

}
