/*
 * Gson-mapped search metadata holding active experiment names, empty when omitted.
 */
package com.zaltafen.search.data.model

import com.google.gson.annotations.SerializedName

data class OfferSearchMetadata(@SerializedName("activeExperiments") val activeExperiments: List<String> = emptyList())
