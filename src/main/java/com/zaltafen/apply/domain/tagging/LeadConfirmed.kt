/*
 * Reports a confirmed job application as the analytics event "Lead Confirmed", with the ad and CV
 * details nested under products.
 */
package com.zaltafen.apply.domain.tagging

import com.zaltafen.base.analytics.Event

/**
 * A null personalCvId is sent as an empty string and a null allowCompetenciesReport as false,
 * while a null coverLetter is passed on unchanged.
 */
data class LeadConfirmed(
    private val adId: String,
    private val personalCvId: String?,
    private val personalCvCount: Int,
    private val coverLetter: String?,
    private val allowCompetenciesReport: Boolean?
) : Event(
    name = "Lead Confirmed",
    parameters = arrayOf(
        "products" to
            listOf(
                mapOf(
                    "id" to adId,
                    "category" to "ads",
                    "personal_cv_id" to personalCvId.orEmpty(),
                    "personal_cv_count" to personalCvCount
                )
            ),
        "cover_letter_id" to coverLetter,
        "test_competencies" to (allowCompetenciesReport == true)
    )
)
