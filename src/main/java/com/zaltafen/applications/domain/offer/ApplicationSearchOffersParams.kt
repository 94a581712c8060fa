/*
 * Search parameters built from one offer; each nullable key is null when the offer lacks that
 * field or its filter flag is off.
 */
package com.zaltafen.applications.domain.offer

import com.zaltafen.base.referrer.OfferReferer

data class ApplicationSearchOffersParams(
    val query: String,
    val normalizedIds: List<String>,
    val provinceKey: String?,
    val cityKey: String?,
    val teleworkingKey: String?,
    val studiesKey: String?,
    val salary: ApplicationSearchOffersSalaryParams?,
    val referer: OfferReferer
)
