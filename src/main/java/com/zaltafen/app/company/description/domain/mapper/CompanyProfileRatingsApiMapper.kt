/*
 * Maps API user ratings to domain ratings one to one, keeping list order.
 */
package com.zaltafen.app.company.description.domain.mapper

import com.zaltafen.app.company.description.datasource.api.model.CompanyUserRatingApiModel
import com.zaltafen.app.company.description.domain.model.ReviewId
import com.zaltafen.app.company.description.domain.model.UserCompanyRating

class CompanyProfileRatingsApiMapper {

    fun toDomain(items: List<CompanyUserRatingApiModel>): List<UserCompanyRating> = items.map {
        // The company answer is the response's value, or null when the item has no response.
        UserCompanyRating(
            id = ReviewId(it.reviewId),
            rating = it.rating,
            title = it.title,
            description = it.description,
            companyAnswer = it.response?.value
        )
    }
}
