/*
 * Gson-mapped profile entry whose nullable fields stay null when their JSON keys are absent.
 */
package com.zaltafen.app.company.description.datasource.api.model

import com.google.gson.annotations.SerializedName

data class CompanyAggregationProfileApiModel(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("name")
	val name: String? = null
)
