/*
 * Holds applied and read flags plus a nullable referer and recommender.
 */
package com.zaltafen.offerlist.domain

import com.zaltafen.base.referrer.OfferReferer

data class OfferItemMetadata(
    val hasApplied: Boolean,
    val isRead: Boolean,
    val referer: OfferReferer?,
    val recommender: String?,
)
