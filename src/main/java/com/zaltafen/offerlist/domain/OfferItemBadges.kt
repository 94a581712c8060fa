/*
 * Groups four independent boolean flags describing an offer item's badges.
 */
package com.zaltafen.offerlist.domain

data class OfferItemBadges(
    val isHighlight: Boolean,
    val isMultiProvince: Boolean,
    val isExecutive: Boolean,
    val isOnlineProcess: Boolean,
)
