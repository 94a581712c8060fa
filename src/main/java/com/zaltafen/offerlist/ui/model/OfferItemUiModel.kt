/*
 * Holds the display fields for one offer row in the legacy offer list. It is a subtype of the
 * sealed legacy item model. Because match is private, only this class and its generated equals,
 * hashCode, copy and toString read it.
 */
package com.zaltafen.offerlist.ui.model

import com.zaltafen.base.referrer.OfferReferer

data class OfferItemUiModel(
    val id: String,
    val title: String,
    val company: String,
    val city: String,
    val showCity: Boolean,
    val date: String,
    val isRead: Boolean,
    val hasApplied: Boolean,
    val isPriority: Boolean,
    val isBold: Boolean,
    val isMultiProvince: Boolean,
    val isExecutive: Boolean,
    val logoUrl: String?,
    val isFavorite: Boolean,
    val province: String,
    val salaryDescription: String,
    val showSeparator: Boolean,
    val recommender: String?,
    val teleworking: String?,
    private val match: Boolean,
    val referer: OfferReferer?,
    val numApplications: Long,
    val journey: String,
    val searchId: Long?
) : OfferListLegacyItemUiModel()
