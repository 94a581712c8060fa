/*
 * Models an experience entry with a review (Completed) or without (Empty), each naming its
 * company.
 */
package com.zaltafen.userreviews.domain

sealed class UserExperienceReview {
    data class Completed(
        val id: String,
        val companyName: String,
        val review: UserReview
    ) : UserExperienceReview()

    data class Empty(
        val id: String,
        val companyName: String
    ) : UserExperienceReview()
}
