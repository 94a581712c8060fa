/*
 * Inputs for creating an alert from a job offer: title, normalized title ids, province key and
 * optional referer.
 */
package com.zaltafen.alerts.ui.joboffer

import com.zaltafen.base.referrer.OfferReferer

data class CreateAlertByJobOfferParams(
    val jobTitle: String,
    val jobTitleNormalizedIds: List<String>,
    val provinceKey: String,
    val referer: OfferReferer?,
)
