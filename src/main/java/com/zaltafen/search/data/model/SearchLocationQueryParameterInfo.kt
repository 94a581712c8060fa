/*
 * Gson model for a province or country reference nested inside a location value.
 */
package com.zaltafen.search.data.model

import com.google.gson.annotations.SerializedName

data class SearchLocationQueryParameterInfo(
    @SerializedName(ID) val id: String,
    @SerializedName(KEY) val key: String,
    @SerializedName(VALUE) val value: String,
) {
    /**
     * JSON key names used by the SerializedName annotations above.
     */
    companion object {
        private const val ID = "id"
        private const val KEY = "key"
        private const val VALUE = "value"
    }
}
