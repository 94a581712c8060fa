/*
 * One section entry from the response: its raw string key and whether it is completed.
 */
package com.zaltafen.cvcompleteness.data.network

import com.google.gson.annotations.SerializedName

data class CvCompletenessSectionApiResponse(@SerializedName("key") val key: String,
                                            @SerializedName("completed") val completed: Boolean)
