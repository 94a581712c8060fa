/*
 * Carries the employment-status section of a CV, with Gson filling four nullable properties from
 * their wire keys, and equals, hashCode and toString based on the values of all four.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.dictionary.data.api.DictionaryItemApiModel

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and any key
 * missing from the JSON leaves its property null.
 */
class CvEmploymentStatusApiResponse(
    @SerializedName("isWorking")
    val isWorking: Boolean? = null,
    @SerializedName("employmentStatus")
    val employmentStatus: DictionaryItemApiModel? = null,
    @SerializedName("availabilityToChangeHomeAddress")
    val availabilityToChangeHomeAddress: DictionaryItemApiModel? = null,
    @SerializedName("availabilityToTravel")
    val availabilityToTravel: DictionaryItemApiModel? = null
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || javaClass != other.javaClass) return false

		other as CvEmploymentStatusApiResponse

		if (isWorking != other.isWorking) return false
		if (employmentStatus != other.employmentStatus) return false
		if (availabilityToChangeHomeAddress != other.availabilityToChangeHomeAddress) return false
		if (availabilityToTravel != other.availabilityToTravel) return false

		return true
	}

	override fun hashCode(): Int {
		// Starts from 0 when isWorking is null, 1231 when it is true or 1237 when it is false. It
		// then folds in the other three properties with a multiplier of 31, and each null adds 0.
		var result = isWorking?.hashCode() ?: 0
		result = 31 * result + (employmentStatus?.hashCode() ?: 0)
		result = 31 * result + (availabilityToChangeHomeAddress?.hashCode() ?: 0)
		result = 31 * result + (availabilityToTravel?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "CvEmploymentStatusApiResponse(" +
				"isWorking=$isWorking, " +
				"employmentStatus=$employmentStatus, " +
				"availabilityToChangeHomeAddress=$availabilityToChangeHomeAddress, " +
				"availabilityToTravel=$availabilityToTravel" +
				")"
	}

}
