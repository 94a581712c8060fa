/*
 * Top-level suggestions payload in which each section is optional and may be null.
 */
package com.zaltafen.suggestions.data.model

import com.google.gson.annotations.SerializedName

class SuggestionsApiModel {

    /**
     * These vals start as null, but Gson sets fields by reflection, so parsed JSON overwrites them
     * and a missing key leaves null.
     */
    @SerializedName("nativeLanguage")
    val nativeLanguage: NativeLanguageSuggestionApiModel? = null

    @SerializedName("skills")
    val skills: List<SkillSuggestionApiModel>? = null

    @SerializedName("languages")
    val languages: List<LanguageSuggestionApiModel>? = null

    @SerializedName("experiences")
    val experiences: List<ExperienceSuggestionApiModel>? = null

    @SerializedName("studies")
    val studies: List<StudySuggestionApiModel>? = null
}
