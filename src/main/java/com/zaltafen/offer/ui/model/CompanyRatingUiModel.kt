/*
 * Pairs a company's numeric rating and rating count with their text values.
 */
package com.zaltafen.offer.ui.model

data class CompanyRatingUiModel(
    val rating: Float,
    val totalRatings: Int,
    val ratingValue: String,
    val totalRatingsValue: String,
)
