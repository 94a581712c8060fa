package com.zaltafen.app.applications.domain.model

import com.zaltafen.base.referrer.OfferReferer

/**
 * Which offer fields become search filters, the feature flag variant appended to the referers, and
 * the referers used to read the offer and to run the search.
 */
data class SearchParamsFiltersConfiguration(
    val province: Boolean,
    val city: Boolean,
    val studies: Boolean,
    val telework: Boolean,
    val salary: Boolean,
    val variant: String,
    val fakeOfferReferer: OfferReferer,
    val searchReferer: OfferReferer
)
