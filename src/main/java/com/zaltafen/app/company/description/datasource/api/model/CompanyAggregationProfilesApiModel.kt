/*
 * Gson-mapped wrapper for the "profiles" array, null when the response omits it.
 */
package com.zaltafen.app.company.description.datasource.api.model

import com.google.gson.annotations.SerializedName

data class CompanyAggregationProfilesApiModel(

	@field:SerializedName("profiles")
	val profiles: List<CompanyAggregationProfileApiModel>? = null
)
