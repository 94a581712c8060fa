/*
 * Builds the offer result list screen event in the ADS channel from the applied search criteria.
 * These are the keyword, province, salary range and minimum, date filter, autocomplete use and
 * referring zone.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Channel
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.analytics.Screen
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.filters.domain.model.SinceDateFilter

/**
 * salary_min is sent as text, so 20000 becomes "20000". since_date holds whatever getTrackingName
 * returns for the filter, and offer_origin is null when there is no referer.
 */
@SuppressWarnings("SerialVersionUIDInSerializableClass")
class OfferResultListViewed(keyword: String, province: String, minSalary: Int,
                            salaryRange: String, sinceDate: SinceDateFilter, autocomplete: Boolean,
                            private val offerOrigin: OfferReferer?) : Screen(
    name = "Offer Result List Viewed",
    channel = Channel.ADS,
    "page_type" to PageType.LIST.id,
    "keyword" to keyword,
    "salary_range" to salaryRange,
    "salary_min" to minSalary.toString(),
    "since_date" to getTrackingName(sinceDate),
    "province" to province,
    "search_with_autocomplete" to autocomplete,
    "offer_origin" to offerOrigin?.zone,
    version = 2
)
