/*
 * Gson maps one suggested study record, and several Kotlin names differ from their JSON keys, for
 * example educationFamily becomes course, center becomes institutionName, endingDate becomes
 * finishingDate and isCurrent becomes stillEnrolled; every field except suggestionId is nullable.
 */
package com.zaltafen.suggestions.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.dictionary.data.api.DictionaryItemApiModel

class StudySuggestionApiModel(

    @SerializedName("educationFamily")
    val course: DictionaryItemApiModel?,

    @SerializedName("educationFamilyName")
    val courseName: String?,

    @SerializedName("educationDegree")
    val degree: DictionaryItemApiModel?,

    @SerializedName("educationLevel")
    val educationLevel: DictionaryItemApiModel?,

    @SerializedName("endingDate")
    val finishingDate: String?,

    @SerializedName("center")
    val institutionName: String?,

    @SerializedName("startingDate")
    val startingDate: String?,

    @SerializedName("isCurrent")
    val stillEnrolled: Boolean?,


    @SerializedName("suggestionId")
    val suggestionId: String
)
