package com.zaltafen.app.offer.view

import com.zaltafen.offer.ui.model.CompanyRatingUiModel

/**
 * Summary shown from list data while the full offer loads.
 */
data class OfferPreviewUiModel(
    val title: String,
    val company: String?,
    val location: String?,
    val salary: String?,
    val publishedDate: String?,
    val workday: String?,
    val applications: String?,
    val teleworking: String?,
    val isBold: Boolean,
    val isExecutive: Boolean,
    val isPriority: Boolean,
    val isMultiProvince: Boolean,
    val rating: CompanyRatingUiModel?,
    val logo: String?,
)
