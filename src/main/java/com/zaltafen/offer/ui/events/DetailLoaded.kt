/*
 * Builds the "Detail Loaded" event for an offer, its company and its header.
 */
package com.zaltafen.offer.ui.events

import com.zaltafen.base.analytics.Event

/**
 * A null rating sends show_rating false alongside a null rating_value.
 */
internal class DetailLoaded(
    private val offerId: String,
    private val companyId: String,
    private val rating: Float?,
    private val hasImageHeader: Boolean
) : Event(
    name = "Detail Loaded",
    properties = arrayOf(
        "ad_id" to offerId,
        "company_profile_id" to companyId,
        "show_rating" to (rating != null),
        "rating_value" to rating,
        "header_image" to hasImageHeader
    )
)
