/*
 * Builds the detail loaded event from an offer id, its company, an optional rating and a header
 * image flag.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.company.CompanyId
import com.zaltafen.offer.ui.model.CompanyRating

/**
 * show_rating is true exactly when a rating is given, and rating_value is null otherwise.
 */
@SuppressWarnings("SerialVersionUIDInSerializableClass")
class DetailLoaded(private val offerId: String, private val companyId: CompanyId, private val rating: CompanyRating?, private val hasImageHeader: Boolean) : Event(
    name = "Detail Loaded",
    "ad_id" to offerId,
    "company_profile_id" to companyId.code,
    "show_rating" to (rating != null),
    "rating_value" to rating?.rating,
    "header_image" to hasImageHeader
)
