/*
 * Top-level response wrapper whose only content is the JSON "offers" array, filled by Gson.
 */
package com.zaltafen.searchlisting.data.model

import com.google.gson.annotations.SerializedName

class AggregatedOffersApiModel {

    @SerializedName("offers")
    lateinit var offers: List<AggregatedOfferApiModel>
        private set
}
