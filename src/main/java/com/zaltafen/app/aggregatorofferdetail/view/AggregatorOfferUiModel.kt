/*
 * Pairs an offer's summary with its job description for the detail screen.
 */
package com.zaltafen.app.aggregatorofferdetail.view

data class AggregatorOfferUiModel(
    val summary: AggregatorOfferSummaryUiModel,
    val jobDescription: AggregatorOfferJobDescriptionUiModel
)
