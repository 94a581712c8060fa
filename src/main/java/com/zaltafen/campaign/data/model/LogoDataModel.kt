/*
 * Gson shape of a logo reference. Only uri is public, and it becomes CampaignLogo.logoURL.
 */
package com.zaltafen.campaign.data.model

import com.google.gson.annotations.SerializedName
import java.net.URL

internal data class LogoDataModel(
    @SerializedName("ref")
    private val ref: String,
    @SerializedName("uri")
    val uri: URL
)
