/*
 * Holds one job offer's display data as a list row: its text, read, applied and styling flags, an
 * optional logo and an optional company rating.
 */
package com.zaltafen.app.offers.view.model

import com.zaltafen.app.offerdetail.view.model.CompanyRatingViewModel

/**
 * As a data class, two rows with equal fields compare equal, and the private province field counts
 * too.
 */
data class OfferItemViewModel(
    val id: String,
    val title: String,
    val company: String,
    val city: String,
    val date: String,
    val isRead: Boolean,
    val hasApplied: Boolean,
    val isPriority: Boolean,
    val isBold: Boolean,
    val isExecutive: Boolean,
    val logoUrl: String?,
    val isFavorite: Boolean,
    private val province: String,
    val salaryDescription: String,
    val showSeparator: Boolean,
    val companyRating: CompanyRatingViewModel?
) : OfferListItemViewModel()
