/*
 * Carries an offer's summary for display: four flag booleans, a required title and company, and
 * nullable texts for location, salary, date, workday, teleworking and applications.
 */
package com.zaltafen.app.offer.view

data class OfferSummaryViewModel(
    val isBold: Boolean,
    val isUrgent: Boolean,
    val isExecutive: Boolean,
    val isPriority: Boolean,
    val title: String,
    val company: OfferCompanyViewModel,
    val location: String?,
    val salary: String?,
    val publishedDate: String?,
    val workday: String?,
    val teleworking: String?,
    val applications: String?,
)
