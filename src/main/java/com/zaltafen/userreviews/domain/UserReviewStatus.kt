/*
 * Lists the three states a user review's status can take.
 */
package com.zaltafen.userreviews.domain

enum class UserReviewStatus {
    APPROVED,
    MODERATED,
    REJECTED
}
