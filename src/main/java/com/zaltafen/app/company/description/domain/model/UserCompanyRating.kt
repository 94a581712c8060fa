/*
 * One user's rating of a company; the text fields may be missing.
 */
package com.zaltafen.app.company.description.domain.model

data class UserCompanyRating(
    val id: ReviewId,
    val rating: Float,
    val title: String?,
    val description: String?,
    val companyAnswer: String?
)
