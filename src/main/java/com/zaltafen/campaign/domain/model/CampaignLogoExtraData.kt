/*
 * Extra data for tracking calls; device defaults to "Android" and referrer to null.
 */
package com.zaltafen.campaign.domain.model

data class CampaignLogoExtraData(
    val device: String = "Android",
    val referrer: String? = null,
    val segmentation: Set<String>,
)
