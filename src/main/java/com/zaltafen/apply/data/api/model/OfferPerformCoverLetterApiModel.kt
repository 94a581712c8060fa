/*
 * Cover letter attached to a submission; main and doSave default to false when the object is built
 * in Kotlin without them.
 */
package com.zaltafen.apply.data.api.model

import com.google.gson.annotations.SerializedName

data class OfferPerformCoverLetterApiModel(
        @SerializedName("name") val name: String?,
        @SerializedName("key") val key: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("main") val main: Boolean = false,
        @SerializedName("doSave") val doSave: Boolean = false
)
