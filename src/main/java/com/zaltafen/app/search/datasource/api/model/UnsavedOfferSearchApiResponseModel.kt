/*
 * Wraps the offerSearchList array of offer searches; null when the key is absent.
 */
package com.zaltafen.app.search.datasource.api.model

import com.google.gson.annotations.SerializedName

data class UnsavedOfferSearchApiResponseModel(
    @SerializedName("offerSearchList") val offerSearchList: List<OfferSearchApiModel>?
)
