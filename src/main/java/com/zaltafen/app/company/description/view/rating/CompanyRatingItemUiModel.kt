/*
 * Holds the display data for one review row: the star rating, its rounded text label, optional
 * texts and an optional company answer.
 */
package com.zaltafen.app.company.description.view.rating

import com.zaltafen.app.company.description.domain.model.ReviewId

data class CompanyRatingItemUiModel(
    val id: ReviewId,
    val rating: Float,
    val ratingValue: String,
    val title: String?,
    val description: String?,
    val companyAnswer: CompanyAnswerViewModel? = null
)
