/*
 * Gson model of an application's job offer; the data source maps it to a domain offer, keeping the
 * logo nullable.
 */
package com.zaltafen.applications.data.list

import com.google.gson.annotations.SerializedName

data class ApplicationListItemJobOffer(
    @SerializedName("code") val code: String,
    @SerializedName("title") val title: String,
    @SerializedName("company") val companyName: String,
    @SerializedName("logoUrl") val companyLogo: String?
)
