/*
 * Lead confirmation event at version 4. Its params hold a products list with one entry for the ad,
 * plus cover letter and competencies entries. Nulls are replaced as follows: a null personalCvId
 * gives personal_cv_id "", a null allowCompetenciesReport gives test_competencies false, and a
 * null coverLetter gives cover_letter_id null.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.app.apply.domain.model.LegacyCoverLetter
import com.zaltafen.base.analytics.Event

data class LeadConfirmed(
    private val adId: String,
    private val personalCvId: String?,
    private val personalCvCount: Int,
    private val coverLetter: LegacyCoverLetter?,
    private val allowCompetenciesReport: Boolean?
) : Event(
    name = "Lead Confirmed",
    params = arrayOf(
        "products" to listOf(
            mapOf(
                "id" to adId,
                "category" to "ads",
                "personal_cv_id" to (personalCvId ?: ""),
                "personal_cv_count" to personalCvCount
            )
        ),
        "cover_letter_id" to coverLetter?.key,
        "test_competencies" to (allowCompetenciesReport ?: false)
    ),
    version = 4
)
