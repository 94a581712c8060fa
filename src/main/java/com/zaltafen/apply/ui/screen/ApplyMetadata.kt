/*
 * Bundles the cover letter limit with an optional referrer and recommender.
 */
package com.zaltafen.apply.ui.screen

import com.zaltafen.base.referrer.OfferReferer

data class ApplyMetadata(
    val maxCoverLetterCount: Int,
    val referer: OfferReferer?,
    val recommender: String?
)
