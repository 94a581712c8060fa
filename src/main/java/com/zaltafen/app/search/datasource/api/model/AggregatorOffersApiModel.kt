/*
 * Wraps the offers array of an aggregator response; an absent key leaves it null.
 */
package com.zaltafen.app.search.datasource.api.model

import com.google.gson.annotations.SerializedName

class AggregatorOffersApiModel {
    @SerializedName("offers")
    val offers: List<AggregatorOfferApiModel>? = null
}
