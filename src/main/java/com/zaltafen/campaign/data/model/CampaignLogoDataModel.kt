/*
 * Gson shape of one campaign logo as the backend returns it, with each property bound to a JSON
 * key of the same name.
 */
package com.zaltafen.campaign.data.model

import com.google.gson.annotations.SerializedName
import java.net.URL

/**
 * segmentationMatching maps a segmentation key to its accepted values, and the mapper passes it on
 * unchanged.
 */
internal data class CampaignLogoDataModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("link")
    val link: URL,
    @SerializedName("logo")
    val logo: LogoDataModel,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("segmentationMatching")
    val segmentationMatching: Map<String, Set<String>>
)
