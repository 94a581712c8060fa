/*
 * Holds the offer's optional description text for the job description section.
 */
package com.zaltafen.app.aggregatorofferdetail.view

data class AggregatorOfferJobDescriptionViewModel(
    val description: String?
)
