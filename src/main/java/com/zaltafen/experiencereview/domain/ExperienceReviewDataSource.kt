/*
 * Contract for reading, saving and deleting a review per experience id; reads return
 * CVExperienceReview, writes take ExperienceReview.
 */
package com.zaltafen.experiencereview.domain

import com.zaltafen.experiencereview.domain.model.CVExperienceReview
import com.zaltafen.experiencereview.domain.model.ExperienceReview

interface ExperienceReviewDataSource {
    /**
     * A null result means no review is stored for that id.
     */
    suspend fun obtainExperienceRating(experienceId: String): CVExperienceReview?

    suspend fun saveExperienceRating(experienceId: String, experienceReview: ExperienceReview)

    suspend fun deleteExperienceRating(experienceId: String)
}
