/*
 * Pairs a company profile with its rating value and total review count.
 */
package com.zaltafen.company.domain.model

import com.zaltafen.base.company.CompanyId

data class CompanyRating(
    val profile: CompanyId.Profile,
    val rating: Float,
    val totalReviews: Int
)
