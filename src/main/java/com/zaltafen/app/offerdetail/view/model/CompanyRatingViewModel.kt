/*
 * Holds a company's numeric rating plus preformatted texts, with an optional total count.
 */
package com.zaltafen.app.offerdetail.view.model

public data class CompanyRatingViewModel(
    val rating: Float,
    val ratingValue: String,
    val totalRatings: String?
)
