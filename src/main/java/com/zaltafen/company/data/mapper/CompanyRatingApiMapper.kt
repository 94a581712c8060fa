/*
 * Converts the network rating summary into the domain CompanyRating by wrapping the raw profile id
 * as CompanyId.Profile and copying rating and review count unchanged.
 */
package com.zaltafen.company.data.mapper

import com.zaltafen.base.company.CompanyId
import com.zaltafen.company.data.model.CompanyRatingApiModel
import com.zaltafen.company.domain.model.CompanyRating

class CompanyRatingApiMapper {
    fun toDomain(apiModel: CompanyRatingApiModel): CompanyRating {
        return CompanyRating(
            CompanyId.Profile(apiModel.profileId),
            apiModel.rating,
            apiModel.totalReviews
        )
    }
}
