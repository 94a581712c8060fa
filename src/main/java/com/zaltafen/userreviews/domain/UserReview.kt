/*
 * Holds a review's rating, nullable title and description, creation time, status.
 */
package com.zaltafen.userreviews.domain

import org.joda.time.LocalDateTime

data class UserReview(
    val rating: Float,
    val title: String?,
    val description: String?,
    val created: LocalDateTime,
    val status: UserReviewStatus
)
