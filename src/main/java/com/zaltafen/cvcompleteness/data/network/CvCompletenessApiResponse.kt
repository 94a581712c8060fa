/*
 * Gson-bound body of the completeness endpoint: a numeric level, a score and the per-section
 * completion entries.
 */
package com.zaltafen.cvcompleteness.data.network

import com.google.gson.annotations.SerializedName

data class CvCompletenessApiResponse(@SerializedName("level") val level: Int,
                                     @SerializedName("score") val score: Int,
                                     @SerializedName("sections") val sections: List<CvCompletenessSectionApiResponse>)
