/*
 * Response body of the GET call, with a full dictionary item for each field. Every property
 * defaults to null, so a JSON key that is absent leaves its field null.
 */
package com.zaltafen.employmentstatus.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.dictionary.data.api.DictionaryItemApiModel

data class EmploymentStatusApiModel(
    @SerializedName("isWorking") val isWorking: Boolean? = null,
    @SerializedName("employmentStatus") val employmentStatus: DictionaryItemApiModel? = null,
    @SerializedName("availabilityToChangeHomeAddress") val availabilityToChangeHomeAddress: DictionaryItemApiModel? = null,
    @SerializedName("availabilityToTravel") val availabilityToTravel: DictionaryItemApiModel? = null
)
