package com.fenlelia.houston.event.data.shared

import com.google.gson.annotations.SerializedName

data class Provider(
    @SerializedName("@id")
    val id: String,
    @SerializedName("@type")
    val type: String = "Organization"
) {
    companion object {
        /**
         * Wraps a bare client id as an SDRN, e.g. "42" becomes "sdrn:oblera:client:42".
         */
        fun createFromClientId(id: String): Provider = Provider("sdrn:oblera:client:$id")
        /**
         * Uses the given string unchanged as the id, with no SDRN prefix added.
         */
        fun createFromProvider(provider: String): Provider {
            return Provider(provider)
        }
    }
}
