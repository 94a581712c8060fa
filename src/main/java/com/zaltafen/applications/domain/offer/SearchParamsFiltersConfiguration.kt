/*
 * Flags choosing which offer fields become search filters, plus referers for fetching and for
 * searching.
 */
package com.zaltafen.applications.domain.offer

import com.zaltafen.base.referrer.OfferReferer

data class SearchParamsFiltersConfiguration(
    val province: Boolean,
    val city: Boolean,
    val studies: Boolean,
    val telework: Boolean,
    val salary: Boolean,
    val fakeOfferReferer: OfferReferer,
    val searchReferer: OfferReferer
)
