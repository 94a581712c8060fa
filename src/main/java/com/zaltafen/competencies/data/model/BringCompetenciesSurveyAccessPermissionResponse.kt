/*
 * Gson model of the access-permission response, holding a completion flag and an application id.
 */
package com.zaltafen.competencies.data.model

import com.google.gson.annotations.SerializedName

data class BringCompetenciesSurveyAccessPermissionResponse(
    @SerializedName("hasCompleteTest")
    val hasCompleteTest: Boolean,
    @SerializedName("applicationId")
    val applicationId: String
)
