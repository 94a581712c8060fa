/*
 * Describes one profile filter: the JSON key value is read into name, and selected carries the
 * server's selection flag.
 */
package com.zaltafen.app.company.description.datasource.api.model

import com.google.gson.annotations.SerializedName

data class CompanyProfileFilterApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("value")
    val name: String,
    @SerializedName("selected")
    val selected: Boolean
)
