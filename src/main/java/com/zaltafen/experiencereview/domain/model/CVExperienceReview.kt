package com.zaltafen.experiencereview.domain.model

/**
 * Review as read back from the data source, with score and title.
 */
data class CVExperienceReview(
    val score: Int,
    val title: String,
    val description: String
)
