/*
 * Holds one page of company reviews, plus the total page count and the current page.
 */
package com.zaltafen.app.company.description.domain.model

data class CompanyReviews(
    val reviews : List<UserCompanyRating>,
    val totalPages: Int,
    val currentPage : Int
)
