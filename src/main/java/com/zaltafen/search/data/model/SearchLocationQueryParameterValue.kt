/*
 * Gson model for one selected location entry, which can link to its parent province and country.
 */
package com.zaltafen.search.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only key and label are declared non-null; id, value, province and country are nullable.
 */
data class SearchLocationQueryParameterValue(
    @SerializedName(ID) val id: String?,
    @SerializedName(VALUE) val value: String?,
    @SerializedName(KEY) val key: String,
    @SerializedName(LABEL) val label: String,
    @SerializedName(PROVINCE) val province: SearchLocationQueryParameterInfo?,
    @SerializedName(COUNTRY) val country: SearchLocationQueryParameterInfo?,
) {
    /**
     * JSON key names shared by the annotations above.
     */
    companion object {
        private const val ID = "id"
        private const val VALUE = "value"
        private const val KEY = "key"
        private const val LABEL = "label"
        private const val PROVINCE = "province"
        private const val COUNTRY = "country"
    }
}
