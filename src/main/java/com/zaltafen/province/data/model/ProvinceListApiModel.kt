/*
 * Wraps the province entries that Gson reads from a JSON "provinces" array.
 */
package com.zaltafen.province.data.model

import com.google.gson.annotations.SerializedName

data class ProvinceListApiModel(
	@SerializedName("provinces") val provinces: List<ProvinceApiModel>
)
