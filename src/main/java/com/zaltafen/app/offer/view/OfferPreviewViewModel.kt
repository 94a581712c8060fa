/*
 * Holds the display values for one offer preview as a data class: a required title, nullable
 * texts, four flag booleans, an optional company rating and a logo.
 */
package com.zaltafen.app.offer.view

import com.zaltafen.app.offerdetail.view.model.CompanyRatingViewModel

data class OfferPreviewViewModel(
    val title: String,
    val company: String?,
    val location: String?,
    val salary: String?,
    val publishedDate: String?,
    val workday: String?,
    val applications: String?,
    val isBold: Boolean,
    val isUrgent: Boolean,
    val isExecutive: Boolean,
    val isPriority: Boolean,
    val rating: CompanyRatingViewModel?,
    val logo: String?,
)
