/*
 * Carries the candidate JSON body, and Gson fills each property from the key named in its
 * SerializedName annotation.
 */
package com.zaltafen.candidate.domain.api

import com.google.gson.annotations.SerializedName

data class CandidateApiResponse(
  @SerializedName("email") val email: String,
  @SerializedName("photo") val photo: String?,
  @SerializedName("hasPhoto") val hasPhoto: Boolean,
  @SerializedName("name") val name: String,
  @SerializedName("surname1") val surname1: String,
  @SerializedName("surname2") val surname2: String?
)
