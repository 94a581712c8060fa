/*
 * Domain form of a stored experience review: score, title and description.
 */
package com.zaltafen.app.cvedit.review.domain.model

data class CVExperienceReview(
    val score: Int,
    val title: String,
    val description: String
)
