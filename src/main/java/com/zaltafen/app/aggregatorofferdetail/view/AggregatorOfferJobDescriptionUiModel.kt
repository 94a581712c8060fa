/*
 * Pairs an offer's description with its disclaimer link; either may be null.
 */
package com.zaltafen.app.aggregatorofferdetail.view

data class AggregatorOfferJobDescriptionUiModel(
    val description: String?,
    val offerDisclaimerUrl: String?
)
