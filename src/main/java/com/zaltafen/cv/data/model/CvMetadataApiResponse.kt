/*
 * Describes one CV in a listing as Gson reads it: a numeric id, a code, a name and
 * principal/completed flags, with equals, hashCode and toString based on their values.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName

class CvMetadataApiResponse {
	/**
	 * id stays 0 when the key is missing, because the initializer runs before Gson writes the
	 * fields.
	 */
	@SerializedName("id")
	var id: Long = 0
		private set

	@SerializedName("code")
	lateinit var code: String
		private set

	@SerializedName("name")
	lateinit var name: String
		private set

	@SerializedName("principal")
	var isPrincipal: Boolean = false
		private set

	@SerializedName("completed")
	var isCompleted: Boolean = false
		private set

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || javaClass != other.javaClass) return false

		other as CvMetadataApiResponse

		if (id != other.id) return false
		if (code != other.code) return false
		if (name != other.name) return false
		if (isPrincipal != other.isPrincipal) return false
		if (isCompleted != other.isCompleted) return false

		return true
	}

	override fun hashCode(): Int {
		// Long.hashCode folds the high 32 bits into the low ones, so an id of 5 hashes to 5.
		// Booleans add 1231 or 1237, so swapping isPrincipal and isCompleted gives 39398 versus
		// 39578 for the last two steps.
		var result = id.hashCode()
		result = 31 * result + code.hashCode()
		result = 31 * result + name.hashCode()
		result = 31 * result + isPrincipal.hashCode()
		result = 31 * result + isCompleted.hashCode()
		return result
	}

	override fun toString(): String {
		return "CvMetadataApiResponse(" +
				"id=$id, " +
				"code=$code, " +
				"name=$name, " +
				"isPrincipal=$isPrincipal, " +
				"isCompleted=$isCompleted" +
				")"
	}

}
