/*
 * Gson-mapped response of the recommendations endpoint: a referer trace string, a flag telling
 * whether more recommendations exist, and the offer list. Equality and hashing include the whole
 * list, compared element by element through each offer's equals and hashCode.
 */
package com.zaltafen.recommendations.data.model

import com.google.gson.annotations.SerializedName

class RecommendationsApiModel(
		@SerializedName("refererTrace")
		val refererTrace: String,
		@SerializedName("hasMoreRecommendations")
		val hasMoreRecommendations: Boolean,
		@SerializedName("recommendations")
		val recommendations: List<RecommendationOfferItemApiModel>
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RecommendationsApiModel) return false

		if (refererTrace != other.refererTrace) return false
		if (hasMoreRecommendations != other.hasMoreRecommendations) return false
		// List equality is order-sensitive: the same offers in another order are unequal.
		if (recommendations != other.recommendations) return false

		return true
	}

	override fun hashCode(): Int {
		var result = refererTrace.hashCode()
		result = 31 * result + hasMoreRecommendations.hashCode()
		result = 31 * result + recommendations.hashCode()
		return result
	}

	override fun toString(): String {
		return "RecommendationsApiModel(refererTrace=$refererTrace, hasMoreRecommendations=$hasMoreRecommendations, recommendations=$recommendations)"
	}
}
