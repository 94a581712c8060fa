/*
 * Converts experience reviews between the API model and the domain types in both directions:
 * reading builds a CVExperienceReview, and writing builds the API model from an ExperienceReview.
 */
package com.zaltafen.app.cvedit.review.api.mapper

import com.zaltafen.app.cvedit.review.api.model.CVExperienceReviewApiModel
import com.zaltafen.experiencereview.domain.model.CVExperienceReview
import com.zaltafen.experiencereview.domain.model.ExperienceReview

class ExperienceReviewApiMapper {

    fun map(review: CVExperienceReviewApiModel): CVExperienceReview {
        // A null title or description from the server becomes an empty string, so the domain
        // review never holds null text.
        return CVExperienceReview(
            review.score,
            review.title ?: "",
            review.description ?: ""
        )
    }

    fun mapToApi(experienceReview: ExperienceReview): CVExperienceReviewApiModel {
        return CVExperienceReviewApiModel(
            experienceReview.stars,
            experienceReview.shortDescription,
            experienceReview.description
        )
    }
}
