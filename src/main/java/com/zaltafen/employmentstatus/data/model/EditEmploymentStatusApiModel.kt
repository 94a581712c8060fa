/*
 * Request body for the PUT call, where each dictionary field carries only an item id. Gson reads
 * the private properties by reflection when it serializes them.
 */
package com.zaltafen.employmentstatus.data.model

import com.google.gson.annotations.SerializedName

data class EditEmploymentStatusApiModel(
    @SerializedName("isWorking") private val isWorking: Boolean?,
    @SerializedName("employmentStatus") private val employmentStatus: Int?,
    @SerializedName("availabilityToChangeHomeAddress") private val availabilityToChangeHomeAddress: Int?,
    @SerializedName("availabilityToTravel") private val availabilityToTravel: Int?
)
