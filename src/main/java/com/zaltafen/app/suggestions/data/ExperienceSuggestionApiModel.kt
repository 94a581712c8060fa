/*
 * Gson model of one experience suggestion from the API. Every field is nullable, so a JSON key
 * that is absent stays null. Setters are private, so other Kotlin code can only read these values.
 */
package com.zaltafen.app.suggestions.data

import com.google.gson.annotations.SerializedName

class ExperienceSuggestionApiModel {

    @SerializedName("suggestionId")
    var suggestionId: String? = null
        private set

    @SerializedName("job")
    var job: String? = null
        private set

    @SerializedName("company")
    var company: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("startingDate")
    var startingDate: String? = null
        private set

    @SerializedName("endingDate")
    var endingDate: String? = null
        private set

    /**
     * Kept nullable so that a missing flag stays distinct from false; the domain mapping passes it
     * on unchanged.
     */
    @SerializedName("isCurrent")
    var isCurrent: Boolean? = null
        private set

}
