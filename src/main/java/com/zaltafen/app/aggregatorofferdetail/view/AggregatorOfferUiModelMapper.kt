/*
 * Turns a domain AggregatorOffer into the detail screen's UI model in one pass, split into a
 * summary and a job description. Most fields are copied as they are. The publication date becomes
 * an absolute formatted string, and the disclaimer URL comes from the currently selected country,
 * not from the offer.
 */
package com.zaltafen.app.aggregatorofferdetail.view

import com.zaltafen.aggregatoroffers.domain.model.AggregatorOffer
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.date.publication.PublicationDateFormatter

class AggregatorOfferUiModelMapper(
    private val publicationDateFormatter: PublicationDateFormatter,
    private val countryDataSource: CountryDataSource
) {

    fun mapAggregatorOffer(aggregatorOffer: AggregatorOffer): AggregatorOfferUiModel =
        AggregatorOfferUiModel(
            summary = mapAggregatorOfferSummary(aggregatorOffer),
            jobDescription = mapAggregatorOfferJobDescription(aggregatorOffer)
        )

    private fun mapAggregatorOfferSummary(aggregatorOffer: AggregatorOffer): AggregatorOfferSummaryUiModel =
        AggregatorOfferSummaryUiModel(
            company = aggregatorOffer.company,
            date = publicationDateFormatter.formatAbsolute(
                published = aggregatorOffer.date
            ),
            id = aggregatorOffer.id,
            location = aggregatorOffer.location,
            salary = aggregatorOffer.salary,
            title = aggregatorOffer.title,
            url = aggregatorOffer.url,
            jobBoard = aggregatorOffer.jobBoard,
            jobType = aggregatorOffer.jobType
        )

    private fun mapAggregatorOfferJobDescription(aggregatorOffer: AggregatorOffer): AggregatorOfferJobDescriptionUiModel =
        AggregatorOfferJobDescriptionUiModel(
            description = aggregatorOffer.description,
            offerDisclaimerUrl = countryDataSource.requireCountrySelected().offerSecurityDisclaimerUrl
        )
}
