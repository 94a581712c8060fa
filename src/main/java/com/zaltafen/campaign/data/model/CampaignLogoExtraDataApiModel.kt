/*
 * Request body describing the device, the referrer and the segmentation keywords for a logo
 * request. It can only be made through Builder, whose values are copied into private fields that
 * Gson serializes.
 */
package com.zaltafen.campaign.data.model

import com.google.gson.annotations.SerializedName

internal class CampaignLogoExtraDataApiModel private constructor(builder: CampaignLogoExtraDataApiModel.Builder) {

    @SerializedName("device")
    private val device: String? = builder.device

    @SerializedName("referrer")
    private val referrer: String? = builder.referrer

    /**
     * Serialized under "segmentationMatching". It holds at most one key, "keyword", because
     * putSegmentationKeywords is the only writer.
     */
    @SerializedName("segmentationMatching")
    private val segmentationMatching: Map<String, Set<String>> = builder.segmentationMatching

    companion object {
        fun builder() = Builder()
    }

    internal class Builder {

        var device: String? = null
            private set

        var referrer: String? = null
            private set

        /**
         * The map starts empty, so a build without putSegmentationKeywords sends an empty map
         * rather than null.
         */
        val segmentationMatching: MutableMap<String, Set<String>> = hashMapOf()

        fun setDevice(device: String?): Builder {
            this.device = device
            return this
        }

        fun setReferrer(referrer: String?): Builder {
            this.referrer = referrer
            return this
        }

        /**
         * Calling this again replaces the earlier keyword set instead of merging with it.
         */
        fun putSegmentationKeywords(keywords: Set<String>): Builder {
            segmentationMatching["keyword"] = keywords
            return this
        }

        /**
         * The model stores a reference to this builder's map, so putting keywords after build()
         * also changes the built model.
         */
        fun build() = CampaignLogoExtraDataApiModel(this)
    }
}
