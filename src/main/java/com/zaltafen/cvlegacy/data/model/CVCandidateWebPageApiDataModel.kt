/*
 * Gson model of one candidate web page: a required url and an optional type.
 */
package com.zaltafen.cvlegacy.data.model

import com.google.gson.annotations.SerializedName

data class CVCandidateWebPageApiDataModel(
	@SerializedName("url")
	val url: String,
	@SerializedName("type")
	val type: String?
)
