/*
 * The metadata section, whose statusType Gson reads directly into the domain OfferMatchStatus.
 */
package com.zaltafen.app.match.datasource.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.app.match.domain.model.OfferMatchStatus

data class OfferMatchMetadataApiModel(
    @SerializedName("statusType") val statusType: OfferMatchStatus
)
