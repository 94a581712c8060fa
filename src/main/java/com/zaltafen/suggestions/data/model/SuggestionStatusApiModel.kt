/*
 * Gson serializes this body as a single status key, and the companion factories build the two
 * fixed values.
 */
package com.zaltafen.suggestions.data.model

import com.google.gson.annotations.SerializedName

data class SuggestionStatusApiModel(@SerializedName("status") private val status: String) {

    companion object {

        /**
         * Returns a new instance each call, so the status text is written in one place.
         */
        fun accepted(): SuggestionStatusApiModel {
            return SuggestionStatusApiModel("accepted")
        }

        fun rejected(): SuggestionStatusApiModel {
            return SuggestionStatusApiModel("rejected")
        }
    }
}
