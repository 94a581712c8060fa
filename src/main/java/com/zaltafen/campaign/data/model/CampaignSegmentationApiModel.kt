/*
 * Request model carrying a segmentation map, built only through its Builder so that Gson
 * serializes one private field.
 */
package com.zaltafen.campaign.data.model

import com.google.gson.annotations.SerializedName

internal class CampaignSegmentationApiModel private constructor(builder: Builder) {
    @SerializedName("segmentationMap")
    private val segmentationMap: Map<String, Set<String>> = builder.segmentationMap

    companion object {
        fun builder(extraInfo: Map<String, Set<String>>) = Builder(extraInfo)
    }

    /**
     * The default empty map only applies when Builder is constructed directly, because builder()
     * always passes a map.
     */
    internal class Builder(
        val segmentationMap: Map<String, Set<String>> = hashMapOf()
    ) {
        fun build() = CampaignSegmentationApiModel(this)
    }
}
