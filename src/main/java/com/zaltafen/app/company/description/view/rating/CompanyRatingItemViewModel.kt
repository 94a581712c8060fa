/*
 * Holds one review for display: numeric and text rating, optional title and description, and a
 * company answer that defaults to null.
 */
package com.zaltafen.app.company.description.view.rating

import com.zaltafen.app.company.description.domain.model.ReviewId

data class CompanyRatingItemViewModel(
    val id: ReviewId,
    val rating: Float,
    val ratingValue: String,
    val title: String?,
    val description: String?,
    val companyAnswer: CompanyAnswerViewModel? = null,
)
