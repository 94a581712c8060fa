/*
 * Outcome of the user reviews flow, with Cancel as its one declared case.
 */
package com.zaltafen.userreviews

interface UserReviewsResult {
    object Cancel : UserReviewsResult
}
