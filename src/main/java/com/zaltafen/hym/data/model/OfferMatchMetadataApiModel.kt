/*
 * Match metadata; Gson deserializes statusType straight into the domain OfferMatchStatus type.
 */
package com.zaltafen.hym.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.hym.domain.model.OfferMatchStatus

data class OfferMatchMetadataApiModel(
    @SerializedName("statusType") val statusType: OfferMatchStatus
)
