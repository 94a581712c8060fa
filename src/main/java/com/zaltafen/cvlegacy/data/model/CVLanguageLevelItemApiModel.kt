/*
 * Id and display value of a language level, nested inside CVLanguageApiModel.
 */
package com.zaltafen.cvlegacy.data.model

import com.google.gson.annotations.SerializedName

data class CVLanguageLevelItemApiModel(
        @SerializedName("id")
        val id: Int,
        @SerializedName("value")
        val value: String
)
