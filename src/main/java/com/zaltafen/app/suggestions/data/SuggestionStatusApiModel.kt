/*
 * Request body for a suggestion status update; each factory fixes the serialized status to
 * accepted or rejected.
 */
package com.zaltafen.app.suggestions.data

import com.google.gson.annotations.SerializedName

data class SuggestionStatusApiModel(
    @SerializedName("status")
    private val status: String
) {

    companion object {
        fun accepted() = SuggestionStatusApiModel("accepted")

        fun rejected() = SuggestionStatusApiModel("rejected")
    }
}
