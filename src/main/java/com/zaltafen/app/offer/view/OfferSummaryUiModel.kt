/*
 * Carries an offer summary's display values: four flags, a title, a company model, optional text
 * fields and an optional referer.
 */
package com.zaltafen.app.offer.view

import com.zaltafen.base.referrer.OfferReferer

/**
 * Title, company and the four flags are required; every other field may be null.
 */
data class OfferSummaryUiModel(
    val isBold: Boolean,
    val isExecutive: Boolean,
    val isPriority: Boolean,
    val isMultiProvince: Boolean,
    val title: String,
    val company: OfferCompanyUiModel,
    val location: String?,
    val salary: String?,
    val publishedDate: String?,
    val workday: String?,
    val teleworking: String?,
    val applications: String?,
    val offerReferer: OfferReferer?
)
