/*
 * Display values for one review; title and description may be null.
 */
package com.zaltafen.userreviews.ui

data class ReviewUiModel(
    val rating: Float,
    val ratingValue: Int,
    val title: String?,
    val description: String?
)
