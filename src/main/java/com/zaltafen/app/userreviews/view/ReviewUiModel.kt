/*
 * Holds one review's display data: exact rating, rounded rating text and optional texts.
 */
package com.zaltafen.app.userreviews.view

data class ReviewUiModel(
    val rating: Float,
    val ratingValue: String,
    val title: String?,
    val description: String?
)
