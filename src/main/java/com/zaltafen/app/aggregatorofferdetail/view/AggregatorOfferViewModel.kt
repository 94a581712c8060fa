/*
 * Pairs the summary and the job description that the mapper builds from one offer.
 */
package com.zaltafen.app.aggregatorofferdetail.view

data class AggregatorOfferViewModel(
    val summary: AggregatorOfferSummaryViewModel,
    val jobDescription: AggregatorOfferJobDescriptionViewModel
)
