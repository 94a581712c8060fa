package com.zaltafen.competencies.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body that accepts a competencies access request; the token comes from the request link.
 */
data class BringCompetenciesSurveyAccessPermissionRequest(
    @SerializedName("token")
    val token: String
)
