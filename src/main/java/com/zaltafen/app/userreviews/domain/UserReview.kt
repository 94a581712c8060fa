/*
 * Holds one review's rating, optional texts, creation time and a private status.
 */
package com.zaltafen.app.userreviews.domain

import org.joda.time.LocalDateTime

data class UserReview(
    val rating: Float,
    val title: String?,
    val description: String?,
    val created: LocalDateTime,
    private val status: UserReviewStatus
)
