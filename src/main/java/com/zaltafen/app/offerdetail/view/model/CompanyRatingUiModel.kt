/*
 * Company rating for display: numeric value plus preformatted rating and count text.
 */
package com.zaltafen.app.offerdetail.view.model

data class CompanyRatingUiModel(
    val rating: Float,
    val ratingValue: String, // i.e: 3.2,
    val totalRatings: String
)
