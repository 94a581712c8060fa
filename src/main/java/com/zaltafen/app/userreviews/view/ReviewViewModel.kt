/*
 * Display data for one review; title and description may be null.
 */
package com.zaltafen.app.userreviews.view

data class ReviewViewModel(val rating: Float, val ratingValue: String, val title: String?, val description: String?)
