/*
 * Gson request body for reporting an offer, where each property is written under the JSON key of
 * the same name, pairing candidate contact fields with a description, numeric reason and veracity
 * flag.
 */
package com.zaltafen.reportoffer.data.model

import com.google.gson.annotations.SerializedName

data class ReportOfferApiRequestModel(
    @SerializedName("offerId")
    val offerId: String,
    @SerializedName("candidateName")
    val candidateName: String,
    @SerializedName("candidateSurname")
    val candidateSurname: String,
    @SerializedName("candidateEmail")
    val candidateEmail: String,
    @SerializedName("reportDescription")
    val reportDescription: String,
    @SerializedName("reasonId")
    val reasonId: Int,
    @SerializedName("veracityCheck")
    val veracityCheck: Boolean
)
