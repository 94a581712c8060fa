package com.zaltafen.experiencereview.domain.model

/**
 * Review as written to the data source, with stars and short description.
 */
data class ExperienceReview(
    val stars: Int,
    val description: String,
    val shortDescription: String
)
